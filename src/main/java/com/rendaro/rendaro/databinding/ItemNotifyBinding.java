/*
 * Binds the item_notify layout to typed fields for its root ConstraintLayout, an arrow image, a
 * Barrier, a Space, an inner ConstraintLayout, five text views, and a nested binding for the
 * notify_badge view. inflate always ends in bind, which looks up each child below the root in a
 * fixed order and builds an instance only when all ten are found. The badge view is not stored
 * itself: it is passed to NotifyBadgeBinding.bind and the resulting binding is kept. A missing id
 * throws a NullPointerException naming that id.
 */
package com.rendaro.rendaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendaro.rendaro.R;

public final class ItemNotifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrow;

  /**
   * Layout-only helpers such as this Barrier and spacerTop are still required by bind, so removing
   * either from the layout makes binding throw.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatTextView changePrice;

  /**
   * Holds a NotifyBadgeBinding built from the view with id notify_badge, not that view itself.
   */
  @NonNull
  public final NotifyBadgeBinding notifyBadge;

  @NonNull
  public final ConstraintLayout notifyChild;

  @NonNull
  public final AppCompatTextView previous;

  @NonNull
  public final AppCompatTextView price;

  @NonNull
  public final Space spacerTop;

  @NonNull
  public final AppCompatTextView text;

  @NonNull
  public final AppCompatTextView title;

  private ItemNotifyBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView arrow,
      @NonNull Barrier barrier, @NonNull AppCompatTextView changePrice,
      @NonNull NotifyBadgeBinding notifyBadge, @NonNull ConstraintLayout notifyChild,
      @NonNull AppCompatTextView previous, @NonNull AppCompatTextView price,
      @NonNull Space spacerTop, @NonNull AppCompatTextView text, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.barrier = barrier;
    this.changePrice = changePrice;
    this.notifyBadge = notifyBadge;
    this.notifyChild = notifyChild;
    this.previous = previous;
    this.price = price;
    this.spacerTop = spacerTop;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so root is this item; a true attachToParent requires a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.item_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotifyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // with its id so the error below can name it.
    int id;
    missingId: {
      // Lookups run in this order, so with price and title both absent the message names price,
      // the earlier of the two.
      id = R.id.arrow;
      AppCompatImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.change_price;
      AppCompatTextView changePrice = ViewBindings.findChildViewById(rootView, id);
      if (changePrice == null) {
        break missingId;
      }

      id = R.id.notify_badge;
      // Fetched as a plain View because it is only handed to NotifyBadgeBinding.bind below, which
      // builds the nested binding from it.
      View notifyBadge = ViewBindings.findChildViewById(rootView, id);
      if (notifyBadge == null) {
        break missingId;
      }
      // Called before the remaining lookups, so anything it throws surfaces ahead of a missing
      // notify_child or any later id.
      NotifyBadgeBinding binding_notifyBadge = NotifyBadgeBinding.bind(notifyBadge);

      id = R.id.notify_child;
      ConstraintLayout notifyChild = ViewBindings.findChildViewById(rootView, id);
      if (notifyChild == null) {
        break missingId;
      }

      id = R.id.previous;
      AppCompatTextView previous = ViewBindings.findChildViewById(rootView, id);
      if (previous == null) {
        break missingId;
      }

      id = R.id.price;
      AppCompatTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.spacerTop;
      Space spacerTop = ViewBindings.findChildViewById(rootView, id);
      if (spacerTop == null) {
        break missingId;
      }

      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException; the nested
      // badge binding is passed in place of its view.
      return new ItemNotifyBinding((ConstraintLayout) rootView, arrow, barrier, changePrice,
          binding_notifyBadge, notifyChild, previous, price, spacerTop, text, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
