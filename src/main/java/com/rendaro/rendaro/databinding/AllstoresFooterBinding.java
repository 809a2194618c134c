/*
 * Holds the two required views of the all-stores footer layout, a button and an image, under its
 * LinearLayout root. Each inflate overload ends in bind, which finds both children by ID and
 * checks them in field order. It builds the holder only when both are present; otherwise it
 * throws, naming the first missing ID.
 */
package com.rendaro.rendaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendaro.rendaro.R;

public final class AllstoresFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button emptyAsFooterButton;

  @NonNull
  public final ImageView emptyFooterImageView;

  private AllstoresFooterBinding(@NonNull LinearLayout rootView,
      @NonNull Button emptyAsFooterButton, @NonNull ImageView emptyFooterImageView) {
    this.rootView = rootView;
    this.emptyAsFooterButton = emptyAsFooterButton;
    this.emptyFooterImageView = emptyFooterImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllstoresFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllstoresFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so root is always the layout's top view; the manual
    // addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.allstores_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllstoresFooterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID for the error message.
    int id;
    missingId: {
      Button emptyAsFooterButton = ViewBindings.findChildViewById(rootView, R.id.emptyAsFooterButton);
      if (emptyAsFooterButton == null) {
        id = R.id.emptyAsFooterButton;
        break missingId;
      }

      // Reached only once the button is found, so if both views are missing the error names the
      // button.
      ImageView emptyFooterImageView = ViewBindings.findChildViewById(rootView, R.id.emptyFooterImageView);
      if (emptyFooterImageView == null) {
        id = R.id.emptyFooterImageView;
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new AllstoresFooterBinding((LinearLayout) rootView, emptyAsFooterButton,
          emptyFooterImageView);
    }
    // getResourceName turns the numeric ID into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
