/*
 * Gives typed access to the basket comparison detail cell: a ConstraintLayout root with a
 * RecyclerView, a RelativeLayout and a title TextView as required children. inflate builds the
 * tree, and bind resolves the children in declaration order. It wraps them in a holder whose final
 * fields never change after construction. A layout lacking any of the three children makes bind
 * throw instead of returning a partial holder.
 */
package com.rendaro.rendaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendaro.rendaro.R;

public final class BasketCompareDetailCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the reference is held; no adapter or layout manager is set on it here.
   */
  @NonNull
  public final RecyclerView basketCompareDetailCellRecycler;

  @NonNull
  public final RelativeLayout basketCompareDetailCellRlt;

  @NonNull
  public final TextView basketCompareDetailCellTitleTxt;

  private BasketCompareDetailCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView basketCompareDetailCellRecycler,
      @NonNull RelativeLayout basketCompareDetailCellRlt,
      @NonNull TextView basketCompareDetailCellTitleTxt) {
    this.rootView = rootView;
    this.basketCompareDetailCellRecycler = basketCompareDetailCellRecycler;
    this.basketCompareDetailCellRlt = basketCompareDetailCellRlt;
    this.basketCompareDetailCellTitleTxt = basketCompareDetailCellTitleTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasketCompareDetailCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasketCompareDetailCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so root is always this layout's top view. Attachment, if
    // asked for, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.basket_compare_detail_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasketCompareDetailCellBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID for the error message.
    int id;
    missingId: {
      // First check: when several children are missing, the exception names the recycler, the
      // earliest in this order.
      RecyclerView basketCompareDetailCellRecycler = ViewBindings.findChildViewById(rootView, R.id.basket_compare_detail_cell_recycler);
      if (basketCompareDetailCellRecycler == null) {
        id = R.id.basket_compare_detail_cell_recycler;
        break missingId;
      }

      RelativeLayout basketCompareDetailCellRlt = ViewBindings.findChildViewById(rootView, R.id.basket_compare_detail_cell_rlt);
      if (basketCompareDetailCellRlt == null) {
        id = R.id.basket_compare_detail_cell_rlt;
        break missingId;
      }

      TextView basketCompareDetailCellTitleTxt = ViewBindings.findChildViewById(rootView, R.id.basket_compare_detail_cell_title_txt);
      if (basketCompareDetailCellTitleTxt == null) {
        id = R.id.basket_compare_detail_cell_title_txt;
        break missingId;
      }

      // Casting the root assumes a ConstraintLayout top view; any other type throws
      // ClassCastException.
      return new BasketCompareDetailCellBinding((ConstraintLayout) rootView,
          basketCompareDetailCellRecycler, basketCompareDetailCellRlt, basketCompareDetailCellTitleTxt);
    }
    // The resource name gives the full ID text, including package, type and entry name, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
