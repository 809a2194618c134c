/*
 * Gives typed, non-null access to the views of the fragment_market_list layout, so callers never
 * look them up by id themselves. Both inflate overloads turn the layout resource into a view tree
 * and pass its root to bind. bind looks up every required child in a fixed order and then either
 * builds the binding or throws, naming the first id it could not find. A binding holds references
 * only to views of the one tree it was built from, and its fields never change after construction.
 */
package com.rendaro.rendaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendaro.rendaro.R;

public final class FragmentMarketListBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; it is the same object as fmlMainRl because bind
   * passes the root for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView basketCompareImg;

  @NonNull
  public final TextView basketCompareTl;

  @NonNull
  public final TextView basketCompareTxt;

  @NonNull
  public final RelativeLayout basketProductCompareRlt;

  @NonNull
  public final RelativeLayout basketProductPriceRlt;

  @NonNull
  public final RelativeLayout basketProductSellerRlt;

  @NonNull
  public final ImageView fmlDeleteImg;

  @NonNull
  public final RelativeLayout fmlHeaderLl;

  /**
   * Not found by an id search: bind assigns the root itself here, so this field is always
   * identical to getRoot().
   */
  @NonNull
  public final RelativeLayout fmlMainRl;

  @NonNull
  public final TextView fmlPrMessage;

  @NonNull
  public final RecyclerView fmlPricesRv;

  @NonNull
  public final RelativeLayout fmlProductsTitle;

  @NonNull
  public final TextView fmlTitle;

  @NonNull
  public final TextView fmlTotalPriceCountTv;

  @NonNull
  public final RelativeLayout fmlTotalPriceLl;

  @NonNull
  public final LinearLayout marketBasketImgLyt;

  @NonNull
  public final FrameLayout marketListEmptyFrm;

  @NonNull
  public final ProgressBar mpButtonProgress;

  @NonNull
  public final FrameLayout progressFrame;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is a non-null view of the declared type.
   */
  private FragmentMarketListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView basketCompareImg, @NonNull TextView basketCompareTl,
      @NonNull TextView basketCompareTxt, @NonNull RelativeLayout basketProductCompareRlt,
      @NonNull RelativeLayout basketProductPriceRlt, @NonNull RelativeLayout basketProductSellerRlt,
      @NonNull ImageView fmlDeleteImg, @NonNull RelativeLayout fmlHeaderLl,
      @NonNull RelativeLayout fmlMainRl, @NonNull TextView fmlPrMessage,
      @NonNull RecyclerView fmlPricesRv, @NonNull RelativeLayout fmlProductsTitle,
      @NonNull TextView fmlTitle, @NonNull TextView fmlTotalPriceCountTv,
      @NonNull RelativeLayout fmlTotalPriceLl, @NonNull LinearLayout marketBasketImgLyt,
      @NonNull FrameLayout marketListEmptyFrm, @NonNull ProgressBar mpButtonProgress,
      @NonNull FrameLayout progressFrame) {
    this.rootView = rootView;
    this.basketCompareImg = basketCompareImg;
    this.basketCompareTl = basketCompareTl;
    this.basketCompareTxt = basketCompareTxt;
    this.basketProductCompareRlt = basketProductCompareRlt;
    this.basketProductPriceRlt = basketProductPriceRlt;
    this.basketProductSellerRlt = basketProductSellerRlt;
    this.fmlDeleteImg = fmlDeleteImg;
    this.fmlHeaderLl = fmlHeaderLl;
    this.fmlMainRl = fmlMainRl;
    this.fmlPrMessage = fmlPrMessage;
    this.fmlPricesRv = fmlPricesRv;
    this.fmlProductsTitle = fmlProductsTitle;
    this.fmlTitle = fmlTitle;
    this.fmlTotalPriceCountTv = fmlTotalPriceCountTv;
    this.fmlTotalPriceLl = fmlTotalPriceLl;
    this.marketBasketImgLyt = marketBasketImgLyt;
    this.marketListEmptyFrm = marketListEmptyFrm;
    this.mpButtonProgress = mpButtonProgress;
    this.progressFrame = progressFrame;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater does not turn the root's layout_ attributes into
    // LayoutParams; use the three-argument form when the view will sit in a known ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies LayoutParams for the root;
    // attaching, when asked, is done separately below.
    View root = inflater.inflate(R.layout.fragment_market_list, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException, so a
      // parent is required whenever attaching is requested.
      parent.addView(root);
    }
    // bind runs after any addView, so if a required view is missing the exception is thrown after
    // the root is already in the parent.
    return bind(root);
  }

  /**
   * Also usable on a root inflated elsewhere from this layout. The root must be a RelativeLayout,
   * and every required id must belong to one of its descendants.
   */
  @NonNull
  public static FragmentMarketListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block gives one exit for failures: a null lookup breaks out with id still
    // holding that view's id, and only a full pass reaches the return inside. For example, if
    // fml_title is absent, the eleven lookups before it succeed, then the break leaves id equal to
    // R.id.fml_title. Only the first missing id in this order is reported, even if later ones are
    // missing too.
    missingId: {
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself, and
      // returns null when no descendant carries the id.
      id = R.id.basket_compare_img;
      ImageView basketCompareImg = ViewBindings.findChildViewById(rootView, id);
      if (basketCompareImg == null) {
        break missingId;
      }

      id = R.id.basket_compare_tl;
      TextView basketCompareTl = ViewBindings.findChildViewById(rootView, id);
      if (basketCompareTl == null) {
        break missingId;
      }

      id = R.id.basket_compare_txt;
      TextView basketCompareTxt = ViewBindings.findChildViewById(rootView, id);
      if (basketCompareTxt == null) {
        break missingId;
      }

      id = R.id.basket_product_compare_rlt;
      RelativeLayout basketProductCompareRlt = ViewBindings.findChildViewById(rootView, id);
      if (basketProductCompareRlt == null) {
        break missingId;
      }

      id = R.id.basket_product_price_rlt;
      RelativeLayout basketProductPriceRlt = ViewBindings.findChildViewById(rootView, id);
      if (basketProductPriceRlt == null) {
        break missingId;
      }

      id = R.id.basket_product_seller_rlt;
      RelativeLayout basketProductSellerRlt = ViewBindings.findChildViewById(rootView, id);
      if (basketProductSellerRlt == null) {
        break missingId;
      }

      id = R.id.fml_delete_img;
      ImageView fmlDeleteImg = ViewBindings.findChildViewById(rootView, id);
      if (fmlDeleteImg == null) {
        break missingId;
      }

      id = R.id.fml_header_ll;
      RelativeLayout fmlHeaderLl = ViewBindings.findChildViewById(rootView, id);
      if (fmlHeaderLl == null) {
        break missingId;
      }

      // The root is cast instead of searched for, since the child search never matches the root's
      // own id. id is left unchanged here, and a root that is not a RelativeLayout throws
      // ClassCastException rather than the missing-view error.
      RelativeLayout fmlMainRl = (RelativeLayout) rootView;

      id = R.id.fml_pr_message;
      TextView fmlPrMessage = ViewBindings.findChildViewById(rootView, id);
      if (fmlPrMessage == null) {
        break missingId;
      }

      id = R.id.fml_prices_rv;
      RecyclerView fmlPricesRv = ViewBindings.findChildViewById(rootView, id);
      if (fmlPricesRv == null) {
        break missingId;
      }

      id = R.id.fml_products_title;
      RelativeLayout fmlProductsTitle = ViewBindings.findChildViewById(rootView, id);
      if (fmlProductsTitle == null) {
        break missingId;
      }

      id = R.id.fml_title;
      TextView fmlTitle = ViewBindings.findChildViewById(rootView, id);
      if (fmlTitle == null) {
        break missingId;
      }

      id = R.id.fml_total_price_count_tv;
      TextView fmlTotalPriceCountTv = ViewBindings.findChildViewById(rootView, id);
      if (fmlTotalPriceCountTv == null) {
        break missingId;
      }

      id = R.id.fml_total_price_ll;
      RelativeLayout fmlTotalPriceLl = ViewBindings.findChildViewById(rootView, id);
      if (fmlTotalPriceLl == null) {
        break missingId;
      }

      id = R.id.market_basket_img_lyt;
      LinearLayout marketBasketImgLyt = ViewBindings.findChildViewById(rootView, id);
      if (marketBasketImgLyt == null) {
        break missingId;
      }

      id = R.id.market_list_empty_frm;
      FrameLayout marketListEmptyFrm = ViewBindings.findChildViewById(rootView, id);
      if (marketListEmptyFrm == null) {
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

      // Reached only when all eighteen id lookups succeeded, so every constructor argument is
      // non-null; the root is passed twice, as rootView and as fmlMainRl.
      return new FragmentMarketListBinding((RelativeLayout) rootView, basketCompareImg,
          basketCompareTl, basketCompareTxt, basketProductCompareRlt, basketProductPriceRlt,
          basketProductSellerRlt, fmlDeleteImg, fmlHeaderLl, fmlMainRl, fmlPrMessage, fmlPricesRv,
          fmlProductsTitle, fmlTitle, fmlTotalPriceCountTv, fmlTotalPriceLl, marketBasketImgLyt,
          marketListEmptyFrm, mpButtonProgress, progressFrame);
    }
    // Converts the numeric id into its full resource name, in the form package:id/entry, so the
    // message shows the entry name, such as fml_title, rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers need no catch, and a layout lacking a required
    // view fails here at bind time instead of at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
