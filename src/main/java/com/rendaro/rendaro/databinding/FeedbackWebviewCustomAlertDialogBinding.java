/*
 * Binds the feedback_webview_custom_alert_dialog layout to a holder of its ConstraintLayout root
 * and four children: two text views, an image and an AppCompatButton. inflate hands the new tree
 * to bind. bind looks each child up by id and builds the binding only if all four are present;
 * otherwise it throws, naming the first missing id. Fields are final, so a binding always points
 * at one tree.
 */
package com.rendaro.rendaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendaro.rendaro.R;

public final class FeedbackWebviewCustomAlertDialogBinding implements ViewBinding {
  /**
   * bind casts to ConstraintLayout, so a root of another type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView feedbackDialogDescription;

  @NonNull
  public final ImageView feedbackDialogImage;

  /**
   * Typed as AppCompatButton; a view with this id of a different class fails with
   * ClassCastException at its lookup in bind.
   */
  @NonNull
  public final AppCompatButton feedbackDialogOkBtn;

  @NonNull
  public final TextView feedbackDialogTitle;

  /**
   * Private so that instances come only from bind, where each argument was null-checked.
   */
  private FeedbackWebviewCustomAlertDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView feedbackDialogDescription, @NonNull ImageView feedbackDialogImage,
      @NonNull AppCompatButton feedbackDialogOkBtn, @NonNull TextView feedbackDialogTitle) {
    this.rootView = rootView;
    this.feedbackDialogDescription = feedbackDialogDescription;
    this.feedbackDialogImage = feedbackDialogImage;
    this.feedbackDialogOkBtn = feedbackDialogOkBtn;
    this.feedbackDialogTitle = feedbackDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root unattached, with no parent-derived layout params.
   */
  @NonNull
  public static FeedbackWebviewCustomAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, or addView throws NullPointerException.
   */
  @NonNull
  public static FeedbackWebviewCustomAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, which bind casts, rather than the
    // parent.
    View root = inflater.inflate(R.layout.feedback_webview_custom_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackWebviewCustomAlertDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The first null lookup breaks out with id still set, so when feedbackDialogImage and
    // feedbackDialogTitle are both missing, feedbackDialogImage is reported.
    missingId: {
      id = R.id.feedbackDialogDescription;
      TextView feedbackDialogDescription = ViewBindings.findChildViewById(rootView, id);
      if (feedbackDialogDescription == null) {
        break missingId;
      }

      id = R.id.feedbackDialogImage;
      ImageView feedbackDialogImage = ViewBindings.findChildViewById(rootView, id);
      if (feedbackDialogImage == null) {
        break missingId;
      }

      id = R.id.feedbackDialogOkBtn;
      AppCompatButton feedbackDialogOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (feedbackDialogOkBtn == null) {
        break missingId;
      }

      id = R.id.feedbackDialogTitle;
      TextView feedbackDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (feedbackDialogTitle == null) {
        break missingId;
      }

      return new FeedbackWebviewCustomAlertDialogBinding((ConstraintLayout) rootView,
          feedbackDialogDescription, feedbackDialogImage, feedbackDialogOkBtn, feedbackDialogTitle);
    }
    // Builds the message from the id's full resource name, for example
    // com.rendaro.rendaro:id/feedbackDialogOkBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
