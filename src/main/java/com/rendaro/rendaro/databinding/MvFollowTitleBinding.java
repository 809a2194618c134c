/*
 * Wraps the mv_follow_title layout, whose root is a FollowTitleView, exposing that same view as
 * getRoot() and as titleView. Inflation runs through the two inflate overloads into bind, and bind
 * also accepts an already inflated view.
 */
package com.rendaro.rendaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rendaro.rendaro.R;
import com.rendaro.rendaro.components.followtitleview.FollowTitleView;

public final class MvFollowTitleBinding implements ViewBinding {
  @NonNull
  private final FollowTitleView rootView;

  @NonNull
  public final FollowTitleView titleView;

  private MvFollowTitleBinding(@NonNull FollowTitleView rootView,
      @NonNull FollowTitleView titleView) {
    this.rootView = rootView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public FollowTitleView getRoot() {
    return rootView;
  }

  @NonNull
  public static MvFollowTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MvFollowTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is forced off here and done by the addView below, because an attached inflate
    // would return the parent rather than the inflated root that bind needs.
    View root = inflater.inflate(R.layout.mv_follow_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MvFollowTitleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast directly, so a view of another type fails here with ClassCastException.
    FollowTitleView followTitleView = (FollowTitleView) rootView;

    return new MvFollowTitleBinding((FollowTitleView) rootView, followTitleView);
  }
}
