/*
 * Binds the empty_view layout, a card holding a close image, two text lines and a not-found image,
 * to typed references. The inflate overloads inflate the layout and pass its root to bind; bind
 * also works on a root the caller inflated elsewhere. bind resolves the four children in a fixed
 * order and builds a holder whose fields never change. If any child is missing, it throws an
 * exception naming the first missing id.
 */
package com.rendaro.rendaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendaro.rendaro.R;

public final class EmptyViewBinding implements ViewBinding {
  /**
   * bind casts the received view to CardView, so the layout root must be a CardView or binding
   * fails with ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView closeEmptyView;

  @NonNull
  public final TextView nfDescriptiveText1;

  @NonNull
  public final TextView nfDescriptiveText2;

  @NonNull
  public final ImageView notFoundImage;

  private EmptyViewBinding(@NonNull CardView rootView, @NonNull ImageView closeEmptyView,
      @NonNull TextView nfDescriptiveText1, @NonNull TextView nfDescriptiveText2,
      @NonNull ImageView notFoundImage) {
    this.rootView = rootView;
    this.closeEmptyView = closeEmptyView;
    this.nfDescriptiveText1 = nfDescriptiveText1;
    this.nfDescriptiveText2 = nfDescriptiveText2;
    this.notFoundImage = notFoundImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params; the root is attached at addView only on request,
    // and a null parent there throws NullPointerException.
    View root = inflater.inflate(R.layout.empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in field order: with closeEmptyView and nfDescriptiveText1 found but
    // nfDescriptiveText2 and notFoundImage absent, the message names nfDescriptiveText2.
    missingId: {
      id = R.id.close_empty_view;
      ImageView closeEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (closeEmptyView == null) {
        break missingId;
      }

      id = R.id.nf_descriptive_text1;
      // The generic lookup fails with ClassCastException here if the view under this id is not a
      // TextView.
      TextView nfDescriptiveText1 = ViewBindings.findChildViewById(rootView, id);
      if (nfDescriptiveText1 == null) {
        break missingId;
      }

      id = R.id.nf_descriptive_text2;
      TextView nfDescriptiveText2 = ViewBindings.findChildViewById(rootView, id);
      if (nfDescriptiveText2 == null) {
        break missingId;
      }

      id = R.id.not_found_image;
      ImageView notFoundImage = ViewBindings.findChildViewById(rootView, id);
      if (notFoundImage == null) {
        break missingId;
      }

      return new EmptyViewBinding((CardView) rootView, closeEmptyView, nfDescriptiveText1,
          nfDescriptiveText2, notFoundImage);
    }
    // The message shows the id as its package:type/entry name, not as an int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
