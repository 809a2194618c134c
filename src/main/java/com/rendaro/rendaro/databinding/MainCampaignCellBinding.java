/*
 * Binds the main_campaign_cell layout, a ConstraintLayout root with two text views, two image
 * views, a CardView and a FrameLayout. Both inflate overloads create the tree and pass its root to
 * bind, which resolves the six children by id in a fixed order. The root doubles as
 * campaignConstraint, so that field and getRoot return the same object. When any child cannot be
 * found, bind throws a NullPointerException naming the first absent id.
 */
package com.rendaro.rendaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendaro.rendaro.R;

public final class MainCampaignCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same instance as rootView; bind takes it from the root instead of looking it up.
   */
  @NonNull
  public final ConstraintLayout campaignConstraint;

  @NonNull
  public final TextView campaignDateTxt;

  @NonNull
  public final ImageView campaignImageview;

  @NonNull
  public final TextView campaignText;

  @NonNull
  public final ImageView campaignVendorImage;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final FrameLayout frame;

  /**
   * Private, so the only way to obtain an instance is bind, which passes in only views it has
   * already checked for null.
   */
  private MainCampaignCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout campaignConstraint, @NonNull TextView campaignDateTxt,
      @NonNull ImageView campaignImageview, @NonNull TextView campaignText,
      @NonNull ImageView campaignVendorImage, @NonNull CardView cardView,
      @NonNull FrameLayout frame) {
    this.rootView = rootView;
    this.campaignConstraint = campaignConstraint;
    this.campaignDateTxt = campaignDateTxt;
    this.campaignImageview = campaignImageview;
    this.campaignText = campaignText;
    this.campaignVendorImage = campaignVendorImage;
    this.cardView = cardView;
    this.frame = frame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainCampaignCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainCampaignCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded; false lets parent supply layout params without attaching.
    // The addView below attaches only when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.main_campaign_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainCampaignCellBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // The root serves as this field, so no id lookup or null check is needed.
      ConstraintLayout campaignConstraint = (ConstraintLayout) rootView;

      // Lookups go in the order campaign_date_txt, campaign_imageview, campaign_text,
      // campaign_vendor_image, card_view, frame. With the first three found and
      // campaign_vendor_image absent, the break leaves id at R.id.campaign_vendor_image and the
      // later ones are never searched.
      id = R.id.campaign_date_txt;
      TextView campaignDateTxt = ViewBindings.findChildViewById(rootView, id);
      if (campaignDateTxt == null) {
        break missingId;
      }

      id = R.id.campaign_imageview;
      ImageView campaignImageview = ViewBindings.findChildViewById(rootView, id);
      if (campaignImageview == null) {
        break missingId;
      }

      id = R.id.campaign_text;
      TextView campaignText = ViewBindings.findChildViewById(rootView, id);
      if (campaignText == null) {
        break missingId;
      }

      id = R.id.campaign_vendor_image;
      ImageView campaignVendorImage = ViewBindings.findChildViewById(rootView, id);
      if (campaignVendorImage == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      return new MainCampaignCellBinding((ConstraintLayout) rootView, campaignConstraint,
          campaignDateTxt, campaignImageview, campaignText, campaignVendorImage, cardView, frame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
