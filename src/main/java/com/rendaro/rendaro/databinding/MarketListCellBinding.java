/*
 * Binds the market_list_cell layout, a list row with a product image, name and price texts, a
 * divider, a spacer and a PlusMinus control from the app's components. The RelativeLayout root is
 * shared by the private root field and the public cardViewBrousur field. Callers inflate through
 * either overload or pass an existing row to bind. bind looks up the nine children in a fixed
 * order and fails on the first one that is absent.
 */
package com.rendaro.rendaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendaro.rendaro.R;
import com.rendaro.rendaro.components.plusminus.PlusMinus;

import de.hdodenhof.circleimageview.CircleImageView;

public final class MarketListCellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as the root, set by cast in bind. Any change made through this field applies to
   * the row's root itself.
   */
  @NonNull
  public final RelativeLayout cardViewBrousur;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView fmlCellPrItemPrice;

  @NonNull
  public final TextView fmlCellPrName;

  @NonNull
  public final LinearLayout fmlCellPrNamePriceLl;

  /**
   * This is CircleImageView from the hdodenhof library, so the view under fml_pr_image must be
   * that class or a subclass of it.
   */
  @NonNull
  public final CircleImageView fmlPrImage;

  @NonNull
  public final RelativeLayout marketListRlt;

  /**
   * This is android.widget.Space, unlike the androidx legacy Space used in MainFrSearhLineBinding.
   */
  @NonNull
  public final Space marketListSpace;

  @NonNull
  public final LinearLayout mlCellClickableLl;

  /**
   * A custom PlusMinus component. bind only locates it and does no setup.
   */
  @NonNull
  public final PlusMinus mlPlusminus;

  private MarketListCellBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout cardViewBrousur, @NonNull View dividerView,
      @NonNull TextView fmlCellPrItemPrice, @NonNull TextView fmlCellPrName,
      @NonNull LinearLayout fmlCellPrNamePriceLl, @NonNull CircleImageView fmlPrImage,
      @NonNull RelativeLayout marketListRlt, @NonNull Space marketListSpace,
      @NonNull LinearLayout mlCellClickableLl, @NonNull PlusMinus mlPlusminus) {
    this.rootView = rootView;
    this.cardViewBrousur = cardViewBrousur;
    this.dividerView = dividerView;
    this.fmlCellPrItemPrice = fmlCellPrItemPrice;
    this.fmlCellPrName = fmlCellPrName;
    this.fmlCellPrNamePriceLl = fmlCellPrNamePriceLl;
    this.fmlPrImage = fmlPrImage;
    this.marketListRlt = marketListRlt;
    this.marketListSpace = marketListSpace;
    this.mlCellClickableLl = mlCellClickableLl;
    this.mlPlusminus = mlPlusminus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketListCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params, and the row is added with addView afterwards when asked.
   * Passing true with a null parent throws there.
   */
  @NonNull
  public static MarketListCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.market_list_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketListCellBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // Taken before id is first set, so a root that is not a RelativeLayout throws
      // ClassCastException instead of the missing-view error.
      RelativeLayout cardViewBrousur = (RelativeLayout) rootView;

      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.fml_cell_pr_item_price;
      TextView fmlCellPrItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (fmlCellPrItemPrice == null) {
        break missingId;
      }

      id = R.id.fml_cell_pr_name;
      TextView fmlCellPrName = ViewBindings.findChildViewById(rootView, id);
      if (fmlCellPrName == null) {
        break missingId;
      }

      // The resource id has a capital C (fml_Cell_pr_name_price_ll) while the field is camelCase.
      // The lookup must match the id exactly.
      id = R.id.fml_Cell_pr_name_price_ll;
      LinearLayout fmlCellPrNamePriceLl = ViewBindings.findChildViewById(rootView, id);
      if (fmlCellPrNamePriceLl == null) {
        break missingId;
      }

      id = R.id.fml_pr_image;
      CircleImageView fmlPrImage = ViewBindings.findChildViewById(rootView, id);
      if (fmlPrImage == null) {
        break missingId;
      }

      id = R.id.market_list_rlt;
      RelativeLayout marketListRlt = ViewBindings.findChildViewById(rootView, id);
      if (marketListRlt == null) {
        break missingId;
      }

      id = R.id.market_list_space;
      Space marketListSpace = ViewBindings.findChildViewById(rootView, id);
      if (marketListSpace == null) {
        break missingId;
      }

      id = R.id.ml_cell_clickable_ll;
      LinearLayout mlCellClickableLl = ViewBindings.findChildViewById(rootView, id);
      if (mlCellClickableLl == null) {
        break missingId;
      }

      id = R.id.ml_plusminus;
      PlusMinus mlPlusminus = ViewBindings.findChildViewById(rootView, id);
      if (mlPlusminus == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The root is cast again for the private field.
      return new MarketListCellBinding((RelativeLayout) rootView, cardViewBrousur, dividerView,
          fmlCellPrItemPrice, fmlCellPrName, fmlCellPrNamePriceLl, fmlPrImage, marketListRlt,
          marketListSpace, mlCellClickableLl, mlPlusminus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
