/*
 * Binds the mini_hpl_component layout to ten required child views. These include BadgeLogo and
 * BadgePoint views from the com.rendaro.uikit package, a nested discount_cell ConstraintLayout,
 * and several TextViews and ImageViews. inflate builds the layout and hands its root to bind,
 * which resolves the ids in field order and builds the binding only if all of them are present. A
 * missing id ends the lookups and is thrown as a NullPointerException carrying its resource name.
 */
package com.rendaro.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendaro.uikit.BadgeLogo;
import com.rendaro.uikit.BadgePoint;
import com.rendaro.uikit.R;

/**
 * A new instance comes only from bind, because the constructor is private; each field is assigned
 * once there and is never null.
 */
public final class MiniHplComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BadgeLogo badgeLogo;

  @NonNull
  public final BadgePoint badgePoint;

  @NonNull
  public final TextView cheaperText;

  @NonNull
  public final ConstraintLayout discountCell;

  @NonNull
  public final AppCompatButton discountIcon;

  @NonNull
  public final TextView percent;

  @NonNull
  public final TextView price;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final ImageView union;

  @NonNull
  public final TextView unitPrice;

  /**
   * Arguments are positional, and six of them share the TextView or ImageView type (cheaperText,
   * percent, price, unitPrice, productImage, union). Their order in the call from bind must match
   * this parameter list.
   */
  private MiniHplComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull BadgeLogo badgeLogo, @NonNull BadgePoint badgePoint,
      @NonNull TextView cheaperText, @NonNull ConstraintLayout discountCell,
      @NonNull AppCompatButton discountIcon, @NonNull TextView percent, @NonNull TextView price,
      @NonNull ImageView productImage, @NonNull ImageView union, @NonNull TextView unitPrice) {
    this.rootView = rootView;
    this.badgeLogo = badgeLogo;
    this.badgePoint = badgePoint;
    this.cheaperText = cheaperText;
    this.discountCell = discountCell;
    this.discountIcon = discountIcon;
    this.percent = percent;
    this.price = price;
    this.productImage = productImage;
    this.union = union;
    this.unitPrice = unitPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MiniHplComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MiniHplComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the parent only supplies layout parameters.
    // When attachToParent is true the parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.mini_hpl_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MiniHplComponentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.badge_logo;
      // The declared type picks the cast inside the generic lookup. A view under badge_logo that
      // is not a BadgeLogo therefore throws ClassCastException here rather than being reported as
      // missing.
      BadgeLogo badgeLogo = ViewBindings.findChildViewById(rootView, id);
      if (badgeLogo == null) {
        break missingId;
      }

      id = R.id.badge_point;
      BadgePoint badgePoint = ViewBindings.findChildViewById(rootView, id);
      if (badgePoint == null) {
        break missingId;
      }

      id = R.id.cheaper_text;
      TextView cheaperText = ViewBindings.findChildViewById(rootView, id);
      if (cheaperText == null) {
        break missingId;
      }

      id = R.id.discount_cell;
      // discount_cell is itself a ConstraintLayout inside the root and is stored as its own field;
      // the remaining lookups still start from rootView.
      ConstraintLayout discountCell = ViewBindings.findChildViewById(rootView, id);
      if (discountCell == null) {
        break missingId;
      }

      id = R.id.discount_icon;
      AppCompatButton discountIcon = ViewBindings.findChildViewById(rootView, id);
      if (discountIcon == null) {
        break missingId;
      }

      id = R.id.percent;
      TextView percent = ViewBindings.findChildViewById(rootView, id);
      if (percent == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.product_image;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.union;
      ImageView union = ViewBindings.findChildViewById(rootView, id);
      if (union == null) {
        break missingId;
      }

      id = R.id.unit_price;
      TextView unitPrice = ViewBindings.findChildViewById(rootView, id);
      if (unitPrice == null) {
        break missingId;
      }

      // All ten lookups passed; the cast needs the inflated root to be a ConstraintLayout.
      return new MiniHplComponentBinding((ConstraintLayout) rootView, badgeLogo, badgePoint,
          cheaperText, discountCell, discountIcon, percent, price, productImage, union, unitPrice);
    }
    // If, say, product_image is present but union is not, id still holds R.id.union and the thrown
    // message carries that name; unit_price is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
