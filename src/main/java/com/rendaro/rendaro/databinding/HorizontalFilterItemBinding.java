/*
 * Holds typed references to the views of the horizontal_filter_item layout, so callers reach them
 * without repeated ID searches. Both inflate overloads build the view tree and pass its root to
 * bind. bind looks up each required child by ID, throws a NullPointerException naming the first
 * one it cannot find, and otherwise hands every view to the private constructor. All fields are
 * final, so a binding never changes after it is built.
 */
package com.rendaro.rendaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendaro.rendaro.R;

public final class HorizontalFilterItemBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot; bind also stores this same object in the public
   * constraintLayout field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewImage;

  @NonNull
  public final CardView cardViewRelative;

  /**
   * Not found by an ID search: bind casts the root view itself into this field, so it is the same
   * object as getRoot().
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final LinearLayout linearView;

  @NonNull
  public final RelativeLayout relativeView;

  @NonNull
  public final RelativeLayout relativeViewAlpha;

  @NonNull
  public final TextView smallTitleTxt;

  @NonNull
  public final TextView titleTxt;

  private HorizontalFilterItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewImage, @NonNull CardView cardViewRelative,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView image1,
      @NonNull ImageView image2, @NonNull LinearLayout linearView,
      @NonNull RelativeLayout relativeView, @NonNull RelativeLayout relativeViewAlpha,
      @NonNull TextView smallTitleTxt, @NonNull TextView titleTxt) {
    this.rootView = rootView;
    this.cardViewImage = cardViewImage;
    this.cardViewRelative = cardViewRelative;
    this.constraintLayout = constraintLayout;
    this.image1 = image1;
    this.image2 = image2;
    this.linearView = linearView;
    this.relativeView = relativeView;
    this.relativeViewAlpha = relativeViewAlpha;
    this.smallTitleTxt = smallTitleTxt;
    this.titleTxt = titleTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so the root's layout_* attributes are not applied against any container;
   * the caller must add getRoot() to a view tree itself.
   */
  @NonNull
  public static HorizontalFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HorizontalFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are generated for that container.
    // Attaching happens separately below, because inflating with attach set to true would return
    // the parent rather than the new root that bind needs.
    View root = inflater.inflate(R.layout.horizontal_filter_item, parent, false);
    // A true attachToParent needs a non-null parent; with null, addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizontalFilterItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break out of this labeled block leaves
    // id naming the view that was absent. The checks run in the order written and stop at the
    // first null.
    missingId: {
      id = R.id.cardViewImage;
      CardView cardViewImage = ViewBindings.findChildViewById(rootView, id);
      if (cardViewImage == null) {
        break missingId;
      }

      id = R.id.cardViewRelative;
      CardView cardViewRelative = ViewBindings.findChildViewById(rootView, id);
      if (cardViewRelative == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type fails this cast with
      // ClassCastException, and the lookups after it never run.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.image1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.linearView;
      LinearLayout linearView = ViewBindings.findChildViewById(rootView, id);
      if (linearView == null) {
        break missingId;
      }

      id = R.id.relativeView;
      RelativeLayout relativeView = ViewBindings.findChildViewById(rootView, id);
      if (relativeView == null) {
        break missingId;
      }

      id = R.id.relativeViewAlpha;
      RelativeLayout relativeViewAlpha = ViewBindings.findChildViewById(rootView, id);
      if (relativeViewAlpha == null) {
        break missingId;
      }

      id = R.id.smallTitleTxt;
      TextView smallTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (smallTitleTxt == null) {
        break missingId;
      }

      id = R.id.titleTxt;
      TextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view, so every field of the new binding is
      // non-null.
      return new HorizontalFilterItemBinding((ConstraintLayout) rootView, cardViewImage,
          cardViewRelative, constraintLayout, image1, image2, linearView, relativeView,
          relativeViewAlpha, smallTitleTxt, titleTxt);
    }
    // getResourceName turns the numeric ID into its full resource name, in package:type/entry
    // form, so the exception message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
