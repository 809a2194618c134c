/*
 * Gives typed access to the views of the error_view layout. Both inflate methods build the tree
 * and then call bind. bind finds eleven children by id and passes them, with the CardView root, to
 * the private constructor. If any child is missing, bind throws and no binding is created. The
 * final fields are set once and only hold references to the views.
 */
package com.rendaro.rendaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendaro.rendaro.R;

public final class ErrorViewBinding implements ViewBinding {
  /**
   * bind casts the root to CardView, so a layout whose top element is another type fails there
   * with ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView alertIcon;

  @NonNull
  public final TextView descriptiveText1;

  @NonNull
  public final ImageView errorImage;

  @NonNull
  public final Button errorOkButton;

  @NonNull
  public final Button errorRetryButton;

  @NonNull
  public final TextView errorTitle;

  @NonNull
  public final RelativeLayout headerArea;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout secondFrame;

  @NonNull
  public final TextView secondText;

  /**
   * Held only as a plain View, so widget-specific calls on it need a cast.
   */
  @NonNull
  public final View space;

  private ErrorViewBinding(@NonNull CardView rootView, @NonNull ImageView alertIcon,
      @NonNull TextView descriptiveText1, @NonNull ImageView errorImage,
      @NonNull Button errorOkButton, @NonNull Button errorRetryButton,
      @NonNull TextView errorTitle, @NonNull RelativeLayout headerArea,
      @NonNull ProgressBar progressBar, @NonNull FrameLayout secondFrame,
      @NonNull TextView secondText, @NonNull View space) {
    this.rootView = rootView;
    this.alertIcon = alertIcon;
    this.descriptiveText1 = descriptiveText1;
    this.errorImage = errorImage;
    this.errorOkButton = errorOkButton;
    this.errorRetryButton = errorRetryButton;
    this.errorTitle = errorTitle;
    this.headerArea = headerArea;
    this.progressBar = progressBar;
    this.secondFrame = secondFrame;
    this.secondText = secondText;
    this.space = space;
  }

  /**
   * Returns the same root object on every call; the binding never swaps it.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and stays detached until
   * the caller adds it somewhere.
   */
  @NonNull
  public static ErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or addView throws NullPointerException.
   */
  @NonNull
  public static ErrorViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot false, a non-null parent still supplies the root's layout params, but
    // inflate returns the layout's own root, not the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a tree inflated elsewhere, as long as its root is a CardView and every id below
   * exists beneath it.
   */
  @NonNull
  public static ErrorViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is assigned before each search, so after a break it names the view that was not found; if
    // both error_image and progress_bar are absent, error_image is reported because it is checked
    // first.
    missingId: {
      id = R.id.alertIcon;
      ImageView alertIcon = ViewBindings.findChildViewById(rootView, id);
      if (alertIcon == null) {
        break missingId;
      }

      id = R.id.descriptive_text1;
      TextView descriptiveText1 = ViewBindings.findChildViewById(rootView, id);
      if (descriptiveText1 == null) {
        break missingId;
      }

      id = R.id.error_image;
      ImageView errorImage = ViewBindings.findChildViewById(rootView, id);
      if (errorImage == null) {
        break missingId;
      }

      id = R.id.errorOkButton;
      Button errorOkButton = ViewBindings.findChildViewById(rootView, id);
      if (errorOkButton == null) {
        break missingId;
      }

      id = R.id.errorRetryButton;
      Button errorRetryButton = ViewBindings.findChildViewById(rootView, id);
      if (errorRetryButton == null) {
        break missingId;
      }

      id = R.id.error_title;
      TextView errorTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorTitle == null) {
        break missingId;
      }

      id = R.id.headerArea;
      RelativeLayout headerArea = ViewBindings.findChildViewById(rootView, id);
      if (headerArea == null) {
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

      id = R.id.space;
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      return new ErrorViewBinding((CardView) rootView, alertIcon, descriptiveText1, errorImage,
          errorOkButton, errorRetryButton, errorTitle, headerArea, progressBar, secondFrame,
          secondText, space);
    }
    // getResourceName gives the full name, such as com.rendaro.rendaro:id/alertIcon, so the
    // message names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
