/*
 * Holds direct references to the 17 views of the fragment_bottom_basket_compare_detail layout,
 * whose root is a CoordinatorLayout. inflate builds the tree without attaching it, optionally adds
 * it to the given parent, and passes the root to bind. bind checks 16 child ids in a fixed order
 * and takes the root itself as basketCompareDetailLayout. It builds the binding through the
 * private constructor only when every lookup succeeds, and throws for the first missing id
 * otherwise. Unlike FragmentBasketCompareDetailBinding, its root type differs and
 * basketCompareDetailPriceRlt is a RelativeLayout, not a ConstraintLayout, so these same-named
 * fields are not interchangeable.
 */
package com.rendaro.rendaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendaro.rendaro.R;

/**
 * Each instance is created by bind with all views present, so no public field needs a null check.
 */
public final class FragmentBottomBasketCompareDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout basketCompareDetailBtn;

  @NonNull
  public final TextView basketCompareDetailBtnTxt;

  /**
   * Refers to the root view, not a child; it is the same object that getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout basketCompareDetailLayout;

  @NonNull
  public final TextView basketCompareDetailMessage;

  @NonNull
  public final RelativeLayout basketCompareDetailPriceRlt;

  @NonNull
  public final RecyclerView basketCompareDetailRecycler;

  @NonNull
  public final TextView basketCompareDetailShipping;

  @NonNull
  public final TextView basketCompareDetailShippingTotalPrice;

  @NonNull
  public final TextView basketCompareDetailShippingTotalPriceText;

  @NonNull
  public final TextView basketCompareDetailShippingTotalPriceTl;

  @NonNull
  public final ImageView basketCompareDetailToolbarImage;

  @NonNull
  public final CardView basketCompareDetailToolbarRlt;

  @NonNull
  public final TextView basketCompareDetailTotalPrice;

  @NonNull
  public final TextView basketCompareDetailTotalPriceText;

  @NonNull
  public final TextView basketCompareDetailTotalPriceTl;

  /**
   * mpButtonProgress and progressFrame use the same ids as in the other two bindings here, so each
   * of the three layouts declares its own views under those shared ids.
   */
  @NonNull
  public final ProgressBar mpButtonProgress;

  @NonNull
  public final FrameLayout progressFrame;

  /**
   * Private, so instances only come from bind. The argument list at the end of bind must follow
   * this parameter order, including the root passed both as rootView and as
   * basketCompareDetailLayout.
   */
  private FragmentBottomBasketCompareDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout basketCompareDetailBtn,
      @NonNull TextView basketCompareDetailBtnTxt,
      @NonNull CoordinatorLayout basketCompareDetailLayout,
      @NonNull TextView basketCompareDetailMessage,
      @NonNull RelativeLayout basketCompareDetailPriceRlt,
      @NonNull RecyclerView basketCompareDetailRecycler,
      @NonNull TextView basketCompareDetailShipping,
      @NonNull TextView basketCompareDetailShippingTotalPrice,
      @NonNull TextView basketCompareDetailShippingTotalPriceText,
      @NonNull TextView basketCompareDetailShippingTotalPriceTl,
      @NonNull ImageView basketCompareDetailToolbarImage,
      @NonNull CardView basketCompareDetailToolbarRlt,
      @NonNull TextView basketCompareDetailTotalPrice,
      @NonNull TextView basketCompareDetailTotalPriceText,
      @NonNull TextView basketCompareDetailTotalPriceTl, @NonNull ProgressBar mpButtonProgress,
      @NonNull FrameLayout progressFrame) {
    this.rootView = rootView;
    this.basketCompareDetailBtn = basketCompareDetailBtn;
    this.basketCompareDetailBtnTxt = basketCompareDetailBtnTxt;
    this.basketCompareDetailLayout = basketCompareDetailLayout;
    this.basketCompareDetailMessage = basketCompareDetailMessage;
    this.basketCompareDetailPriceRlt = basketCompareDetailPriceRlt;
    this.basketCompareDetailRecycler = basketCompareDetailRecycler;
    this.basketCompareDetailShipping = basketCompareDetailShipping;
    this.basketCompareDetailShippingTotalPrice = basketCompareDetailShippingTotalPrice;
    this.basketCompareDetailShippingTotalPriceText = basketCompareDetailShippingTotalPriceText;
    this.basketCompareDetailShippingTotalPriceTl = basketCompareDetailShippingTotalPriceTl;
    this.basketCompareDetailToolbarImage = basketCompareDetailToolbarImage;
    this.basketCompareDetailToolbarRlt = basketCompareDetailToolbarRlt;
    this.basketCompareDetailTotalPrice = basketCompareDetailTotalPrice;
    this.basketCompareDetailTotalPriceText = basketCompareDetailTotalPriceText;
    this.basketCompareDetailTotalPriceTl = basketCompareDetailTotalPriceTl;
    this.mpButtonProgress = mpButtonProgress;
    this.progressFrame = progressFrame;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomBasketCompareDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomBasketCompareDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the returned view is the new root, not the parent; when
    // attachToParent is true the parent must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_bottom_basket_compare_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view must be a CoordinatorLayout and hold all 16 ids among its children; the order of
   * checks decides which error surfaces first.
   */
  @NonNull
  public static FragmentBottomBasketCompareDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so a break leaves it naming the failing view; for example, if
    // basket_compare_detail_btn and basket_compare_detail_btn_txt are found but
    // basket_compare_detail_message is not, the exception reports
    // R.id.basket_compare_detail_message.
    missingId: {
      id = R.id.basket_compare_detail_btn;
      // Returns null when no child carries the id; a view of a different class under this id would
      // instead throw ClassCastException on assignment.
      RelativeLayout basketCompareDetailBtn = ViewBindings.findChildViewById(rootView, id);
      if (basketCompareDetailBtn == null) {
        break missingId;
      }

      id = R.id.basket_compare_detail_btn_txt;
      TextView basketCompareDetailBtnTxt = ViewBindings.findChildViewById(rootView, id);
      if (basketCompareDetailBtnTxt == null) {
        break missingId;
      }

      // The root cast sits after the first two lookups, so a root of another type throws
      // ClassCastException only once the button and its text are found; if either is missing, the
      // missing-view exception comes first. This step does not set id, so it is never the one
      // reported.
      CoordinatorLayout basketCompareDetailLayout = (CoordinatorLayout) rootView;

      id = R.id.basket_compare_detail_message;
      TextView basketCompareDetailMessage = ViewBindings.findChildViewById(rootView, id);
      if (basketCompareDetailMessage == null) {
        break missingId;
      }

      id = R.id.basket_compare_detail_price_rlt;
      RelativeLayout basketCompareDetailPriceRlt = ViewBindings.findChildViewById(rootView, id);
      if (basketCompareDetailPriceRlt == null) {
        break missingId;
      }

      id = R.id.basket_compare_detail_recycler;
      RecyclerView basketCompareDetailRecycler = ViewBindings.findChildViewById(rootView, id);
      if (basketCompareDetailRecycler == null) {
        break missingId;
      }

      id = R.id.basket_compare_detail_shipping;
      TextView basketCompareDetailShipping = ViewBindings.findChildViewById(rootView, id);
      if (basketCompareDetailShipping == null) {
        break missingId;
      }

      id = R.id.basket_compare_detail_shipping_total_price;
      TextView basketCompareDetailShippingTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (basketCompareDetailShippingTotalPrice == null) {
        break missingId;
      }

      id = R.id.basket_compare_detail_shipping_total_price_text;
      TextView basketCompareDetailShippingTotalPriceText = ViewBindings.findChildViewById(rootView, id);
      if (basketCompareDetailShippingTotalPriceText == null) {
        break missingId;
      }

      id = R.id.basket_compare_detail_shipping_total_price_tl;
      TextView basketCompareDetailShippingTotalPriceTl = ViewBindings.findChildViewById(rootView, id);
      if (basketCompareDetailShippingTotalPriceTl == null) {
        break missingId;
      }

      id = R.id.basket_compare_detail_toolbar_image;
      ImageView basketCompareDetailToolbarImage = ViewBindings.findChildViewById(rootView, id);
      if (basketCompareDetailToolbarImage == null) {
        break missingId;
      }

      id = R.id.basket_compare_detail_toolbar_rlt;
      CardView basketCompareDetailToolbarRlt = ViewBindings.findChildViewById(rootView, id);
      if (basketCompareDetailToolbarRlt == null) {
        break missingId;
      }

      id = R.id.basket_compare_detail_total_price;
      TextView basketCompareDetailTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (basketCompareDetailTotalPrice == null) {
        break missingId;
      }

      id = R.id.basket_compare_detail_total_price_text;
      TextView basketCompareDetailTotalPriceText = ViewBindings.findChildViewById(rootView, id);
      if (basketCompareDetailTotalPriceText == null) {
        break missingId;
      }

      id = R.id.basket_compare_detail_total_price_tl;
      TextView basketCompareDetailTotalPriceTl = ViewBindings.findChildViewById(rootView, id);
      if (basketCompareDetailTotalPriceTl == null) {
        break missingId;
      }

      id = R.id.mpButtonProgress;
      ProgressBar mpButtonProgress = ViewBindings.findChildViewById(rootView, id);
      if (mpButtonProgress == null) {
        break missingId;
      }

      id = R.id.progress_frame;
      FrameLayout progressFrame = ViewBindings.findChildViewById(rootView, id);
      if (progressFrame == null) {
        break missingId;
      }

      // Reached only after all 16 lookups succeed; the root is cast again here for the rootView
      // parameter, which cannot fail because the same cast already passed.
      return new FragmentBottomBasketCompareDetailBinding((CoordinatorLayout) rootView,
          basketCompareDetailBtn, basketCompareDetailBtnTxt, basketCompareDetailLayout,
          basketCompareDetailMessage, basketCompareDetailPriceRlt, basketCompareDetailRecycler,
          basketCompareDetailShipping, basketCompareDetailShippingTotalPrice,
          basketCompareDetailShippingTotalPriceText, basketCompareDetailShippingTotalPriceTl,
          basketCompareDetailToolbarImage, basketCompareDetailToolbarRlt,
          basketCompareDetailTotalPrice, basketCompareDetailTotalPriceText,
          basketCompareDetailTotalPriceTl, mpButtonProgress, progressFrame);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message
    // identifies the layout id that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as NullPointerException, matching the other bindings in this document,
    // so callers handle a missing view the same way across all three.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
