/*
 * Binds the basket comparison cell layout, whose ConstraintLayout root holds a title image and
 * text, a RelativeLayout container and a RecyclerView. The inflate overloads create the view tree
 * detached and hand it to bind. bind looks up the four children in field order and builds the
 * holder only when all are found; otherwise it throws with the first missing ID. Nothing here
 * configures the RecyclerView; the holder only exposes the reference.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendaro.rendaro.R;

public final class BasketCompareCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView basketCompareCellRecycler;

  @NonNull
  public final RelativeLayout basketCompareCellRlt;

  @NonNull
  public final ImageView basketCompareCellTitleImg;

  @NonNull
  public final TextView basketCompareCellTitleTxt;

  private BasketCompareCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView basketCompareCellRecycler,
      @NonNull RelativeLayout basketCompareCellRlt, @NonNull ImageView basketCompareCellTitleImg,
      @NonNull TextView basketCompareCellTitleTxt) {
    this.rootView = rootView;
    this.basketCompareCellRecycler = basketCompareCellRecycler;
    this.basketCompareCellRlt = basketCompareCellRlt;
    this.basketCompareCellTitleImg = basketCompareCellTitleImg;
    this.basketCompareCellTitleTxt = basketCompareCellTitleTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasketCompareCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasketCompareCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return this layout's root rather than the
    // parent, which is what bind needs; parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.basket_compare_cell, parent, false);
    if (attachToParent) {
      // Manual attach; this requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasketCompareCellBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID for the error message.
    int id;
    missingId: {
      // Resource IDs use underscores while fields use camel case. Each lookup pairs them
      // explicitly, so renaming an ID means changing both the lookup and the line that records the
      // error ID.
      RecyclerView basketCompareCellRecycler = ViewBindings.findChildViewById(rootView, R.id.basket_compare_cell_recycler);
      if (basketCompareCellRecycler == null) {
        id = R.id.basket_compare_cell_recycler;
        break missingId;
      }

      RelativeLayout basketCompareCellRlt = ViewBindings.findChildViewById(rootView, R.id.basket_compare_cell_rlt);
      if (basketCompareCellRlt == null) {
        id = R.id.basket_compare_cell_rlt;
        break missingId;
      }

      ImageView basketCompareCellTitleImg = ViewBindings.findChildViewById(rootView, R.id.basket_compare_cell_title_img);
      if (basketCompareCellTitleImg == null) {
        id = R.id.basket_compare_cell_title_img;
        break missingId;
      }

      TextView basketCompareCellTitleTxt = ViewBindings.findChildViewById(rootView, R.id.basket_compare_cell_title_txt);
      if (basketCompareCellTitleTxt == null) {
        id = R.id.basket_compare_cell_title_txt;
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException rather than
      // the NullPointerException below.
      return new BasketCompareCellBinding((ConstraintLayout) rootView, basketCompareCellRecycler,
          basketCompareCellRlt, basketCompareCellTitleImg, basketCompareCellTitleTxt);
    }
    // Only reached after a break, and every break path sets id first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
