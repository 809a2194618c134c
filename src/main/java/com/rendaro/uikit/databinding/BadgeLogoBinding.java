/*
 * Gives typed access to the one required ImageView of the badge_logo layout. Either inflate
 * overload inflates the layout and passes its root to bind. bind looks up logo_image and builds
 * the binding only when that view is found; otherwise it throws with the resource name of the
 * missing id.
 */
package com.rendaro.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendaro.uikit.R;

public final class BadgeLogoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView logoImage;

  private BadgeLogoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView logoImage) {
    this.rootView = rootView;
    this.logoImage = logoImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BadgeLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BadgeLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false, so the parent only supplies layout
    // parameters. Attaching happens in the addView below, which needs a non-null parent whenever
    // the flag is true.
    View root = inflater.inflate(R.layout.badge_logo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BadgeLogoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.logo_image;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new BadgeLogoBinding((ConstraintLayout) rootView, logoImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
