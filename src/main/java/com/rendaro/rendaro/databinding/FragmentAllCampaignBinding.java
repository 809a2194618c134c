/*
 * Binds the fragment_all_campaign layout to a recycler, a swipe-refresh container and a toolbar.
 * Each is found by id under a ConstraintLayout root. Both inflate overloads end in bind, which
 * fails fast on the first child it cannot find.
 */
package com.rendaro.rendaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendaro.rendaro.R;
import com.rendaro.rendaro.components.toolbar.Toolbar;

public final class FragmentAllCampaignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView campaignRecycler;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  /**
   * Typed as the project's own components.toolbar.Toolbar. The view at R.id.toolbar must be that
   * class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  private FragmentAllCampaignBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView campaignRecycler, @NonNull SwipeRefreshLayout swipeLayout,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.campaignRecycler = campaignRecycler;
    this.swipeLayout = swipeLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params. The addView below performs the attach when
    // requested, so attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_all_campaign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllCampaignBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Lookups run recycler, then swipe layout, then toolbar. If the recycler is present but the
    // swipe layout is not, id holds R.id.swipeLayout, and the toolbar is never searched.
    missingId: {
      id = R.id.campaignRecycler;
      RecyclerView campaignRecycler = ViewBindings.findChildViewById(rootView, id);
      if (campaignRecycler == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // All three children were found. The root cast is the final check and requires a
      // ConstraintLayout.
      return new FragmentAllCampaignBinding((ConstraintLayout) rootView, campaignRecycler,
          swipeLayout, toolbar);
    }
    // Converts the id left by the break into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
