/*
 * Binds the fragment_follow_list layout to ten typed fields under a RelativeLayout root. These
 * include a RecyclerView, a SwipeRefreshLayout, a Button, a FloatingActionButton, an ImageView and
 * several TextViews. inflate builds the tree and forwards it to bind. bind resolves each field by
 * id in declaration order and either returns a binding with every field set or throws a
 * NullPointerException naming the first absent id.
 */
package com.rendaro.rendaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendaro.rendaro.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentFollowListBinding implements ViewBinding {
  /**
   * Reachable only through getRoot; it is the same RelativeLayout that bind received.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final Button createFollowList;

  @NonNull
  public final FloatingActionButton createFollowListActBtn;

  @NonNull
  public final TextView descriptionTxt;

  @NonNull
  public final RelativeLayout emptyRelativeTwo;

  @NonNull
  public final RecyclerView followListRecycler;

  @NonNull
  public final SwipeRefreshLayout followListSwipe;

  @NonNull
  public final ImageView imageFollowList;

  /**
   * Declared as View, so any view class under this id passes the lookup.
   */
  @NonNull
  public final View skeletonHolder;

  @NonNull
  public final TextView title;

  private FragmentFollowListBinding(@NonNull RelativeLayout rootView,
      @NonNull CoordinatorLayout coordinator, @NonNull Button createFollowList,
      @NonNull FloatingActionButton createFollowListActBtn, @NonNull TextView descriptionTxt,
      @NonNull RelativeLayout emptyRelativeTwo, @NonNull RecyclerView followListRecycler,
      @NonNull SwipeRefreshLayout followListSwipe, @NonNull ImageView imageFollowList,
      @NonNull View skeletonHolder, @NonNull TextView title) {
    this.rootView = rootView;
    this.coordinator = coordinator;
    this.createFollowList = createFollowList;
    this.createFollowListActBtn = createFollowListActBtn;
    this.descriptionTxt = descriptionTxt;
    this.emptyRelativeTwo = emptyRelativeTwo;
    this.followListRecycler = followListRecycler;
    this.followListSwipe = followListSwipe;
    this.imageFollowList = imageFollowList;
    this.skeletonHolder = skeletonHolder;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFollowListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root comes back unattached and
    // without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFollowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so that only the attachToParent flag decides attaching;
    // parent must be non-null when that flag is true.
    View root = inflater.inflate(R.layout.fragment_follow_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFollowListBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // If followListRecycler were missing, the lookups for coordinator through emptyRelativeTwo
    // would succeed, the sixth check would break out, and the throw would name followListRecycler;
    // later ids would not be checked.
    missingId: {
      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.createFollowList;
      Button createFollowList = ViewBindings.findChildViewById(rootView, id);
      if (createFollowList == null) {
        break missingId;
      }

      id = R.id.createFollowListActBtn;
      // findChildViewById takes its return type from this variable, so a view of another class
      // under this id would fail with ClassCastException at this assignment.
      FloatingActionButton createFollowListActBtn = ViewBindings.findChildViewById(rootView, id);
      if (createFollowListActBtn == null) {
        break missingId;
      }

      id = R.id.descriptionTxt;
      TextView descriptionTxt = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTxt == null) {
        break missingId;
      }

      id = R.id.emptyRelativeTwo;
      RelativeLayout emptyRelativeTwo = ViewBindings.findChildViewById(rootView, id);
      if (emptyRelativeTwo == null) {
        break missingId;
      }

      id = R.id.followListRecycler;
      RecyclerView followListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (followListRecycler == null) {
        break missingId;
      }

      id = R.id.followListSwipe;
      SwipeRefreshLayout followListSwipe = ViewBindings.findChildViewById(rootView, id);
      if (followListSwipe == null) {
        break missingId;
      }

      id = R.id.imageFollowList;
      ImageView imageFollowList = ViewBindings.findChildViewById(rootView, id);
      if (imageFollowList == null) {
        break missingId;
      }

      id = R.id.skeletonHolder;
      View skeletonHolder = ViewBindings.findChildViewById(rootView, id);
      if (skeletonHolder == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Every argument is non-null here, since each null result left the block before this point;
      // the root cast requires a RelativeLayout root.
      return new FragmentFollowListBinding((RelativeLayout) rootView, coordinator, createFollowList,
          createFollowListActBtn, descriptionTxt, emptyRelativeTwo, followListRecycler,
          followListSwipe, imageFollowList, skeletonHolder, title);
    }
    // getResourceName turns the numeric id into package:id/name text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
