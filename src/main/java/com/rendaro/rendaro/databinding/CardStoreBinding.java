/*
 * Binds the card_store layout: a LinearLayout root with eight required children. Among them are a
 * CardView, the image views circle1, circle2 and circle3, a SwitchCompat and a plain View named
 * divide. Either inflate overload builds the tree and passes it to bind. bind builds the binding
 * only after every child has been found and otherwise throws a NullPointerException naming the
 * first one missing.
 */
package com.rendaro.rendaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendaro.rendaro.R;

public final class CardStoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout broViews;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView circle1;

  @NonNull
  public final ImageView circle2;

  @NonNull
  public final ImageView circle3;

  /**
   * Typed as a plain View, so callers get no widget-specific methods on it without a cast.
   */
  @NonNull
  public final View divide;

  /**
   * The lookup in bind casts to SwitchCompat, so the view with this id must be that class or a
   * subclass.
   */
  @NonNull
  public final SwitchCompat storeFollowSwitch;

  @NonNull
  public final ImageView storeLogo;

  private CardStoreBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout broViews,
      @NonNull CardView cardView, @NonNull ImageView circle1, @NonNull ImageView circle2,
      @NonNull ImageView circle3, @NonNull View divide, @NonNull SwitchCompat storeFollowSwitch,
      @NonNull ImageView storeLogo) {
    this.rootView = rootView;
    this.broViews = broViews;
    this.cardView = cardView;
    this.circle1 = circle1;
    this.circle2 = circle2;
    this.circle3 = circle3;
    this.divide = divide;
    this.storeFollowSwitch = storeFollowSwitch;
    this.storeLogo = storeLogo;
  }

  /**
   * Returns the LinearLayout root; cardView is a separate child.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only. The explicit addView below attaches the root, and it
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.card_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardStoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run in the order bro_views, card_view, circle1, circle2, circle3, divide,
    // store_follow_switch, store_logo. If circle2 and store_logo are both absent, the message
    // names circle2, because the search stops there.
    missingId: {
      id = R.id.bro_views;
      LinearLayout broViews = ViewBindings.findChildViewById(rootView, id);
      if (broViews == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.circle1;
      ImageView circle1 = ViewBindings.findChildViewById(rootView, id);
      if (circle1 == null) {
        break missingId;
      }

      id = R.id.circle2;
      ImageView circle2 = ViewBindings.findChildViewById(rootView, id);
      if (circle2 == null) {
        break missingId;
      }

      id = R.id.circle3;
      ImageView circle3 = ViewBindings.findChildViewById(rootView, id);
      if (circle3 == null) {
        break missingId;
      }

      id = R.id.divide;
      // Since the target type is View, any view with this id is accepted.
      View divide = ViewBindings.findChildViewById(rootView, id);
      if (divide == null) {
        break missingId;
      }

      id = R.id.store_follow_switch;
      SwitchCompat storeFollowSwitch = ViewBindings.findChildViewById(rootView, id);
      if (storeFollowSwitch == null) {
        break missingId;
      }

      id = R.id.store_logo;
      ImageView storeLogo = ViewBindings.findChildViewById(rootView, id);
      if (storeLogo == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, otherwise it throws ClassCastException.
      return new CardStoreBinding((LinearLayout) rootView, broViews, cardView, circle1, circle2,
          circle3, divide, storeFollowSwitch, storeLogo);
    }
    // Turns the id left in id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
