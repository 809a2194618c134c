/*
 * Binds the stores fragment layout to typed final fields, so callers reach the list, the section
 * sidebar, the floating section label, the swipe-to-refresh container, the toolbar and the other
 * views without repeated lookups. Both inflate overloads end in bind. The one-argument overload
 * passes a null parent and false. bind resolves each required child by id in a fixed order and
 * builds the instance through the private constructor. Once built, the instance only holds
 * references, and getRoot supplies the fragment's content view.
 */
package com.rendaro.rendaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendaro.rendaro.R;
import com.rendaro.rendaro.components.toolbar.Toolbar;
import com.rendaro.rendaro.helper.bro.utils.CustomEasyRecyclerViewSidebar;

public final class FragmentStoresBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView sectionFloatingTv;

  @NonNull
  public final RelativeLayout sectionLayout;

  @NonNull
  public final CustomEasyRecyclerViewSidebar sectionSidebar;

  /**
   * Holds the same object as the root view, because the layout's outer ConstraintLayout is exposed
   * under its own id name rather than found as a child.
   */
  @NonNull
  public final ConstraintLayout storeConstraintLayout;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TextView takip;

  @NonNull
  public final Toolbar toolbar;

  private FragmentStoresBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView sectionFloatingTv,
      @NonNull RelativeLayout sectionLayout, @NonNull CustomEasyRecyclerViewSidebar sectionSidebar,
      @NonNull ConstraintLayout storeConstraintLayout, @NonNull SwipeRefreshLayout swipeLayout,
      @NonNull TextView takip, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.sectionFloatingTv = sectionFloatingTv;
    this.sectionLayout = sectionLayout;
    this.sectionSidebar = sectionSidebar;
    this.storeConstraintLayout = storeConstraintLayout;
    this.swipeLayout = swipeLayout;
    this.takip = takip;
    this.toolbar = toolbar;
  }

  /**
   * Returns the ConstraintLayout itself, with the narrowed return type sparing callers a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params from the
    // parent while leaving the attach to the next step; a true flag with a null parent fails with
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_stores, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoresBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Lookups run in declaration order and stop at the first null, so if both recyclerView and
    // toolbar are absent the exception names only recyclerView.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.section_floating_tv;
      TextView sectionFloatingTv = ViewBindings.findChildViewById(rootView, id);
      if (sectionFloatingTv == null) {
        break missingId;
      }

      id = R.id.sectionLayout;
      RelativeLayout sectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (sectionLayout == null) {
        break missingId;
      }

      id = R.id.section_sidebar;
      CustomEasyRecyclerViewSidebar sectionSidebar = ViewBindings.findChildViewById(rootView, id);
      if (sectionSidebar == null) {
        break missingId;
      }

      // The root is cast directly instead of searched for, since findChildViewById looks only
      // below the root; a root that isn't a ConstraintLayout throws ClassCastException here, not
      // the missing-view exception.
      ConstraintLayout storeConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.swipeLayout;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.takip;
      TextView takip = ViewBindings.findChildViewById(rootView, id);
      if (takip == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentStoresBinding((ConstraintLayout) rootView, recyclerView, sectionFloatingTv,
          sectionLayout, sectionSidebar, storeConstraintLayout, swipeLayout, takip, toolbar);
    }
    // getResourceName turns the int id into its "package:type/entry" name, so the message shows
    // the layout entry, such as one ending in "id/toolbar", rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
