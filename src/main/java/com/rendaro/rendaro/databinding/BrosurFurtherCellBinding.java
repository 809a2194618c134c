/*
 * Binds the brosur_further_cell layout, whose root must be a CardView, into final fields. inflate
 * creates the tree and passes it to bind. bind resolves five required children by id and uses the
 * root itself as cardViewFurther. Lookups run in a fixed order and stop at the first missing view,
 * which is reported through NullPointerException. The only way to build an instance is bind,
 * through the private constructor.
 */
package com.rendaro.rendaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendaro.rendaro.R;
import com.rendaro.rendaro.helper.bro.utils.ImageScaleView;

public final class BrosurFurtherCellBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout brochureHeader;

  /**
   * The root card, also stored privately as rootView and returned by getRoot.
   */
  @NonNull
  public final CardView cardViewFurther;

  /**
   * ImageScaleView is declared elsewhere in the app; here it is only found by id and stored.
   */
  @NonNull
  public final ImageScaleView coverimageView;

  @NonNull
  public final FrameLayout framelayout;

  @NonNull
  public final TextView nametextView;

  @NonNull
  public final TextView tttextView;

  @NonNull
  public final ImageView vendorImageView;

  private BrosurFurtherCellBinding(@NonNull CardView rootView,
      @NonNull RelativeLayout brochureHeader, @NonNull CardView cardViewFurther,
      @NonNull ImageScaleView coverimageView, @NonNull FrameLayout framelayout,
      @NonNull TextView nametextView, @NonNull TextView tttextView,
      @NonNull ImageView vendorImageView) {
    this.rootView = rootView;
    this.brochureHeader = brochureHeader;
    this.cardViewFurther = cardViewFurther;
    this.coverimageView = coverimageView;
    this.framelayout = framelayout;
    this.nametextView = nametextView;
    this.tttextView = tttextView;
    this.vendorImageView = vendorImageView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BrosurFurtherCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated unattached; a given parent only supplies layout params, and
   * attachToParent true needs a non-null parent to add the root to.
   */
  @NonNull
  public static BrosurFurtherCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.brosur_further_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow the field order except for the root cast, which sits between the first and
   * second lookups.
   */
  @NonNull
  public static BrosurFurtherCellBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.brochureHeader;
      RelativeLayout brochureHeader = ViewBindings.findChildViewById(rootView, id);
      if (brochureHeader == null) {
        break missingId;
      }

      // A non-CardView root reaches this cast only if brochureHeader was found; otherwise the
      // missing-view error is thrown first.
      CardView cardViewFurther = (CardView) rootView;

      id = R.id.coverimageView;
      ImageScaleView coverimageView = ViewBindings.findChildViewById(rootView, id);
      if (coverimageView == null) {
        break missingId;
      }

      id = R.id.framelayout;
      FrameLayout framelayout = ViewBindings.findChildViewById(rootView, id);
      if (framelayout == null) {
        break missingId;
      }

      id = R.id.nametextView;
      TextView nametextView = ViewBindings.findChildViewById(rootView, id);
      if (nametextView == null) {
        break missingId;
      }

      id = R.id.tttextView;
      TextView tttextView = ViewBindings.findChildViewById(rootView, id);
      if (tttextView == null) {
        break missingId;
      }

      id = R.id.vendorImageView;
      ImageView vendorImageView = ViewBindings.findChildViewById(rootView, id);
      if (vendorImageView == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views; the root is passed as both rootView and
      // cardViewFurther.
      return new BrosurFurtherCellBinding((CardView) rootView, brochureHeader, cardViewFurther,
          coverimageView, framelayout, nametextView, tttextView, vendorImageView);
    }
    // id holds the last id assigned before the break, so a missing tttextView is reported by the
    // name of R.id.tttextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
