/*
 * Binds the empty_footer_catalog layout to its button and image view. The inflate overloads
 * inflate the layout and call bind on the root, and bind can also be called on a root that was
 * inflated elsewhere. bind looks up the button first, then the image, and throws naming the first
 * one it cannot find.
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

public final class EmptyFooterCatalogBinding implements ViewBinding {
  /**
   * bind casts the received view to LinearLayout, so a root of any other type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button emptyFooterButton;

  @NonNull
  public final ImageView emptyFooterImageView;

  private EmptyFooterCatalogBinding(@NonNull LinearLayout rootView,
      @NonNull Button emptyFooterButton, @NonNull ImageView emptyFooterImageView) {
    this.rootView = rootView;
    this.emptyFooterButton = emptyFooterButton;
    this.emptyFooterImageView = emptyFooterImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyFooterCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyFooterCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes layout params; attachment waits for addView, which runs only when
    // attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.empty_footer_catalog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyFooterCatalogBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    // The button is checked first, so when both children are missing only the button's id appears
    // in the message.
    missingId: {
      id = R.id.emptyFooterButton;
      Button emptyFooterButton = ViewBindings.findChildViewById(rootView, id);
      if (emptyFooterButton == null) {
        break missingId;
      }

      id = R.id.emptyFooterImageView;
      // A view of another type under this id fails with ClassCastException at the assignment,
      // since findChildViewById is generic.
      ImageView emptyFooterImageView = ViewBindings.findChildViewById(rootView, id);
      if (emptyFooterImageView == null) {
        break missingId;
      }

      return new EmptyFooterCatalogBinding((LinearLayout) rootView, emptyFooterButton,
          emptyFooterImageView);
    }
    // getResourceName gives the package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
