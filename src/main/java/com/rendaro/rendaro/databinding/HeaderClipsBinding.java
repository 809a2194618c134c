/*
 * Binds the clips header layout, exposing a header image and a header text view under a
 * LinearLayout root. inflate builds the tree and passes it to bind. bind looks up the image and
 * then the text, and either builds the binding or throws NullPointerException naming the first id
 * it could not find.
 */
package com.rendaro.rendaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendaro.rendaro.R;

public final class HeaderClipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final TextView headerTextview;

  private HeaderClipsBinding(@NonNull LinearLayout rootView, @NonNull ImageView headerImage,
      @NonNull TextView headerTextview) {
    this.rootView = rootView;
    this.headerImage = headerImage;
    this.headerTextview = headerTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderClipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderClipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.header_clips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderClipsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // header_image is checked first, so a layout lacking both children reports header_image.
    missingId: {
      id = R.id.header_image;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.header_textview;
      TextView headerTextview = ViewBindings.findChildViewById(rootView, id);
      if (headerTextview == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new HeaderClipsBinding((LinearLayout) rootView, headerImage, headerTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
