/*
 * Binds the simple_spinner_item layout, whose root is itself a TextView with no children to look
 * up, so the binding holds only that root.
 */
package com.rendaro.rendaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rendaro.rendaro.R;

public final class SimpleSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private SimpleSpinnerItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.simple_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleSpinnerItemBinding bind(@NonNull View rootView) {
    // The only check is for null, because there are no child lookups whose failure could report a
    // missing id; the cast below throws ClassCastException if the root is not a TextView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SimpleSpinnerItemBinding((TextView) rootView);
  }
}
