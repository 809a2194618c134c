/*
 * Binds the item_credit_detail layout to typed fields for its root ConstraintLayout and two text
 * views, title and text. inflate ends in bind, and bind returns an instance only when both text
 * children are found below the root, otherwise it throws a NullPointerException carrying the
 * missing id's resource name. The root is exposed twice, through getRoot and through item.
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

public final class ItemCreditDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, cast from it in bind, so changes made through item and through
   * getRoot affect one view.
   */
  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final AppCompatTextView text;

  @NonNull
  public final AppCompatTextView title;

  private ItemCreditDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout item, @NonNull AppCompatTextView text,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.item = item;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreditDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreditDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so root is the item itself; attaching happens by hand and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_credit_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreditDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // with its id so the error below can name it.
    int id;
    missingId: {
      // The root is cast directly rather than looked up because findChildViewById searches only
      // below the given view and would never return the view itself; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout item = (ConstraintLayout) rootView;

      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Checked after text, so with both missing the message names text.
      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemCreditDetailBinding((ConstraintLayout) rootView, item, text, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
