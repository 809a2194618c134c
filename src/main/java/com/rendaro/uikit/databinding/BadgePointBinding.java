/*
 * Binds the badge_point layout to typed references for its star_icon image and star_point text.
 * inflate creates the layout and hands the root to bind. bind resolves both ids in turn and either
 * returns a binding holding them with the root, or throws naming the first id it could not find.
 */
package com.rendaro.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendaro.uikit.R;

public final class BadgePointBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView starIcon;

  @NonNull
  public final TextView starPoint;

  private BadgePointBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView starIcon,
      @NonNull TextView starPoint) {
    this.rootView = rootView;
    this.starIcon = starIcon;
    this.starPoint = starPoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BadgePointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BadgePointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.badge_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BadgePointBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run star_icon first, then star_point. If star_icon is present but star_point is not,
    // id still holds star_point when the block is left, so the message names star_point and no
    // binding is created.
    missingId: {
      id = R.id.star_icon;
      ImageView starIcon = ViewBindings.findChildViewById(rootView, id);
      if (starIcon == null) {
        break missingId;
      }

      id = R.id.star_point;
      TextView starPoint = ViewBindings.findChildViewById(rootView, id);
      if (starPoint == null) {
        break missingId;
      }

      return new BadgePointBinding((ConstraintLayout) rootView, starIcon, starPoint);
    }
    // getResourceName turns the numeric id into the full package:type/entry name, which the
    // message below carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
