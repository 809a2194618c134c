/*
 * Gives typed access to the RelativeLayout root of the view_onboarding_clip_1 layout, which
 * exposes no child views by id. Both inflate overloads end in bind, which rejects null and casts
 * the view.
 */
package com.rendaro.rendaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rendaro.rendaro.R;

public final class ViewOnboardingClip1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ViewOnboardingClip1Binding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOnboardingClip1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOnboardingClip1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can build layout params from it. Attaching happens in
    // the next step, so a null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.view_onboarding_clip_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOnboardingClip1Binding bind(@NonNull View rootView) {
    // The annotation alone does not stop a null at run time, hence the explicit check. With no
    // child lookups, this check and the cast are the only validation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewOnboardingClip1Binding((RelativeLayout) rootView);
  }
}
