/*
 * Binds the product_detail_seller_cell layout: a ConstraintLayout root whose four required
 * children are a CardView, an ImageView and two TextViews. Its snake_case IDs map to camelCase
 * fields, for example product_seller_logo to productSellerLogo. inflate produces the tree and
 * passes it to bind. bind finds each child below the root or throws naming the first missing ID.
 */
package com.rendaro.rendaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendaro.rendaro.R;

public final class ProductDetailSellerCellBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as ConstraintLayout; it is the root the four children were searched
   * under.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView imageCard;

  @NonNull
  public final TextView productSellerKurus;

  @NonNull
  public final ImageView productSellerLogo;

  @NonNull
  public final TextView productSellerTl;

  private ProductDetailSellerCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView imageCard, @NonNull TextView productSellerKurus,
      @NonNull ImageView productSellerLogo, @NonNull TextView productSellerTl) {
    this.rootView = rootView;
    this.imageCard = imageCard;
    this.productSellerKurus = productSellerKurus;
    this.productSellerLogo = productSellerLogo;
    this.productSellerTl = productSellerTl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductDetailSellerCellBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout parameters are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductDetailSellerCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the new root itself. If attachToParent is true,
    // parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.product_detail_seller_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductDetailSellerCellBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.image_card;
      CardView imageCard = ViewBindings.findChildViewById(rootView, id);
      if (imageCard == null) {
        break missingId;
      }

      id = R.id.product_seller_kurus;
      TextView productSellerKurus = ViewBindings.findChildViewById(rootView, id);
      if (productSellerKurus == null) {
        break missingId;
      }

      id = R.id.product_seller_logo;
      ImageView productSellerLogo = ViewBindings.findChildViewById(rootView, id);
      if (productSellerLogo == null) {
        break missingId;
      }

      id = R.id.product_seller_tl;
      TextView productSellerTl = ViewBindings.findChildViewById(rootView, id);
      if (productSellerTl == null) {
        break missingId;
      }

      // All four lookups succeeded by this point. The cast requires a ConstraintLayout root and
      // throws ClassCastException otherwise.
      return new ProductDetailSellerCellBinding((ConstraintLayout) rootView, imageCard,
          productSellerKurus, productSellerLogo, productSellerTl);
    }
    // For example, if image_card is present but product_seller_kurus is not, id holds
    // R.id.product_seller_kurus and the message ends with id/product_seller_kurus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
