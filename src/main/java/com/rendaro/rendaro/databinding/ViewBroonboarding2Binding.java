/*
 * Binds the view_broonboarding_2 layout: a RelativeLayout root with an ImageView and a Button.
 * inflate creates the tree and passes it to bind, which requires both children before it builds
 * the binding.
 */
package com.rendaro.rendaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendaro.rendaro.R;

public final class ViewBroonboarding2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView boardingImage;

  @NonNull
  public final Button onboardingOkButton;

  private ViewBroonboarding2Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView boardingImage, @NonNull Button onboardingOkButton) {
    this.rootView = rootView;
    this.boardingImage = boardingImage;
    this.onboardingOkButton = onboardingOkButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBroonboarding2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBroonboarding2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here. The explicit addView below does the attaching, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_broonboarding_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBroonboarding2Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run image first, then button. If boardingImage is absent, the block exits at once
    // and the message names boardingImage even when the button is also missing.
    missingId: {
      id = R.id.boardingImage;
      ImageView boardingImage = ViewBindings.findChildViewById(rootView, id);
      if (boardingImage == null) {
        break missingId;
      }

      id = R.id.onboarding_ok_button;
      Button onboardingOkButton = ViewBindings.findChildViewById(rootView, id);
      if (onboardingOkButton == null) {
        break missingId;
      }

      return new ViewBroonboarding2Binding((RelativeLayout) rootView, boardingImage,
          onboardingOkButton);
    }
    // getResourceName resolves the value left in id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
