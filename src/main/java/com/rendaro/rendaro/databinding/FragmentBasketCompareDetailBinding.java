/*
 * Holds direct references to the 21 views of the fragment_basket_compare_detail layout, whose root
 * is a RelativeLayout. Callers either call inflate, or call bind directly on an already inflated
 * view. inflate inflates the layout without attaching it, optionally adds it to a parent, and
 * hands the root to bind. bind looks up every id in a fixed order and builds an instance through
 * the private constructor only when all are found; otherwise it throws for the first missing one.
 * Instances hold only final references, so a binding stays tied to the one view tree it was built
 * from.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendaro.rendaro.R;

/**
 * Every instance is made by bind, so each public field is non-null and points into the same tree
 * that getRoot returns.
 */
public final class FragmentBasketCompareDetailBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout; getRoot returns it, and it is not among the
   * ids searched in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names follow the layout ids: TotalPriceContainer keeps the id's capitalised form, while
   * an id such as basket_compare_detail_btn becomes basketCompareDetailBtn.
   */
  @NonNull
  public final LinearLayoutCompat TotalPriceContainer;

  @NonNull
  public final LinearLayoutCompat TotalProductContainer;

  @NonNull
  public final ImageView backButton;

  /**
   * Typed as plain View, so widget-specific calls need a cast by the caller.
   */
  @NonNull
  public final View backView;

  @NonNull
  public final RelativeLayout basketCompareDetailBtn;

  @NonNull
  public final TextView basketCompareDetailBtnTxt;

  @NonNull
  public final TextView basketCompareDetailMessage;

  @NonNull
  public final ConstraintLayout basketCompareDetailPriceRlt;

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

  @NonNull
  public final ProgressBar mpButtonProgress;

  @NonNull
  public final FrameLayout progressFrame;

  @NonNull
  public final ConstraintLayout toolbarRlt;

  /**
   * Private, so the only way to get an instance is through bind, which passes these views only
   * after checking each for null; the parameter order here must match the argument order at the
   * end of bind.
   */
  private FragmentBasketCompareDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat TotalPriceContainer,
      @NonNull LinearLayoutCompat TotalProductContainer, @NonNull ImageView backButton,
      @NonNull View backView, @NonNull RelativeLayout basketCompareDetailBtn,
      @NonNull TextView basketCompareDetailBtnTxt, @NonNull TextView basketCompareDetailMessage,
      @NonNull ConstraintLayout basketCompareDetailPriceRlt,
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
      @NonNull FrameLayout progressFrame, @NonNull ConstraintLayout toolbarRlt) {
    this.rootView = rootView;
    this.TotalPriceContainer = TotalPriceContainer;
    this.TotalProductContainer = TotalProductContainer;
    this.backButton = backButton;
    this.backView = backView;
    this.basketCompareDetailBtn = basketCompareDetailBtn;
    this.basketCompareDetailBtnTxt = basketCompareDetailBtnTxt;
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
    this.toolbarRlt = toolbarRlt;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers get the layout root without
   * a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root element's layout parameters have no parent to be resolved
   * against, and the result is not attached anywhere.
   */
  @NonNull
  public static FragmentBasketCompareDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBasketCompareDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is wanted, because LayoutInflater
    // returns the parent rather than the new root when it attaches; the parent still supplies
    // layout parameters for the root.
    View root = inflater.inflate(R.layout.fragment_basket_compare_detail, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose children carry all 21 ids. The view itself must be a RelativeLayout, or
   * the cast before construction throws ClassCastException, though only after every lookup
   * succeeds.
   */
  @NonNull
  public static FragmentBasketCompareDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores the id before its lookup, so the value left in id on a break is the failing
    // one; for example, if TotalPriceContainer and TotalProductContainer are found but backButton
    // is not, id holds R.id.backButton when control reaches the throw.
    missingId: {
      id = R.id.TotalPriceContainer;
      // findChildViewById searches within rootView's children and returns null when no view has
      // the id. The assignment to the typed local is unchecked, so a view of another class under
      // this id would fail here with ClassCastException rather than yield a null.
      LinearLayoutCompat TotalPriceContainer = ViewBindings.findChildViewById(rootView, id);
      if (TotalPriceContainer == null) {
        break missingId;
      }

      id = R.id.TotalProductContainer;
      LinearLayoutCompat TotalProductContainer = ViewBindings.findChildViewById(rootView, id);
      if (TotalProductContainer == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.backView;
      View backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.basket_compare_detail_btn;
      RelativeLayout basketCompareDetailBtn = ViewBindings.findChildViewById(rootView, id);
      if (basketCompareDetailBtn == null) {
        break missingId;
      }

      id = R.id.basket_compare_detail_btn_txt;
      TextView basketCompareDetailBtnTxt = ViewBindings.findChildViewById(rootView, id);
      if (basketCompareDetailBtnTxt == null) {
        break missingId;
      }

      id = R.id.basket_compare_detail_message;
      TextView basketCompareDetailMessage = ViewBindings.findChildViewById(rootView, id);
      if (basketCompareDetailMessage == null) {
        break missingId;
      }

      id = R.id.basket_compare_detail_price_rlt;
      ConstraintLayout basketCompareDetailPriceRlt = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.toolbar_rlt;
      ConstraintLayout toolbarRlt = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRlt == null) {
        break missingId;
      }

      // Reached only when all 21 lookups returned non-null, so every argument satisfies the
      // constructor's @NonNull parameters.
      return new FragmentBasketCompareDetailBinding((RelativeLayout) rootView, TotalPriceContainer,
          TotalProductContainer, backButton, backView, basketCompareDetailBtn,
          basketCompareDetailBtnTxt, basketCompareDetailMessage, basketCompareDetailPriceRlt,
          basketCompareDetailRecycler, basketCompareDetailShipping,
          basketCompareDetailShippingTotalPrice, basketCompareDetailShippingTotalPriceText,
          basketCompareDetailShippingTotalPriceTl, basketCompareDetailToolbarImage,
          basketCompareDetailToolbarRlt, basketCompareDetailTotalPrice,
          basketCompareDetailTotalPriceText, basketCompareDetailTotalPriceTl, mpButtonProgress,
          progressFrame, toolbarRlt);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message says
    // which view is missing. The local String reuses the block label's name, which Java allows
    // because labels and variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers catching this failure must catch that type; the
    // message carries the name from getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
