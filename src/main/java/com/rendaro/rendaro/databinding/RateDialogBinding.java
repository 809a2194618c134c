/*
 * Binds the rate_dialog layout: a RelativeLayout root holding five required TextViews, including
 * rate_app_btn, rate_app_cancel and rate_app_snooze. inflate produces the tree without attaching
 * it, optionally adds it to a parent, and passes it to bind. bind resolves the five children in a
 * fixed order and either returns the binding or throws naming the first ID it could not find.
 */
package com.rendaro.rendaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendaro.rendaro.R;

public final class RateDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialogText;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final TextView rateAppBtn;

  @NonNull
  public final TextView rateAppCancel;

  @NonNull
  public final TextView rateAppSnooze;

  private RateDialogBinding(@NonNull RelativeLayout rootView, @NonNull TextView dialogText,
      @NonNull TextView dialogTitle, @NonNull TextView rateAppBtn, @NonNull TextView rateAppCancel,
      @NonNull TextView rateAppSnooze) {
    this.rootView = rootView;
    this.dialogText = dialogText;
    this.dialogTitle = dialogTitle;
    this.rateAppBtn = rateAppBtn;
    this.rateAppCancel = rateAppCancel;
    this.rateAppSnooze = rateAppSnooze;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so layout attributes on the root element are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the new root rather than the parent. If
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.rate_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Each lookup's result is cast to the declared type on assignment. A view with the right ID
      // but a different widget class therefore throws ClassCastException instead of taking the
      // missing-ID path.
      id = R.id.dialog_text;
      TextView dialogText = ViewBindings.findChildViewById(rootView, id);
      if (dialogText == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.rate_app_btn;
      TextView rateAppBtn = ViewBindings.findChildViewById(rootView, id);
      if (rateAppBtn == null) {
        break missingId;
      }

      id = R.id.rate_app_cancel;
      TextView rateAppCancel = ViewBindings.findChildViewById(rootView, id);
      if (rateAppCancel == null) {
        break missingId;
      }

      id = R.id.rate_app_snooze;
      TextView rateAppSnooze = ViewBindings.findChildViewById(rootView, id);
      if (rateAppSnooze == null) {
        break missingId;
      }

      // All five TextViews were found; the cast requires a RelativeLayout root.
      return new RateDialogBinding((RelativeLayout) rootView, dialogText, dialogTitle, rateAppBtn,
          rateAppCancel, rateAppSnooze);
    }
    // For example, if dialog_text and dialog_title exist but rate_app_btn does not, id holds
    // R.id.rate_app_btn and the message ends with id/rate_app_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
