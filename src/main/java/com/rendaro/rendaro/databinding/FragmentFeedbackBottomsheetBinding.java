/*
 * Inflating always goes through bind, so a binding is built only from a view that already exists,
 * and the two-argument inflate attaches to the parent after inflating rather than during it.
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

/**
 * Binding for fragment_feedback_bottomsheet. The layout has no children with ids, so only the
 * LinearLayout root is kept.
 */
public final class FragmentFeedbackBottomsheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentFeedbackBottomsheetBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedbackBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back detached and its layout_* attributes are not turned into
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_feedback_bottomsheet, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackBottomsheetBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails here with ClassCastException.
    return new FragmentFeedbackBottomsheetBinding((LinearLayout) rootView);
  }
}
