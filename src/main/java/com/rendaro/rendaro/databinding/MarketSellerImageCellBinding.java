/*
 * Exposes the CardView and the seller logo ImageView of the market_seller_image_cell layout, whose
 * root is a ConstraintLayout. Inflation through either inflate overload funnels into bind, which
 * resolves both children by id. A missing child makes bind throw a NullPointerException with that
 * view's resource name instead of returning a holder.
 */
package com.rendaro.rendaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendaro.rendaro.R;

public final class MarketSellerImageCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView imageCard;

  @NonNull
  public final ImageView productSellerLogo;

  private MarketSellerImageCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView imageCard, @NonNull ImageView productSellerLogo) {
    this.rootView = rootView;
    this.imageCard = imageCard;
    this.productSellerLogo = productSellerLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketSellerImageCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent. The view is inflated with parent only to
   * obtain matching layout params, then added explicitly.
   */
  @NonNull
  public static MarketSellerImageCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.market_seller_image_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketSellerImageCellBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in order (image_card, then product_seller_logo); id always holds the one being
    // tried, so the error reports the first that fails.
    missingId: {
      id = R.id.image_card;
      CardView imageCard = ViewBindings.findChildViewById(rootView, id);
      if (imageCard == null) {
        break missingId;
      }

      id = R.id.product_seller_logo;
      ImageView productSellerLogo = ViewBindings.findChildViewById(rootView, id);
      if (productSellerLogo == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast fails.
      return new MarketSellerImageCellBinding((ConstraintLayout) rootView, imageCard,
          productSellerLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
