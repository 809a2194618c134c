/*
 * Binds the item_credit layout, a ConstraintLayout root with one text view, to final fields.
 * inflate builds the tree and calls bind. bind takes the root as mainLayout, finds the text by ID
 * and throws a NullPointerException naming it if absent.
 */
package com.rendaro.rendaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendaro.rendaro.R;

public final class ItemCreditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root; bind assigns it by casting rootView.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final AppCompatTextView tvCredit;

  private ItemCreditBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mainLayout, @NonNull AppCompatTextView tvCredit) {
    this.rootView = rootView;
    this.mainLayout = mainLayout;
    this.tvCredit = tvCredit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is not done by the inflater here, so bind always receives the layout root itself.
    View root = inflater.inflate(R.layout.item_credit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A root that is not a ConstraintLayout throws ClassCastException here, before the one child
      // search.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      // The single required child; if it is absent the break leaves id as R.id.tv_credit.
      id = R.id.tv_credit;
      AppCompatTextView tvCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvCredit == null) {
        break missingId;
      }

      return new ItemCreditBinding((ConstraintLayout) rootView, mainLayout, tvCredit);
    }
    // Only reached after the tv_credit search fails, so the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
