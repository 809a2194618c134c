/*
 * Binds the mv_credit_filter layout, whose root is itself a CreditFilter. bind casts the given
 * view without any child lookup, so both fields hold the same object.
 */
package com.rendaro.rendaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rendaro.rendaro.R;
import com.rendaro.rendaro.components.credit.CreditFilter;

public final class MvCreditFilterBinding implements ViewBinding {
  @NonNull
  private final CreditFilter rootView;

  /**
   * Same instance as rootView, exposed publicly for callers.
   */
  @NonNull
  public final CreditFilter creditFilter;

  private MvCreditFilterBinding(@NonNull CreditFilter rootView,
      @NonNull CreditFilter creditFilter) {
    this.rootView = rootView;
    this.creditFilter = creditFilter;
  }

  @Override
  @NonNull
  public CreditFilter getRoot() {
    return rootView;
  }

  @NonNull
  public static MvCreditFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MvCreditFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mv_credit_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MvCreditFilterBinding bind(@NonNull View rootView) {
    // Explicit null check, since no lookup follows that could report a missing view; a
    // non-CreditFilter root fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    CreditFilter creditFilter = (CreditFilter) rootView;
    return new MvCreditFilterBinding((CreditFilter) rootView, creditFilter);
  }
}
