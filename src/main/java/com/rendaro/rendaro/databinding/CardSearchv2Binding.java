/*
 * Wraps the card_searchv2 layout, whose LinearLayout root holds nine required child views, among
 * them a CardView, text views, image views and two RelativeLayouts. The inflate overloads build
 * the tree and feed it to bind, and bind can also wrap a tree inflated elsewhere. bind resolves
 * each child by id in a fixed order and builds the binding only if none is missing, so every
 * public field is non-null after construction.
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

public final class CardSearchv2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Here the CardView is a child found by id under card_view, while the root stays a LinearLayout.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView pennyTextView;

  @NonNull
  public final TextView searchItemName;

  @NonNull
  public final TextView searchItemPrice;

  /**
   * Looked up under its own id, separate from search_item_price, so both ids must be present for
   * bind to succeed.
   */
  @NonNull
  public final RelativeLayout searchItemPriceField;

  @NonNull
  public final ImageView searchItemThumb;

  @NonNull
  public final ImageView searchItemVendorLogo;

  @NonNull
  public final TextView tttextView;

  @NonNull
  public final RelativeLayout vendorArea;

  private CardSearchv2Binding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull TextView pennyTextView, @NonNull TextView searchItemName,
      @NonNull TextView searchItemPrice, @NonNull RelativeLayout searchItemPriceField,
      @NonNull ImageView searchItemThumb, @NonNull ImageView searchItemVendorLogo,
      @NonNull TextView tttextView, @NonNull RelativeLayout vendorArea) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.pennyTextView = pennyTextView;
    this.searchItemName = searchItemName;
    this.searchItemPrice = searchItemPrice;
    this.searchItemPriceField = searchItemPriceField;
    this.searchItemThumb = searchItemThumb;
    this.searchItemVendorLogo = searchItemVendorLogo;
    this.tttextView = tttextView;
    this.vendorArea = vendorArea;
  }

  /**
   * Returns the LinearLayout root, not cardView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardSearchv2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardSearchv2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent while returning
    // the inflated root. addView below attaches it only on request, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.card_searchv2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardSearchv2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so after a break it holds the first missing id. For
    // example, with card_view, pennyTextView and search_item_name present but search_item_price
    // absent, the exception names search_item_price and the five later ids are not checked.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.pennyTextView;
      TextView pennyTextView = ViewBindings.findChildViewById(rootView, id);
      if (pennyTextView == null) {
        break missingId;
      }

      id = R.id.search_item_name;
      TextView searchItemName = ViewBindings.findChildViewById(rootView, id);
      if (searchItemName == null) {
        break missingId;
      }

      id = R.id.search_item_price;
      TextView searchItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (searchItemPrice == null) {
        break missingId;
      }

      id = R.id.search_item_price_field;
      RelativeLayout searchItemPriceField = ViewBindings.findChildViewById(rootView, id);
      if (searchItemPriceField == null) {
        break missingId;
      }

      id = R.id.search_item_thumb;
      ImageView searchItemThumb = ViewBindings.findChildViewById(rootView, id);
      if (searchItemThumb == null) {
        break missingId;
      }

      id = R.id.search_item_vendor_logo;
      ImageView searchItemVendorLogo = ViewBindings.findChildViewById(rootView, id);
      if (searchItemVendorLogo == null) {
        break missingId;
      }

      id = R.id.tttextView;
      TextView tttextView = ViewBindings.findChildViewById(rootView, id);
      if (tttextView == null) {
        break missingId;
      }

      id = R.id.vendor_area;
      RelativeLayout vendorArea = ViewBindings.findChildViewById(rootView, id);
      if (vendorArea == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root type throws ClassCastException.
      return new CardSearchv2Binding((LinearLayout) rootView, cardView, pennyTextView,
          searchItemName, searchItemPrice, searchItemPriceField, searchItemThumb,
          searchItemVendorLogo, tttextView, vendorArea);
    }
    // Only one id is reported, even when several views are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
