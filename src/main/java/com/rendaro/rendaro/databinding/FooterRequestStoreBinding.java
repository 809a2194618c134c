/*
 * Binds the footer_request_store layout, rooted in a LinearLayout, to a button and an image
 * located by id. Every inflate path ends in bind, which verifies the button and then the image,
 * and throws as soon as one is absent.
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

public final class FooterRequestStoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button footerButton;

  @NonNull
  public final ImageView footerImageView;

  private FooterRequestStoreBinding(@NonNull LinearLayout rootView, @NonNull Button footerButton,
      @NonNull ImageView footerImageView) {
    this.rootView = rootView;
    this.footerButton = footerButton;
    this.footerImageView = footerImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterRequestStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterRequestStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. The addView below performs the actual attach, and
    // it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.footer_request_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterRequestStoreBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // id is reassigned before each lookup, so at a break it names exactly the first child that
    // could not be found.
    missingId: {
      id = R.id.footerButton;
      Button footerButton = ViewBindings.findChildViewById(rootView, id);
      if (footerButton == null) {
        break missingId;
      }

      id = R.id.footerImageView;
      ImageView footerImageView = ViewBindings.findChildViewById(rootView, id);
      if (footerImageView == null) {
        break missingId;
      }

      // Reached only when both children exist. A root of any type other than LinearLayout fails in
      // this cast.
      return new FooterRequestStoreBinding((LinearLayout) rootView, footerButton, footerImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
