/*
 * Binds the quick_view_cell layout: a RelativeLayout root with eight required children. They are a
 * ProgressBar, a LinearLayout, a nested RelativeLayout, four TextViews and an ImageView. inflate
 * always inflates without attaching, adds the result to a parent on request and delegates to bind.
 * bind builds the binding only when every child is found by ID; otherwise it throws with the
 * resource name of the first missing one.
 */
package com.rendaro.rendaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendaro.rendaro.R;

public final class QuickViewCellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar clickProgress;

  /**
   * qvLeft is a LinearLayout while qvRight is a RelativeLayout, so the two fields expose different
   * layout APIs.
   */
  @NonNull
  public final LinearLayout qvLeft;

  @NonNull
  public final TextView qvMainPrice;

  @NonNull
  public final RelativeLayout qvRight;

  @NonNull
  public final TextView qvShipPrice;

  @NonNull
  public final TextView qvText;

  @NonNull
  public final ImageView qvVendorlogo;

  @NonNull
  public final TextView vendorName;

  /**
   * Private and called only from bind, so each instance holds eight non-null child references.
   */
  private QuickViewCellBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar clickProgress, @NonNull LinearLayout qvLeft,
      @NonNull TextView qvMainPrice, @NonNull RelativeLayout qvRight, @NonNull TextView qvShipPrice,
      @NonNull TextView qvText, @NonNull ImageView qvVendorlogo, @NonNull TextView vendorName) {
    this.rootView = rootView;
    this.clickProgress = clickProgress;
    this.qvLeft = qvLeft;
    this.qvMainPrice = qvMainPrice;
    this.qvRight = qvRight;
    this.qvShipPrice = qvShipPrice;
    this.qvText = qvText;
    this.qvVendorlogo = qvVendorlogo;
    this.vendorName = vendorName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuickViewCellBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so layout attributes on the root element are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuickViewCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the new root; a true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.quick_view_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuickViewCellBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Checks follow the constructor's argument order, so the first missing view reported is the
    // earliest absent one in the sequence clickProgress, qv_left, qv_main_price and onward.
    missingId: {
      id = R.id.clickProgress;
      ProgressBar clickProgress = ViewBindings.findChildViewById(rootView, id);
      if (clickProgress == null) {
        break missingId;
      }

      id = R.id.qv_left;
      LinearLayout qvLeft = ViewBindings.findChildViewById(rootView, id);
      if (qvLeft == null) {
        break missingId;
      }

      id = R.id.qv_main_price;
      TextView qvMainPrice = ViewBindings.findChildViewById(rootView, id);
      if (qvMainPrice == null) {
        break missingId;
      }

      id = R.id.qv_right;
      RelativeLayout qvRight = ViewBindings.findChildViewById(rootView, id);
      if (qvRight == null) {
        break missingId;
      }

      id = R.id.qv_ship_price;
      TextView qvShipPrice = ViewBindings.findChildViewById(rootView, id);
      if (qvShipPrice == null) {
        break missingId;
      }

      id = R.id.qv_text;
      TextView qvText = ViewBindings.findChildViewById(rootView, id);
      if (qvText == null) {
        break missingId;
      }

      id = R.id.qv_vendorlogo;
      ImageView qvVendorlogo = ViewBindings.findChildViewById(rootView, id);
      if (qvVendorlogo == null) {
        break missingId;
      }

      id = R.id.vendorName;
      TextView vendorName = ViewBindings.findChildViewById(rootView, id);
      if (vendorName == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root and throws ClassCastException for any other type.
      return new QuickViewCellBinding((RelativeLayout) rootView, clickProgress, qvLeft, qvMainPrice,
          qvRight, qvShipPrice, qvText, qvVendorlogo, vendorName);
    }
    // For example, if clickProgress, qv_left and qv_main_price exist but qv_right does not, the
    // message ends with id/qv_right.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
