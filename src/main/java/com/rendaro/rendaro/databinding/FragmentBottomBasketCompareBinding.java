/*
 * Holds direct references to the seven views of the fragment_bottom_basket_compare layout, whose
 * root is a CoordinatorLayout. inflate creates the tree unattached, optionally adds it to the
 * parent, and passes it to bind. bind checks six child ids in order and constructs the binding
 * only if all are present, otherwise throwing for the first missing one.
 */
package com.rendaro.rendaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendaro.rendaro.R;

public final class FragmentBottomBasketCompareBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The same object as rootView and getRoot: bind assigns it by casting the root rather than by a
   * lookup.
   */
  @NonNull
  public final CoordinatorLayout basketCompareLayout;

  @NonNull
  public final RecyclerView basketCompareRecycler;

  @NonNull
  public final RelativeLayout basketCompareToolbarRlt;

  @NonNull
  public final TextView basketCompareToolbarTitle1;

  @NonNull
  public final TextView basketCompareToolbarTitle2;

  @NonNull
  public final ProgressBar mpButtonProgress;

  @NonNull
  public final FrameLayout progressFrame;

  /**
   * Private; bind is the only caller and supplies the root twice, once as rootView and once as
   * basketCompareLayout.
   */
  private FragmentBottomBasketCompareBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout basketCompareLayout,
      @NonNull RecyclerView basketCompareRecycler,
      @NonNull RelativeLayout basketCompareToolbarRlt,
      @NonNull TextView basketCompareToolbarTitle1,
      @NonNull TextView basketCompareToolbarTitle2, @NonNull ProgressBar mpButtonProgress,
      @NonNull FrameLayout progressFrame) {
    this.rootView = rootView;
    this.basketCompareLayout = basketCompareLayout;
    this.basketCompareRecycler = basketCompareRecycler;
    this.basketCompareToolbarRlt = basketCompareToolbarRlt;
    this.basketCompareToolbarTitle1 = basketCompareToolbarTitle1;
    this.basketCompareToolbarTitle2 = basketCompareToolbarTitle2;
    this.mpButtonProgress = mpButtonProgress;
    this.progressFrame = progressFrame;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomBasketCompareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomBasketCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the inflater returns the new root instead of the parent;
    // attachToParent true requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.fragment_bottom_basket_compare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomBasketCompareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a CoordinatorLayout throws
      // ClassCastException even if ids are also missing. This step never sets id, so it can never
      // be the one reported below.
      CoordinatorLayout basketCompareLayout = (CoordinatorLayout) rootView;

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
      ProgressBar mpButtonProgress = ViewBindings.findChildViewById(rootView, id);
      if (mpButtonProgress == null) {
        break missingId;
      }

      id = R.id.progress_frame;
      FrameLayout progressFrame = ViewBindings.findChildViewById(rootView, id);
      if (progressFrame == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view; for example, if only progress_frame is
      // absent, id ends as R.id.progress_frame and this line is skipped.
      return new FragmentBottomBasketCompareBinding((CoordinatorLayout) rootView,
          basketCompareLayout, basketCompareRecycler, basketCompareToolbarRlt,
          basketCompareToolbarTitle1, basketCompareToolbarTitle2, mpButtonProgress, progressFrame);
    }
    // id is always set by the time control gets here, because every break follows an assignment to
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
