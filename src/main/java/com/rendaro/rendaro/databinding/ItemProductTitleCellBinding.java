/*
 * Binds the item_product_title_cell layout to typed fields for its root ConstraintLayout and one
 * TextView. inflate always ends in bind, which looks up items_title below the root and builds an
 * instance only when it exists; otherwise it throws a NullPointerException naming that id.
 */
package com.rendaro.rendaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendaro.rendaro.R;

public final class ItemProductTitleCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found anywhere below the root by id, so it may be nested at any depth in the layout.
   */
  @NonNull
  public final TextView itemsTitle;

  private ItemProductTitleCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemsTitle) {
    this.rootView = rootView;
    this.itemsTitle = itemsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductTitleCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductTitleCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the cell itself; a true attachToParent needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.item_product_title_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductTitleCellBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id so the error below can name it.
    int id;
    missingId: {
      id = R.id.items_title;
      // The generic result is cast on assignment, so a view under this id that is not a TextView
      // throws ClassCastException.
      TextView itemsTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemsTitle == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root, or the cast throws.
      return new ItemProductTitleCellBinding((ConstraintLayout) rootView, itemsTitle);
    }
    // getResourceName yields the id's full package:type/entry name for the message; an unknown id
    // would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
