/*
 * Binds the fragment_basket_compare layout, rooted in a RelativeLayout, to nine children found by
 * id. These are a back button and back view, an empty-state text, a recycler, a toolbar container
 * with two titles, a progress bar and its frame. inflate always hands the new root to bind. bind
 * checks each child in turn and builds the binding only if all nine exist, so every public field
 * is non-null.
 */
package com.rendaro.rendaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendaro.rendaro.R;

public final class FragmentBasketCompareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backButton;

  /**
   * Declared as plain View, so any view type at R.id.backView is accepted. bind checks only that
   * the view exists, not what kind it is.
   */
  @NonNull
  public final View backView;

  @NonNull
  public final TextView basketCompareEmptyTxt;

  @NonNull
  public final RecyclerView basketCompareRecycler;

  @NonNull
  public final RelativeLayout basketCompareToolbarRlt;

  @NonNull
  public final TextView basketCompareToolbarTitle1;

  @NonNull
  public final TextView basketCompareToolbarTitle2;

  /**
   * Found by R.id.mpButtonProgress. It is a separate field from progressFrame, which bind looks up
   * by its own id.
   */
  @NonNull
  public final ProgressBar mpButtonProgress;

  @NonNull
  public final FrameLayout progressFrame;

  private FragmentBasketCompareBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backButton, @NonNull View backView,
      @NonNull TextView basketCompareEmptyTxt, @NonNull RecyclerView basketCompareRecycler,
      @NonNull RelativeLayout basketCompareToolbarRlt,
      @NonNull TextView basketCompareToolbarTitle1,
      @NonNull TextView basketCompareToolbarTitle2, @NonNull ProgressBar mpButtonProgress,
      @NonNull FrameLayout progressFrame) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.backView = backView;
    this.basketCompareEmptyTxt = basketCompareEmptyTxt;
    this.basketCompareRecycler = basketCompareRecycler;
    this.basketCompareToolbarRlt = basketCompareToolbarRlt;
    this.basketCompareToolbarTitle1 = basketCompareToolbarTitle1;
    this.basketCompareToolbarTitle2 = basketCompareToolbarTitle2;
    this.mpButtonProgress = mpButtonProgress;
    this.progressFrame = progressFrame;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBasketCompareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBasketCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params without attaching. The addView below attaches only when asked
    // and throws on a null parent.
    View root = inflater.inflate(R.layout.fragment_basket_compare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBasketCompareBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Nine lookups run in field order, each setting id first. For instance, if the first six are
    // present and basket_compare_toolbar_title2 is absent, id equals
    // R.id.basket_compare_toolbar_title2 when the block ends, and the remaining two are skipped.
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.backView;
      // The generic lookup is assigned to View here, so no type check applies to this child,
      // unlike the others in this method.
      View backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.basket_compare_empty_txt;
      TextView basketCompareEmptyTxt = ViewBindings.findChildViewById(rootView, id);
      if (basketCompareEmptyTxt == null) {
        break missingId;
      }

      id = R.id.basket_compare_recycler;
      RecyclerView basketCompareRecycler = ViewBindings.findChildViewById(rootView, id);
      if (basketCompareRecycler == null) {
        break missingId;
      }

      id = R.id.basket_compare_toolbar_rlt;
      RelativeLayout basketCompareToolbarRlt = ViewBindings.findChildViewById(rootView, id);
      if (basketCompareToolbarRlt == null) {
        break missingId;
      }

      id = R.id.basket_compare_toolbar_title1;
      TextView basketCompareToolbarTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (basketCompareToolbarTitle1 == null) {
        break missingId;
      }

      id = R.id.basket_compare_toolbar_title2;
      TextView basketCompareToolbarTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (basketCompareToolbarTitle2 == null) {
        break missingId;
      }

      id = R.id.mpButtonProgress;
      // A view at this id must be a ProgressBar or subclass, or the assignment fails with
      // ClassCastException instead of the missing-view exception.
      ProgressBar mpButtonProgress = ViewBindings.findChildViewById(rootView, id);
      if (mpButtonProgress == null) {
        break missingId;
      }

      id = R.id.progress_frame;
      FrameLayout progressFrame = ViewBindings.findChildViewById(rootView, id);
      if (progressFrame == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The RelativeLayout cast of the root is the
      // last possible failure.
      return new FragmentBasketCompareBinding((RelativeLayout) rootView, backButton, backView,
          basketCompareEmptyTxt, basketCompareRecycler, basketCompareToolbarRlt,
          basketCompareToolbarTitle1, basketCompareToolbarTitle2, mpButtonProgress, progressFrame);
    }
    // The exception message names the first missing id's resource, so a layout lacking several
    // views reports only the earliest one in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
