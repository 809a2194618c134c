/*
 * Binds the fragment_follow_list_detail layout: a LinearLayout root and six named descendants,
 * found once and held in final fields. Those are a RecyclerView, a SwipeRefreshLayout, a plain
 * View and three toolbar views, two FrameLayouts and a TextView. inflate builds the tree and
 * passes its root to bind. bind either collects all six and constructs the binding, or leaves its
 * labelled block at the first gap and throws with that view's resource name.
 */
package com.rendaro.rendaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendaro.rendaro.R;

/**
 * Holds the views of the fragment_follow_list_detail layout. bind either returns an instance with every field
 * set or throws, so no field is ever null.
 */
public final class FragmentFollowListDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object inflate produced, cast to LinearLayout in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView followListRecycler;

  @NonNull
  public final SwipeRefreshLayout followListSwipe;

  /**
   * Declared as View rather than a concrete class, so bind checks only that something with this id
   * exists under the root.
   */
  @NonNull
  public final View skeletonHolder;

  @NonNull
  public final FrameLayout toolbarImageFrame;

  @NonNull
  public final FrameLayout toolbarRightImageFrame;

  @NonNull
  public final TextView toolbarTextview;

  /**
   * Only bind calls this, and only after all six lookups returned a view.
   */
  private FragmentFollowListDetailBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView followListRecycler,
      @NonNull SwipeRefreshLayout followListSwipe, @NonNull View skeletonHolder,
      @NonNull FrameLayout toolbarImageFrame, @NonNull FrameLayout toolbarRightImageFrame,
      @NonNull TextView toolbarTextview) {
    this.rootView = rootView;
    this.followListRecycler = followListRecycler;
    this.followListSwipe = followListSwipe;
    this.skeletonHolder = skeletonHolder;
    this.toolbarImageFrame = toolbarImageFrame;
    this.toolbarRightImageFrame = toolbarRightImageFrame;
    this.toolbarTextview = toolbarTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Detached form: no parent and no attachment, so the caller must add getRoot() to a container.
   */
  @NonNull
  public static FragmentFollowListDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFollowListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching below keeps the returned view equal to the inflated root
    // whether or not attachToParent is set. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_follow_list_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFollowListDetailBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its ID is reported.
    int id;
    // A break from this block skips the constructor and falls through to the throw after it.
    missingId: {
      // If followListRecycler is found but followListSwipe is not, the second break leaves id at
      // R.id.followListSwipe, and the message names that view. The four later lookups are skipped.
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

      id = R.id.skeletonHolder;
      View skeletonHolder = ViewBindings.findChildViewById(rootView, id);
      if (skeletonHolder == null) {
        break missingId;
      }

      id = R.id.toolbarImageFrame;
      FrameLayout toolbarImageFrame = ViewBindings.findChildViewById(rootView, id);
      if (toolbarImageFrame == null) {
        break missingId;
      }

      id = R.id.toolbarRightImageFrame;
      FrameLayout toolbarRightImageFrame = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRightImageFrame == null) {
        break missingId;
      }

      id = R.id.toolbarTextview;
      TextView toolbarTextview = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTextview == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, the type getRoot declares. A root of another class fails
      // here with ClassCastException after all lookups succeeded.
      return new FragmentFollowListDetailBinding((LinearLayout) rootView, followListRecycler, followListSwipe, skeletonHolder,
          toolbarImageFrame, toolbarRightImageFrame, toolbarTextview);
    }
    // Builds the message from the resource name of whichever id was current at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
