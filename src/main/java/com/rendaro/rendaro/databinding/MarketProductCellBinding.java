/*
 * Holds direct references to the views of the market_product_cell layout, whose root is a
 * RelativeLayout holding a PlusMinus control, two buttons, an image and two text views. Both
 * inflate overloads end in bind, and callers can also call bind with a view they inflated
 * themselves. bind looks up every required child by id and builds the holder in one step. If any
 * child is absent it throws instead, so every public field of an existing instance refers to a
 * real view.
 */
package com.rendaro.rendaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendaro.rendaro.R;
import com.rendaro.rendaro.components.plusminus.PlusMinus;

public final class MarketProductCellBinding implements ViewBinding {
  /**
   * Private top view of the layout; callers reach it only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout marketProductRlt;

  @NonNull
  public final Button mpClickAreaMinusBtn;

  @NonNull
  public final Button mpClickAreaPlusBtn;

  /**
   * Custom PlusMinus component found by the id pr_minus_plus; the two click-area buttons sit in
   * the same layout as separate views.
   */
  @NonNull
  public final PlusMinus prMinusPlus;

  @NonNull
  public final ImageView productImageView;

  @NonNull
  public final TextView productNameTxt;

  @NonNull
  public final TextView productPriceTxt;

  private MarketProductCellBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout marketProductRlt, @NonNull Button mpClickAreaMinusBtn,
      @NonNull Button mpClickAreaPlusBtn, @NonNull PlusMinus prMinusPlus,
      @NonNull ImageView productImageView, @NonNull TextView productNameTxt,
      @NonNull TextView productPriceTxt) {
    this.rootView = rootView;
    this.marketProductRlt = marketProductRlt;
    this.mpClickAreaMinusBtn = mpClickAreaMinusBtn;
    this.mpClickAreaPlusBtn = mpClickAreaPlusBtn;
    this.prMinusPlus = prMinusPlus;
    this.productImageView = productImageView;
    this.productNameTxt = productNameTxt;
    this.productPriceTxt = productPriceTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static MarketProductCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly. Passing parent with false still lets LayoutInflater build layout params from parent,
   * and the view is then attached in a separate step.
   */
  @NonNull
  public static MarketProductCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.market_product_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketProductCellBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before searching, so breaking out leaves id holding the first
    // missing view. Later lookups are skipped.
    missingId: {
      id = R.id.marketProductRlt;
      RelativeLayout marketProductRlt = ViewBindings.findChildViewById(rootView, id);
      if (marketProductRlt == null) {
        break missingId;
      }

      id = R.id.mp_clickAreaMinusBtn;
      Button mpClickAreaMinusBtn = ViewBindings.findChildViewById(rootView, id);
      if (mpClickAreaMinusBtn == null) {
        break missingId;
      }

      id = R.id.mp_clickAreaPlusBtn;
      Button mpClickAreaPlusBtn = ViewBindings.findChildViewById(rootView, id);
      if (mpClickAreaPlusBtn == null) {
        break missingId;
      }

      id = R.id.pr_minus_plus;
      PlusMinus prMinusPlus = ViewBindings.findChildViewById(rootView, id);
      if (prMinusPlus == null) {
        break missingId;
      }

      id = R.id.productImageView;
      ImageView productImageView = ViewBindings.findChildViewById(rootView, id);
      if (productImageView == null) {
        break missingId;
      }

      id = R.id.productNameTxt;
      TextView productNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (productNameTxt == null) {
        break missingId;
      }

      id = R.id.productPriceTxt;
      TextView productPriceTxt = ViewBindings.findChildViewById(rootView, id);
      if (productPriceTxt == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new MarketProductCellBinding((RelativeLayout) rootView, marketProductRlt,
          mpClickAreaMinusBtn, mpClickAreaPlusBtn, prMinusPlus, productImageView, productNameTxt,
          productPriceTxt);
    }
    // Converts the numeric id to its full resource name, e.g.
    // com.rendaro.rendaro:id/productNameTxt, so the exception message names the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
