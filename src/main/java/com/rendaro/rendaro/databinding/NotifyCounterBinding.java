/*
 * Wraps the notify_counter layout, whose root is a lone AppCompatTextView with no typed children,
 * so the binding exposes only that root through getRoot.
 */
package com.rendaro.rendaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.rendaro.rendaro.R;

public final class NotifyCounterBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  private NotifyCounterBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifyCounterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns the new view itself; the optional addView then
    // attaches it. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.notify_counter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyCounterBinding bind(@NonNull View rootView) {
    // Explicit check, because the NonNull annotation is not enforced at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException for any other root type.
    return new NotifyCounterBinding((AppCompatTextView) rootView);
  }
}
