/*
 * Ties the item_credit_card layout to typed references for its root ConstraintLayout, a button, a
 * logo image, a RelativeLayout and eight text views. Callers either inflate the layout with
 * inflate, which always ends in bind, or pass an already inflated view straight to bind. bind
 * searches below the root for every child, and the private constructor runs only after all eleven
 * lookups succeed. Every public field of a returned instance is therefore non-null and never
 * reassigned. A layout lacking one of the ids yields a NullPointerException naming it, not a
 * partly filled object.
 */
package com.rendaro.rendaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendaro.rendaro.R;

public final class ItemCreditCardBinding implements ViewBinding {
  /**
   * Kept private and handed out by getRoot; bind stores the very view it was given, after casting
   * it, so this is the same object the caller inflated or passed in.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton accept;

  @NonNull
  public final AppCompatImageView creditLogo;

  @NonNull
  public final RelativeLayout creditLogoLayout;

  @NonNull
  public final AppCompatTextView creditText;

  @NonNull
  public final AppCompatTextView detail;

  @NonNull
  public final AppCompatTextView monthly;

  @NonNull
  public final AppCompatTextView monthlyText;

  @NonNull
  public final AppCompatTextView rate;

  @NonNull
  public final AppCompatTextView rateText;

  @NonNull
  public final AppCompatTextView total;

  @NonNull
  public final AppCompatTextView totalText;

  /**
   * Private, so instances come only from bind, which calls this only after every argument has been
   * found non-null.
   */
  private ItemCreditCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton accept, @NonNull AppCompatImageView creditLogo,
      @NonNull RelativeLayout creditLogoLayout, @NonNull AppCompatTextView creditText,
      @NonNull AppCompatTextView detail, @NonNull AppCompatTextView monthly,
      @NonNull AppCompatTextView monthlyText, @NonNull AppCompatTextView rate,
      @NonNull AppCompatTextView rateText, @NonNull AppCompatTextView total,
      @NonNull AppCompatTextView totalText) {
    this.rootView = rootView;
    this.accept = accept;
    this.creditLogo = creditLogo;
    this.creditLogoLayout = creditLogoLayout;
    this.creditText = creditText;
    this.detail = detail;
    this.monthly = monthly;
    this.monthlyText = monthlyText;
    this.rate = rate;
    this.rateText = rateText;
    this.total = total;
    this.totalText = totalText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the root's
    // layout_ attributes in the XML are not applied; use the three-argument form with a parent
    // when they matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply the root's layout params, and
    // attaching by hand afterwards keeps root pointing at the item rather than at the parent,
    // which is what bind needs. attachToParent true requires a non-null parent, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.item_credit_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreditCardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // with its id so the error below can name it.
    int id;
    missingId: {
      // The lookups run in this fixed order, so if both accept and total_text are absent the
      // message names accept, the first checked, and total_text is never looked up.
      id = R.id.accept;
      AppCompatButton accept = ViewBindings.findChildViewById(rootView, id);
      if (accept == null) {
        break missingId;
      }

      id = R.id.credit_logo;
      AppCompatImageView creditLogo = ViewBindings.findChildViewById(rootView, id);
      if (creditLogo == null) {
        break missingId;
      }

      id = R.id.credit_logo_layout;
      RelativeLayout creditLogoLayout = ViewBindings.findChildViewById(rootView, id);
      if (creditLogoLayout == null) {
        break missingId;
      }

      id = R.id.credit_text;
      AppCompatTextView creditText = ViewBindings.findChildViewById(rootView, id);
      if (creditText == null) {
        break missingId;
      }

      id = R.id.detail;
      AppCompatTextView detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.monthly;
      AppCompatTextView monthly = ViewBindings.findChildViewById(rootView, id);
      if (monthly == null) {
        break missingId;
      }

      id = R.id.monthly_text;
      AppCompatTextView monthlyText = ViewBindings.findChildViewById(rootView, id);
      if (monthlyText == null) {
        break missingId;
      }

      id = R.id.rate;
      AppCompatTextView rate = ViewBindings.findChildViewById(rootView, id);
      if (rate == null) {
        break missingId;
      }

      id = R.id.rate_text;
      AppCompatTextView rateText = ViewBindings.findChildViewById(rootView, id);
      if (rateText == null) {
        break missingId;
      }

      id = R.id.total;
      AppCompatTextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.total_text;
      AppCompatTextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a root of any other class fails
      // here with a ClassCastException rather than the missing-view error.
      return new ItemCreditCardBinding((ConstraintLayout) rootView, accept, creditLogo,
          creditLogoLayout, creditText, detail, monthly, monthlyText, rate, rateText, total,
          totalText);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message;
    // an id absent from the app's resources would instead throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
