/*
 * Binds the mv_credit_sort layout, whose root is itself a CreditSort. bind casts the given view
 * instead of looking up a child, so rootView and creditSort hold the same object.
 */
package com.rendaro.rendaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rendaro.rendaro.R;
import com.rendaro.rendaro.components.filtersort.CreditSort;

public final class MvCreditSortBinding implements ViewBinding {
  @NonNull
  private final CreditSort rootView;

  /**
   * Same instance as rootView, exposed under the layout's id name.
   */
  @NonNull
  public final CreditSort creditSort;

  private MvCreditSortBinding(@NonNull CreditSort rootView, @NonNull CreditSort creditSort) {
    this.rootView = rootView;
    this.creditSort = creditSort;
  }

  @Override
  @NonNull
  public CreditSort getRoot() {
    return rootView;
  }

  @NonNull
  public static MvCreditSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MvCreditSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mv_credit_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MvCreditSortBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a CreditSort; the null check above
    // covers a null argument.
    CreditSort creditSort = (CreditSort) rootView;
    return new MvCreditSortBinding((CreditSort) rootView, creditSort);
  }
}
