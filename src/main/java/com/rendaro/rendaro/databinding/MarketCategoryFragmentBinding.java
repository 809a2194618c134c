/*
 * Binds the market_category_fragment layout. Its RelativeLayout root holds a scroll container, a
 * RecyclerView, a floating action button, a placeholder view and a toolbar from the app's own
 * components package. Both inflate overloads delegate to bind, which finds the five children by id
 * in the order they are declared. The binding is built only when all five are present.
 */
package com.rendaro.rendaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendaro.rendaro.R;
import com.rendaro.rendaro.components.toolbar.Toolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class MarketCategoryFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NestedScrollView mainScroll;

  @NonNull
  public final RecyclerView marketRayonRecycler;

  @NonNull
  public final FloatingActionButton mcSendFeedbackFloating;

  /**
   * Typed as plain View, so a view of any class with this id satisfies bind.
   */
  @NonNull
  public final View skeletonHolder;

  /**
   * This is the app's own Toolbar from components.toolbar, not the platform or AppCompat toolbar.
   * A different toolbar class under this id would fail the assignment in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  private MarketCategoryFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull NestedScrollView mainScroll, @NonNull RecyclerView marketRayonRecycler,
      @NonNull FloatingActionButton mcSendFeedbackFloating, @NonNull View skeletonHolder,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.mainScroll = mainScroll;
    this.marketRayonRecycler = marketRayonRecycler;
    this.mcSendFeedbackFloating = mcSendFeedbackFloating;
    this.skeletonHolder = skeletonHolder;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketCategoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching happens only through the explicit addView, after inflation. A null parent with true
   * throws there.
   */
  @NonNull
  public static MarketCategoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.market_category_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketCategoryFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    // The ids mix naming styles (main_scroll next to marketRayonRecycler), so each lookup must use
    // the exact resource name. The first missing view in this sequence is the one reported.
    missingId: {
      id = R.id.main_scroll;
      NestedScrollView mainScroll = ViewBindings.findChildViewById(rootView, id);
      if (mainScroll == null) {
        break missingId;
      }

      id = R.id.marketRayonRecycler;
      RecyclerView marketRayonRecycler = ViewBindings.findChildViewById(rootView, id);
      if (marketRayonRecycler == null) {
        break missingId;
      }

      id = R.id.mc_send_feedback_floating;
      FloatingActionButton mcSendFeedbackFloating = ViewBindings.findChildViewById(rootView, id);
      if (mcSendFeedbackFloating == null) {
        break missingId;
      }

      id = R.id.skeletonHolder;
      // Because the variable is declared as View, this lookup can fail only when the id is
      // missing, never because of a type mismatch.
      View skeletonHolder = ViewBindings.findChildViewById(rootView, id);
      if (skeletonHolder == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. Otherwise this cast throws ClassCastException, even
      // though all lookups have already succeeded.
      return new MarketCategoryFragmentBinding((RelativeLayout) rootView, mainScroll,
          marketRayonRecycler, mcSendFeedbackFloating, skeletonHolder, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
