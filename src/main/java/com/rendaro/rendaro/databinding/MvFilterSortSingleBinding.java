/*
 * Binds the mv_filter_sort_single layout, whose root is a FollowFilterSort, exposing that root
 * both through getRoot() and as filterSort. inflate creates the view tree and hands it to bind,
 * while bind alone wraps a view that already exists.
 */
package com.rendaro.rendaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rendaro.rendaro.R;
import com.rendaro.rendaro.components.filtersort.FollowFilterSort;

public final class MvFilterSortSingleBinding implements ViewBinding {
  @NonNull
  private final FollowFilterSort rootView;

  @NonNull
  public final FollowFilterSort filterSort;

  private MvFilterSortSingleBinding(@NonNull FollowFilterSort rootView,
      @NonNull FollowFilterSort filterSort) {
    this.rootView = rootView;
    this.filterSort = filterSort;
  }

  @Override
  @NonNull
  public FollowFilterSort getRoot() {
    return rootView;
  }

  @NonNull
  public static MvFilterSortSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MvFilterSortSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mv_filter_sort_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MvFilterSortSingleBinding bind(@NonNull View rootView) {
    // A null root would otherwise pass the cast below unchanged and yield a binding whose fields
    // are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FollowFilterSort filterSort = (FollowFilterSort) rootView;

    return new MvFilterSortSingleBinding((FollowFilterSort) rootView, filterSort);
  }
}
