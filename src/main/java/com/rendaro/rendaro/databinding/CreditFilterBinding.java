/*
 * Binds the credit_filter layout to typed references for eight children, among them a button, an
 * edit text, a CustomSpinner and several text views. The inflate overloads inflate the layout and
 * pass its root to bind; a caller may also call bind on a root it already has. bind resolves the
 * children one by one, in a fixed order, and builds a holder whose fields never change. If any
 * required child is absent, it throws an exception naming the first missing id.
 */
package com.rendaro.rendaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendaro.rendaro.R;
import com.rendaro.rendaro.components.credit.CustomSpinner;

public final class CreditFilterBinding implements ViewBinding {
  /**
   * bind casts the view it receives to ConstraintLayout, so the layout's root must be that type or
   * binding fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView compare;

  /**
   * A ConstraintLayout nested under the root, held apart from rootView.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatButton creditCompare;

  /**
   * Declared as a plain TextView while its siblings use AppCompat types, so any TextView subclass
   * in the layout is accepted here.
   */
  @NonNull
  public final TextView creditText;

  @NonNull
  public final AppCompatEditText searchFilter;

  @NonNull
  public final CustomSpinner spinner;

  @NonNull
  public final AppCompatTextView vade;

  @NonNull
  public final AppCompatTextView warn;

  private CreditFilterBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView compare,
      @NonNull ConstraintLayout container, @NonNull AppCompatButton creditCompare,
      @NonNull TextView creditText, @NonNull AppCompatEditText searchFilter,
      @NonNull CustomSpinner spinner, @NonNull AppCompatTextView vade, @NonNull AppCompatTextView warn) {
    this.rootView = rootView;
    this.compare = compare;
    this.container = container;
    this.creditCompare = creditCompare;
    this.creditText = creditText;
    this.searchFilter = searchFilter;
    this.spinner = spinner;
    this.vade = vade;
    this.warn = warn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without a parent, so no container layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching waits for the explicit
    // addView so the order is inflate, then attach, then bind. attachToParent true with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.credit_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditFilterBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    // Lookups follow field order: if compare is found but spinner and warn are not, the message
    // names spinner, because the search stops at the first gap.
    missingId: {
      id = R.id.compare;
      // findChildViewById is generic, so a view of the wrong type under this id fails with
      // ClassCastException at the assignment, not as a null.
      AppCompatTextView compare = ViewBindings.findChildViewById(rootView, id);
      if (compare == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.credit_compare;
      AppCompatButton creditCompare = ViewBindings.findChildViewById(rootView, id);
      if (creditCompare == null) {
        break missingId;
      }

      id = R.id.credit_text;
      TextView creditText = ViewBindings.findChildViewById(rootView, id);
      if (creditText == null) {
        break missingId;
      }

      id = R.id.search_filter;
      AppCompatEditText searchFilter = ViewBindings.findChildViewById(rootView, id);
      if (searchFilter == null) {
        break missingId;
      }

      id = R.id.spinner;
      CustomSpinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.vade;
      AppCompatTextView vade = ViewBindings.findChildViewById(rootView, id);
      if (vade == null) {
        break missingId;
      }

      id = R.id.warn;
      AppCompatTextView warn = ViewBindings.findChildViewById(rootView, id);
      if (warn == null) {
        break missingId;
      }

      return new CreditFilterBinding((ConstraintLayout) rootView, compare, container, creditCompare,
          creditText, searchFilter, spinner, vade, warn);
    }
    // The message uses the resource name in package:type/entry form rather than the int id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
