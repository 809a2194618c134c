/*
 * Wraps the item_hpl_skeleton layout, whose root is a CardView, and exposes no children. bind only
 * checks the root for null and casts it, so the layout's contents can change freely without
 * affecting this class.
 */
package com.rendaro.rendaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.rendaro.rendaro.R;

public final class ItemHplSkeletonBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  private ItemHplSkeletonBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHplSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHplSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_hpl_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHplSkeletonBinding bind(@NonNull View rootView) {
    // The explicit check makes a null argument fail at once with the message rootView, since the
    // @NonNull annotation is not enforced at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a CardView throws ClassCastException here.
    return new ItemHplSkeletonBinding((CardView) rootView);
  }
}
