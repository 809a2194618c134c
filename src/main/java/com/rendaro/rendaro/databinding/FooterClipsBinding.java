/*
 * Binds the footer_clips layout, whose root is a LinearLayout, to a button and an image found by
 * id. Both inflate overloads go through bind, which checks the button first and then the image,
 * and throws on the first one that is absent.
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

public final class FooterClipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button footerButton;

  @NonNull
  public final ImageView footerImageView;

  private FooterClipsBinding(@NonNull LinearLayout rootView, @NonNull Button footerButton,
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
  public static FooterClipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterClipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching happens through addView,
    // so a null parent together with attachToParent set to true fails there.
    View root = inflater.inflate(R.layout.footer_clips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterClipsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // If the button is missing, the image is never looked up and id keeps R.id.footerButton for
    // the message.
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

      // The cast requires the layout root to be a LinearLayout. Any other root throws
      // ClassCastException even when both children were found.
      return new FooterClipsBinding((LinearLayout) rootView, footerButton, footerImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
