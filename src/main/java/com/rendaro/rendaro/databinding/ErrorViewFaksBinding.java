/*
 * Maps the error_view_faks layout to a holder of its CardView root and seven child views.
 * Inflating always ends in bind, which looks up each child by id in a fixed order and only calls
 * the constructor when all were found. If a view is missing, bind reports the first missing id and
 * throws. A returned binding therefore never has a null field.
 */
package com.rendaro.rendaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendaro.rendaro.R;

public final class ErrorViewFaksBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts to CardView, which throws ClassCastException if the layout root
   * is another type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView descriptiveText1;

  @NonNull
  public final TextView descriptiveText2;

  @NonNull
  public final ImageView errorImage;

  @NonNull
  public final TextView errorTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout secondFrame;

  @NonNull
  public final TextView secondText;

  /**
   * Only reached through bind, after each argument has been checked for null.
   */
  private ErrorViewFaksBinding(@NonNull CardView rootView, @NonNull TextView descriptiveText1,
      @NonNull TextView descriptiveText2, @NonNull ImageView errorImage,
      @NonNull TextView errorTitle, @NonNull ProgressBar progressBar,
      @NonNull FrameLayout secondFrame, @NonNull TextView secondText) {
    this.rootView = rootView;
    this.descriptiveText1 = descriptiveText1;
    this.descriptiveText2 = descriptiveText2;
    this.errorImage = errorImage;
    this.errorTitle = errorTitle;
    this.progressBar = progressBar;
    this.secondFrame = secondFrame;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorViewFaksBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is detached and carries no container layout params.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails at addView with NullPointerException.
   */
  @NonNull
  public static ErrorViewFaksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to addView so that bind receives the layout root; inflating with
    // attachToRoot true would return the parent instead.
    View root = inflater.inflate(R.layout.error_view_faks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of the lookups decides which id is named when several views are absent.
   */
  @NonNull
  public static ErrorViewFaksBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The labelled block lets any failed lookup jump to the shared error path with id still
    // holding the failing view's id.
    missingId: {
      id = R.id.descriptive_text1;
      TextView descriptiveText1 = ViewBindings.findChildViewById(rootView, id);
      if (descriptiveText1 == null) {
        break missingId;
      }

      id = R.id.descriptive_text2;
      TextView descriptiveText2 = ViewBindings.findChildViewById(rootView, id);
      if (descriptiveText2 == null) {
        break missingId;
      }

      id = R.id.error_image;
      ImageView errorImage = ViewBindings.findChildViewById(rootView, id);
      if (errorImage == null) {
        break missingId;
      }

      id = R.id.error_title;
      TextView errorTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorTitle == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.secondFrame;
      FrameLayout secondFrame = ViewBindings.findChildViewById(rootView, id);
      if (secondFrame == null) {
        break missingId;
      }

      id = R.id.secondText;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      return new ErrorViewFaksBinding((CardView) rootView, descriptiveText1, descriptiveText2,
          errorImage, errorTitle, progressBar, secondFrame, secondText);
    }
    // Turns the numeric id into its package:type/entry name, such as
    // com.rendaro.rendaro:id/secondText, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
