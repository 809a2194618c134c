/*
 * Binds the item_product_list_cell layout to typed fields for its root ConstraintLayout and one
 * RecyclerView. inflate always ends in bind, which looks up items_recycler below the root and
 * builds an instance only when it is found; otherwise it throws a NullPointerException naming that
 * id.
 */
package com.rendaro.rendaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendaro.rendaro.R;

public final class ItemProductListCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind only finds this view and does not configure it; any adapter or layout manager beyond what
   * the layout XML sets must come from the caller.
   */
  @NonNull
  public final RecyclerView itemsRecycler;

  private ItemProductListCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView itemsRecycler) {
    this.rootView = rootView;
    this.itemsRecycler = itemsRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductListCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductListCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the cell itself; when attachToParent is true, parent must
    // be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_product_list_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductListCellBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id so the error below can name it.
    int id;
    missingId: {
      id = R.id.items_recycler;
      // The generic result is cast on assignment, so a non-RecyclerView under this id throws
      // ClassCastException rather than the missing-view error.
      RecyclerView itemsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (itemsRecycler == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root, or the cast throws.
      return new ItemProductListCellBinding((ConstraintLayout) rootView, itemsRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
