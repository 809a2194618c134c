/*
 * Wraps the activity_splash layout, which must provide a RelativeLayout root and one ImageView
 * with ID logo. The inflate methods inflate the layout, attach it only on request, and pass the
 * root to bind, which builds the binding or throws if the view is absent.
 */
package com.rendaro.rendaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendaro.rendaro.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView logo;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView, @NonNull ImageView logo) {
    this.rootView = rootView;
    this.logo = logo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach. With attachToParent true and a null parent, addView throws
   * a NullPointerException.
   */
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup there is only one exit: either logo is found and the binding is
    // returned, or id still holds R.id.logo for the message.
    missingId: {
      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the inflated root is not a RelativeLayout,
      // even when logo exists.
      return new ActivitySplashBinding((RelativeLayout) rootView, logo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
