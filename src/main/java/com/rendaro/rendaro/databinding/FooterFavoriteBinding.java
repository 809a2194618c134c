/*
 * Binds the footer_favorite layout to its button and to the root ConstraintLayout. The root is
 * exposed both through getRoot and through footerFavoriteLyt. Only the button is looked up, so it
 * is the only view whose absence makes bind throw.
 */
package com.rendaro.rendaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendaro.rendaro.R;

public final class FooterFavoriteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button footerButton;

  @NonNull
  public final ConstraintLayout footerFavoriteLyt;

  private FooterFavoriteBinding(@NonNull ConstraintLayout rootView, @NonNull Button footerButton,
      @NonNull ConstraintLayout footerFavoriteLyt) {
    this.rootView = rootView;
    this.footerButton = footerButton;
    this.footerFavoriteLyt = footerFavoriteLyt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, then added with addView only when asked. The parent must
    // therefore be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.footer_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterFavoriteBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.footerButton;
      Button footerButton = ViewBindings.findChildViewById(rootView, id);
      if (footerButton == null) {
        break missingId;
      }

      // The root stands in for footerFavoriteLyt directly, with no lookup. Both fields end up
      // holding the same object.
      ConstraintLayout footerFavoriteLyt = (ConstraintLayout) rootView;

      return new FooterFavoriteBinding((ConstraintLayout) rootView, footerButton,
          footerFavoriteLyt);
    }
    // Only reachable after the button lookup fails, so id is always R.id.footerButton here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
