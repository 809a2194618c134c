/*
 * Wraps the root view of the item_qv_skeleton layout with no child view fields; both inflate
 * overloads build the tree and end in bind, which only rejects a null root and stores it.
 */
package com.rendaro.rendaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rendaro.rendaro.R;

public final class ItemQvSkeletonBinding implements ViewBinding {
  private final View rootView;

  private ItemQvSkeletonBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQvSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQvSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater only takes layout params from parent; the root is attached
    // below only when attachToParent is true, and then parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_qv_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQvSkeletonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemQvSkeletonBinding(rootView);
  }
}
