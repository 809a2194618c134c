/*
 * Binds the view_onboarding_clip_2 layout: a RelativeLayout root with a single Button. inflate
 * builds the tree and delegates to bind. If the button is absent, bind fails with a
 * NullPointerException naming the id.
 */
package com.rendaro.rendaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendaro.rendaro.R;

public final class ViewOnboardingClip2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button onboardingOkButtonEntrance;

  private ViewOnboardingClip2Binding(@NonNull RelativeLayout rootView,
      @NonNull Button onboardingOkButtonEntrance) {
    this.rootView = rootView;
    this.onboardingOkButtonEntrance = onboardingOkButtonEntrance;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOnboardingClip2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOnboardingClip2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here. The explicit addView below does the attaching, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_onboarding_clip_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOnboardingClip2Binding bind(@NonNull View rootView) {
    int id;
    // There is one required child, so any break from this block means
    // onboarding_ok_button_entrance was not found beneath the root. The root itself is never
    // searched.
    missingId: {
      id = R.id.onboarding_ok_button_entrance;
      Button onboardingOkButtonEntrance = ViewBindings.findChildViewById(rootView, id);
      if (onboardingOkButtonEntrance == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is some other view type.
      return new ViewOnboardingClip2Binding((RelativeLayout) rootView, onboardingOkButtonEntrance);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
