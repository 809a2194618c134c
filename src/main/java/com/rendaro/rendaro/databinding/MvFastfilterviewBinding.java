/*
 * Wraps an inflated mv_fastfilterview layout whose root view is itself a FastFilterView, so
 * getRoot() and the public fastFilterView field hold the same object. Both inflate overloads end
 * in bind, which callers may also use on a view they already have.
 */
package com.rendaro.rendaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rendaro.rendaro.R;
import com.rendaro.rendaro.components.fastfilter.FastFilterView;

public final class MvFastfilterviewBinding implements ViewBinding {
  @NonNull
  private final FastFilterView rootView;

  @NonNull
  public final FastFilterView fastFilterView;

  private MvFastfilterviewBinding(@NonNull FastFilterView rootView,
      @NonNull FastFilterView fastFilterView) {
    this.rootView = rootView;
    this.fastFilterView = fastFilterView;
  }

  @Override
  @NonNull
  public FastFilterView getRoot() {
    return rootView;
  }

  @NonNull
  public static MvFastfilterviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MvFastfilterviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters for the root, while
    // attaching is left to the next step; attachToParent set with a null parent fails at addView.
    View root = inflater.inflate(R.layout.mv_fastfilterview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MvFastfilterviewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is cast rather than searched for a child, so a root of another type throws
    // ClassCastException here.
    FastFilterView fastFilterView = (FastFilterView) rootView;

    return new MvFastfilterviewBinding((FastFilterView) rootView, fastFilterView);
  }
}
