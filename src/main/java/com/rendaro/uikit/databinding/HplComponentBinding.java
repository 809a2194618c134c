/*
 * Gives typed access to the thirteen required views of the hpl_component layout, from badge
 * through unit_price. inflate builds the layout and passes its root to bind. bind looks each id up
 * in field order and, once every one is found, hands them with the ConstraintLayout root to the
 * private constructor. The first id that cannot be found stops the lookups and is reported by name
 * in a NullPointerException, so a binding never holds a null view.
 */
package com.rendaro.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendaro.uikit.R;

/**
 * Instances come only from bind, since the constructor is private, so each public field is set
 * once and is non-null.
 */
public final class HplComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView badge;

  @NonNull
  public final AppCompatTextView cheaperText;

  @NonNull
  public final AppCompatTextView countOfPrices;

  @NonNull
  public final Button discountIcon;

  @NonNull
  public final ImageView favBtnIcon;

  @NonNull
  public final FrameLayout favBtnLayout;

  @NonNull
  public final ProgressBar favFollowProgress;

  @NonNull
  public final AppCompatTextView percent;

  @NonNull
  public final AppCompatTextView price;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final AppCompatTextView productName;

  @NonNull
  public final AppCompatImageView routing;

  @NonNull
  public final AppCompatTextView unitPrice;

  /**
   * Parameters are positional and many share the type AppCompatTextView. Swapping two of them in
   * the call from bind would still compile but would put the wrong view in a field.
   */
  private HplComponentBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView badge,
      @NonNull AppCompatTextView cheaperText, @NonNull AppCompatTextView countOfPrices,
      @NonNull Button discountIcon, @NonNull ImageView favBtnIcon,
      @NonNull FrameLayout favBtnLayout, @NonNull ProgressBar favFollowProgress,
      @NonNull AppCompatTextView percent, @NonNull AppCompatTextView price,
      @NonNull ImageView productImage, @NonNull AppCompatTextView productName,
      @NonNull AppCompatImageView routing, @NonNull AppCompatTextView unitPrice) {
    this.rootView = rootView;
    this.badge = badge;
    this.cheaperText = cheaperText;
    this.countOfPrices = countOfPrices;
    this.discountIcon = discountIcon;
    this.favBtnIcon = favBtnIcon;
    this.favBtnLayout = favBtnLayout;
    this.favFollowProgress = favFollowProgress;
    this.percent = percent;
    this.price = price;
    this.productImage = productImage;
    this.productName = productName;
    this.routing = routing;
    this.unitPrice = unitPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HplComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HplComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters, and attaching is left to the addView below.
    // Calling with attachToParent true and a null parent fails at that call.
    View root = inflater.inflate(R.layout.hpl_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HplComponentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores the id before its lookup, so on a break id names the view that was missing.
    // The later lookups are then skipped, so only the first missing view of the thirteen is
    // reported.
    missingId: {
      id = R.id.badge;
      // findChildViewById is generic, so the declared type here decides the cast. If the layout
      // puts a view of another class under this id, the assignment throws ClassCastException
      // instead of breaking out.
      AppCompatTextView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.cheaper_text;
      AppCompatTextView cheaperText = ViewBindings.findChildViewById(rootView, id);
      if (cheaperText == null) {
        break missingId;
      }

      id = R.id.count_of_prices;
      AppCompatTextView countOfPrices = ViewBindings.findChildViewById(rootView, id);
      if (countOfPrices == null) {
        break missingId;
      }

      id = R.id.discount_icon;
      Button discountIcon = ViewBindings.findChildViewById(rootView, id);
      if (discountIcon == null) {
        break missingId;
      }

      id = R.id.favBtnIcon;
      ImageView favBtnIcon = ViewBindings.findChildViewById(rootView, id);
      if (favBtnIcon == null) {
        break missingId;
      }

      id = R.id.favBtnLayout;
      FrameLayout favBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (favBtnLayout == null) {
        break missingId;
      }

      id = R.id.favFollowProgress;
      ProgressBar favFollowProgress = ViewBindings.findChildViewById(rootView, id);
      if (favFollowProgress == null) {
        break missingId;
      }

      id = R.id.percent;
      AppCompatTextView percent = ViewBindings.findChildViewById(rootView, id);
      if (percent == null) {
        break missingId;
      }

      id = R.id.price;
      AppCompatTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.product_image;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.product_name;
      AppCompatTextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.routing;
      AppCompatImageView routing = ViewBindings.findChildViewById(rootView, id);
      if (routing == null) {
        break missingId;
      }

      id = R.id.unit_price;
      AppCompatTextView unitPrice = ViewBindings.findChildViewById(rootView, id);
      if (unitPrice == null) {
        break missingId;
      }

      // This is reached only when all thirteen lookups succeeded; the cast requires the layout's
      // root to be a ConstraintLayout.
      return new HplComponentBinding((ConstraintLayout) rootView, badge, cheaperText, countOfPrices,
          discountIcon, favBtnIcon, favBtnLayout, favFollowProgress, percent, price, productImage,
          productName, routing, unitPrice);
    }
    // For example, if everything through percent is found but price is not, id holds R.id.price
    // here and the message ends with the resource name of price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
