/*
 * Binds the list_product_item_add layout: a ConstraintLayout root holding an image, a
 * RelativeLayout and a text view, each exposed as a final field. Both inflate overloads build the
 * tree and pass its root to bind. bind resolves the three children by id and fails with a
 * NullPointerException naming the first one it cannot find.
 */
package com.rendaro.rendaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendaro.rendaro.R;

public final class ListProductItemAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView listImage;

  @NonNull
  public final RelativeLayout listProductItemAddLyt;

  @NonNull
  public final TextView listText;

  private ListProductItemAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView listImage, @NonNull RelativeLayout listProductItemAddLyt,
      @NonNull TextView listText) {
    this.rootView = rootView;
    this.listImage = listImage;
    this.listProductItemAddLyt = listProductItemAddLyt;
    this.listText = listText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListProductItemAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListProductItemAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_product_item_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListProductItemAddBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in the order listImage, listProductItemAddLyt, listText; if the first two
      // exist but listText does not, the break leaves id at R.id.listText and that name goes into
      // the message.
      id = R.id.listImage;
      ImageView listImage = ViewBindings.findChildViewById(rootView, id);
      if (listImage == null) {
        break missingId;
      }

      id = R.id.listProductItemAddLyt;
      RelativeLayout listProductItemAddLyt = ViewBindings.findChildViewById(rootView, id);
      if (listProductItemAddLyt == null) {
        break missingId;
      }

      id = R.id.listText;
      TextView listText = ViewBindings.findChildViewById(rootView, id);
      if (listText == null) {
        break missingId;
      }

      return new ListProductItemAddBinding((ConstraintLayout) rootView, listImage,
          listProductItemAddLyt, listText);
    }
    // getResourceName turns the integer id into its full resource name for the message; it throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
