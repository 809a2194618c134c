/*
 * Binds a single item row of the basket comparison: a card with an image, a linear container and
 * four text views under a RelativeLayout root. Either inflate overload ends in bind, which fetches
 * the seven required children one by one in field order and constructs the holder only when all
 * are found. The first absent view stops the search, and its resource name goes into the
 * exception, so one call reports at most one missing ID. Fields are final and set only by the
 * private constructor.
 */
package com.rendaro.rendaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendaro.rendaro.R;

public final class BasketCompareItemCellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView basketCompareItemCellCard;

  @NonNull
  public final ImageView basketCompareItemCellImage;

  @NonNull
  public final LinearLayout basketCompareItemCellLyt;

  @NonNull
  public final TextView basketCompareItemCellNameTxt;

  @NonNull
  public final TextView basketCompareItemCellPriceTxt;

  @NonNull
  public final TextView basketCompareItemCellShipTxt;

  @NonNull
  public final TextView basketCompareItemCellTlTxt;

  /**
   * Private, so bind is the sole producer, and every field is checked non-null before it is
   * stored.
   */
  private BasketCompareItemCellBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView basketCompareItemCellCard, @NonNull ImageView basketCompareItemCellImage,
      @NonNull LinearLayout basketCompareItemCellLyt,
      @NonNull TextView basketCompareItemCellNameTxt,
      @NonNull TextView basketCompareItemCellPriceTxt,
      @NonNull TextView basketCompareItemCellShipTxt, @NonNull TextView basketCompareItemCellTlTxt) {
    this.rootView = rootView;
    this.basketCompareItemCellCard = basketCompareItemCellCard;
    this.basketCompareItemCellImage = basketCompareItemCellImage;
    this.basketCompareItemCellLyt = basketCompareItemCellLyt;
    this.basketCompareItemCellNameTxt = basketCompareItemCellNameTxt;
    this.basketCompareItemCellPriceTxt = basketCompareItemCellPriceTxt;
    this.basketCompareItemCellShipTxt = basketCompareItemCellShipTxt;
    this.basketCompareItemCellTlTxt = basketCompareItemCellTlTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasketCompareItemCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate: no parent, so no parent layout parameters and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasketCompareItemCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is always false, so the return value is the layout root that bind
    // expects. The flag is honoured by the manual addView below, which throws if parent is null.
    View root = inflater.inflate(R.layout.basket_compare_item_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasketCompareItemCellBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID for the error message.
    int id;
    missingId: {
      // The card is checked first; for example, a layout missing both the card and the price text
      // reports only the card's ID.
      CardView basketCompareItemCellCard = ViewBindings.findChildViewById(rootView, R.id.basket_compare_item_cell_card);
      if (basketCompareItemCellCard == null) {
        id = R.id.basket_compare_item_cell_card;
        break missingId;
      }

      ImageView basketCompareItemCellImage = ViewBindings.findChildViewById(rootView, R.id.basket_compare_item_cell_image);
      if (basketCompareItemCellImage == null) {
        id = R.id.basket_compare_item_cell_image;
        break missingId;
      }

      LinearLayout basketCompareItemCellLyt = ViewBindings.findChildViewById(rootView, R.id.basket_compare_item_cell_lyt);
      if (basketCompareItemCellLyt == null) {
        id = R.id.basket_compare_item_cell_lyt;
        break missingId;
      }

      TextView basketCompareItemCellNameTxt = ViewBindings.findChildViewById(rootView, R.id.basket_compare_item_cell_name_txt);
      if (basketCompareItemCellNameTxt == null) {
        id = R.id.basket_compare_item_cell_name_txt;
        break missingId;
      }

      TextView basketCompareItemCellPriceTxt = ViewBindings.findChildViewById(rootView, R.id.basket_compare_item_cell_price_txt);
      if (basketCompareItemCellPriceTxt == null) {
        id = R.id.basket_compare_item_cell_price_txt;
        break missingId;
      }

      TextView basketCompareItemCellShipTxt = ViewBindings.findChildViewById(rootView, R.id.basket_compare_item_cell_ship_txt);
      if (basketCompareItemCellShipTxt == null) {
        id = R.id.basket_compare_item_cell_ship_txt;
        break missingId;
      }

      // Last lookup, so its absence surfaces only when the six earlier views all exist.
      TextView basketCompareItemCellTlTxt = ViewBindings.findChildViewById(rootView, R.id.basket_compare_item_cell_tl_txt);
      if (basketCompareItemCellTlTxt == null) {
        id = R.id.basket_compare_item_cell_tl_txt;
        break missingId;
      }

      // This cast runs only after all seven lookups succeed and throws ClassCastException if the
      // root is not a RelativeLayout.
      return new BasketCompareItemCellBinding((RelativeLayout) rootView, basketCompareItemCellCard,
          basketCompareItemCellImage, basketCompareItemCellLyt, basketCompareItemCellNameTxt,
          basketCompareItemCellPriceTxt, basketCompareItemCellShipTxt, basketCompareItemCellTlTxt);
    }
    // getResourceName maps the numeric ID back to its package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
