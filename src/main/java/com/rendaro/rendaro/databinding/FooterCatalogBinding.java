/*
 * Binds the footer_catalog layout to a button and an image found by id, plus the root layout
 * itself. Each inflate path ends in bind, which throws on the first child that is absent.
 */
package com.rendaro.rendaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendaro.rendaro.R;

public final class FooterCatalogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button footerButton;

  @NonNull
  public final ConstraintLayout footerCatalogLyt;

  @NonNull
  public final ImageView footerImageView;

  private FooterCatalogBinding(@NonNull ConstraintLayout rootView, @NonNull Button footerButton,
      @NonNull ConstraintLayout footerCatalogLyt, @NonNull ImageView footerImageView) {
    this.rootView = rootView;
    this.footerButton = footerButton;
    this.footerCatalogLyt = footerCatalogLyt;
    this.footerImageView = footerImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The parent only resolves layout params, and addView attaches
    // afterwards, so attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.footer_catalog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterCatalogBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.footerButton;
      Button footerButton = ViewBindings.findChildViewById(rootView, id);
      if (footerButton == null) {
        break missingId;
      }

      // No lookup is done here: footerCatalogLyt is the root cast to ConstraintLayout, the same
      // object getRoot returns, so it can never be the missing view. id still holds footerButton's
      // id at this point.
      ConstraintLayout footerCatalogLyt = (ConstraintLayout) rootView;

      id = R.id.footerImageView;
      ImageView footerImageView = ViewBindings.findChildViewById(rootView, id);
      if (footerImageView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout has already thrown ClassCastException in the cast
      // above, before this line runs.
      return new FooterCatalogBinding((ConstraintLayout) rootView, footerButton, footerCatalogLyt,
          footerImageView);
    }
    // If footerButton is found but footerImageView is not, id equals R.id.footerImageView here,
    // and the message carries that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
