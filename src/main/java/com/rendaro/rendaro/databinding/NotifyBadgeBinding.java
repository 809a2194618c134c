/*
 * Wraps the notify_badge layout, whose root is itself an AppCompatTextView, so bind does no child
 * lookup and cannot fail on a missing child.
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

public final class NotifyBadgeBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  /**
   * Refers to the same object as rootView, because bind passes the one view for both.
   */
  @NonNull
  public final AppCompatTextView notifyBagde;

  private NotifyBadgeBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView notifyBagde) {
    this.rootView = rootView;
    this.notifyBagde = notifyBagde;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifyBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the new view; with attachToParent true, parent must
    // be non-null for addView.
    View root = inflater.inflate(R.layout.notify_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyBadgeBinding bind(@NonNull View rootView) {
    // Checked explicitly, since the NonNull annotation is not enforced at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not an AppCompatTextView.
    AppCompatTextView notifyBagde = (AppCompatTextView) rootView;

    return new NotifyBadgeBinding((AppCompatTextView) rootView, notifyBagde);
  }
}
