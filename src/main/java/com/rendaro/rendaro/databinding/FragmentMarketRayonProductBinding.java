/*
 * Gives typed access to the fragment_market_rayon_product layout, whose views include a TabLayout,
 * a RecyclerView, a FrameLayout and a view under the skeletonHolder id. inflate turns the resource
 * into a tree and passes its root to bind. bind finds the five child views by id in a fixed order
 * and treats the root LinearLayout itself as marketProductBody. A missing child stops binding with
 * a NullPointerException that names its resource id.
 */
package com.rendaro.rendaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendaro.rendaro.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentMarketRayonProductBinding implements ViewBinding {
  /**
   * Same object as marketProductBody; both are filled from the root passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final LinearLayout marketProductBody;

  @NonNull
  public final RecyclerView productRecycler;

  @NonNull
  public final TabLayout productTab;

  /**
   * Declared as plain View, so the element under skeletonHolder may be of any view class; callers
   * can rely only on View methods.
   */
  @NonNull
  public final View skeletonHolder;

  private FragmentMarketRayonProductBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull FrameLayout frame,
      @NonNull LinearLayout marketProductBody, @NonNull RecyclerView productRecycler,
      @NonNull TabLayout productTab, @NonNull View skeletonHolder) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.frame = frame;
    this.marketProductBody = marketProductBody;
    this.productRecycler = productRecycler;
    this.productTab = productTab;
    this.skeletonHolder = skeletonHolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketRayonProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketRayonProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams because attachToRoot is false; adding to
    // it happens only when attachToParent is true, and then a null parent throws.
    View root = inflater.inflate(R.layout.fragment_market_rayon_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketRayonProductBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out with id holding that view's id. For example, if frame is missing,
    // constraintLayout is found first, then the break leaves id equal to R.id.frame, and later
    // views are never searched.
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      // No id search here, since findChildViewById scans only descendants; the root is cast, and a
      // root that is not a LinearLayout fails with ClassCastException.
      LinearLayout marketProductBody = (LinearLayout) rootView;

      id = R.id.product_recycler;
      RecyclerView productRecycler = ViewBindings.findChildViewById(rootView, id);
      if (productRecycler == null) {
        break missingId;
      }

      id = R.id.product_tab;
      TabLayout productTab = ViewBindings.findChildViewById(rootView, id);
      if (productTab == null) {
        break missingId;
      }

      id = R.id.skeletonHolder;
      View skeletonHolder = ViewBindings.findChildViewById(rootView, id);
      if (skeletonHolder == null) {
        break missingId;
      }

      // Reached only after all five child lookups returned non-null, so the constructor never
      // receives null.
      return new FragmentMarketRayonProductBinding((LinearLayout) rootView, constraintLayout, frame,
          marketProductBody, productRecycler, productTab, skeletonHolder);
    }
    // getResourceName yields the package:id/entry form, so the message names the layout entry that
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
