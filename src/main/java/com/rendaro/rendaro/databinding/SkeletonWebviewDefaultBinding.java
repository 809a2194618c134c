/*
 * Gives typed access to the LinearLayout root of the skeleton_webview_default layout. The layout
 * exposes no child views by id, so the root is the only field. Both inflate overloads end in bind,
 * which rejects null and casts the view.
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

public final class SkeletonWebviewDefaultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private SkeletonWebviewDefaultBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonWebviewDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonWebviewDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can build layout params from it. Attaching happens in
    // the next step, so a null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.skeleton_webview_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonWebviewDefaultBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails here with ClassCastException.
    return new SkeletonWebviewDefaultBinding((LinearLayout) rootView);
  }
}
