/*
 * Wraps the mv_hpl layout, whose root is a HorizontallyListFactory, exposing that one view as
 * getRoot() and as horizontalList. Both inflate overloads end in bind, which needs no child lookup
 * because the root itself is the bound view.
 */
package com.rendaro.rendaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rendaro.rendaro.R;
import com.rendaro.rendaro.components.horizontalList.HorizontallyListFactory;

public final class MvHplBinding implements ViewBinding {
  @NonNull
  private final HorizontallyListFactory rootView;

  @NonNull
  public final HorizontallyListFactory horizontalList;

  private MvHplBinding(@NonNull HorizontallyListFactory rootView,
      @NonNull HorizontallyListFactory horizontalList) {
    this.rootView = rootView;
    this.horizontalList = horizontalList;
  }

  @Override
  @NonNull
  public HorizontallyListFactory getRoot() {
    return rootView;
  }

  @NonNull
  public static MvHplBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MvHplBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.mv_hpl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MvHplBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast and produce a binding holding nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type throws ClassCastException here.
    HorizontallyListFactory horizontallyListFactory = (HorizontallyListFactory) rootView;

    return new MvHplBinding((HorizontallyListFactory) rootView, horizontallyListFactory);
  }
}
