/*
 * Wraps the view tree of R.layout.follow_fast_filter, whose root is a HorizontalScrollView holding
 * one required LinearLayout found by id. Both inflate overloads end in bind, and bind can also be
 * called on a root inflated elsewhere. bind checks for the required child and either builds the
 * immutable holder or throws an exception naming the id it could not find.
 */
package com.rendaro.rendaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendaro.rendaro.R;

public final class FollowFastFilterBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final LinearLayout followFastFilterContainerInner;

  /**
   * Refers to the same object as rootView, because bind fills both from a single cast of the root.
   */
  @NonNull
  public final HorizontalScrollView parentHorizontalScroll;

  private FollowFastFilterBinding(@NonNull HorizontalScrollView rootView,
      @NonNull LinearLayout followFastFilterContainerInner,
      @NonNull HorizontalScrollView parentHorizontalScroll) {
    this.rootView = rootView;
    this.followFastFilterContainerInner = followFastFilterContainerInner;
    this.parentHorizontalScroll = parentHorizontalScroll;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowFastFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowFastFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater give the root the parent's
    // layout params. It still returns the inflated root itself, so bind receives the layout's root
    // rather than parent.
    View root = inflater.inflate(R.layout.follow_fast_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowFastFilterBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.follow_fast_filter_container_inner;
      LinearLayout followFastFilterContainerInner = ViewBindings.findChildViewById(rootView, id);
      if (followFastFilterContainerInner == null) {
        break missingId;
      }

      // This is a cast rather than a lookup because findChildViewById searches only below rootView
      // and never returns the root. A root of another type makes this throw ClassCastException.
      HorizontalScrollView parentHorizontalScroll = (HorizontalScrollView) rootView;

      return new FollowFastFilterBinding((HorizontalScrollView) rootView,
          followFastFilterContainerInner, parentHorizontalScroll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
