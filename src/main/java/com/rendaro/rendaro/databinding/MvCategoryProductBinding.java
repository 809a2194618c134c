/*
 * Binds the mv_category_product layout, which exposes no child views. Only its LinearLayout root
 * is kept and returned by getRoot.
 */
package com.rendaro.rendaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rendaro.rendaro.R;

public final class MvCategoryProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Stores only the root; there are no child fields to fill.
   */
  private MvCategoryProductBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MvCategoryProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MvCategoryProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mv_category_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MvCategoryProductBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // With no children to find, bind only checks for null and casts; a root that is not a
    // LinearLayout throws ClassCastException.
    return new MvCategoryProductBinding((LinearLayout) rootView);
  }
}
