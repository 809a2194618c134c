/*
 * Holds direct references to the views of the main_campaign_cell_two layout, so callers can reach
 * each view without looking it up again. Both inflate overloads create the layout and then call
 * bind, and a caller can also pass an already inflated view to bind directly. bind finds each
 * required child by id and passes them all to the private constructor. The root must be a
 * CardView, and it is stored twice: once as the private root returned by getRoot and once as the
 * public cardView field. Every field is final and set once, so a binding always reflects the view
 * tree it was built from.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendaro.rendaro.R;

public final class MainCampaignCellTwoBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is private and exposed only through getRoot, although the same
   * object is also published as cardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView calendarImage;

  @NonNull
  public final RelativeLayout calendarRelativeLayout;

  @NonNull
  public final TextView calendarTextView;

  @NonNull
  public final ImageView campaignImageview;

  @NonNull
  public final ImageView campaignImageviewBackground;

  @NonNull
  public final RelativeLayout campaignRelativeLyt;

  @NonNull
  public final TextView campaignTitleText;

  @NonNull
  public final AppCompatTextView campaignVendorAds;

  @NonNull
  public final ImageView campaignVendorImage;

  /**
   * This is the root itself, not a child. bind fills it by casting rootView rather than by
   * searching for an id.
   */
  @NonNull
  public final CardView cardView;

  /**
   * Unlike cardView, this CardView is a descendant found by id, so it is a different view from the
   * root.
   */
  @NonNull
  public final CardView cardViewImageView;

  @NonNull
  public final RelativeLayout textRelativeLayout;

  @NonNull
  public final FrameLayout vendorLogoFrame;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found. The constructor only stores references and does no checks of its own.
   */
  private MainCampaignCellTwoBinding(@NonNull CardView rootView, @NonNull ImageView calendarImage,
      @NonNull RelativeLayout calendarRelativeLayout, @NonNull TextView calendarTextView,
      @NonNull ImageView campaignImageview, @NonNull ImageView campaignImageviewBackground,
      @NonNull RelativeLayout campaignRelativeLyt, @NonNull TextView campaignTitleText,
      @NonNull AppCompatTextView campaignVendorAds, @NonNull ImageView campaignVendorImage,
      @NonNull CardView cardView, @NonNull CardView cardViewImageView,
      @NonNull RelativeLayout textRelativeLayout, @NonNull FrameLayout vendorLogoFrame) {
    this.rootView = rootView;
    this.calendarImage = calendarImage;
    this.calendarRelativeLayout = calendarRelativeLayout;
    this.calendarTextView = calendarTextView;
    this.campaignImageview = campaignImageview;
    this.campaignImageviewBackground = campaignImageviewBackground;
    this.campaignRelativeLyt = campaignRelativeLyt;
    this.campaignTitleText = campaignTitleText;
    this.campaignVendorAds = campaignVendorAds;
    this.campaignVendorImage = campaignVendorImage;
    this.cardView = cardView;
    this.cardViewImageView = cardViewImageView;
    this.textRelativeLayout = textRelativeLayout;
    this.vendorLogoFrame = vendorLogoFrame;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the root gets no layout params from a parent and is not attached to
   * anything.
   */
  @NonNull
  public static MainCampaignCellTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attach set to false, so parent only supplies layout params,
   * and the root is then added with addView when asked. bind therefore sees the same finished root
   * either way. Passing true with a null parent throws a NullPointerException at addView.
   */
  @NonNull
  public static MainCampaignCellTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_campaign_cell_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere, provided its root is a CardView and all twelve child
   * ids exist beneath it.
   */
  @NonNull
  public static MainCampaignCellTwoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    // id is updated before each lookup, so after a break it names the first missing view in this
    // order. For example, if calendarImage is found but calendarRelativeLayout is not, the error
    // names calendarRelativeLayout even when later views are also absent.
    missingId: {
      id = R.id.calendarImage;
      // The result type is inferred from the declared variable. A view that has this id but a
      // different class fails with a ClassCastException, not the missing-view error.
      ImageView calendarImage = ViewBindings.findChildViewById(rootView, id);
      if (calendarImage == null) {
        break missingId;
      }

      id = R.id.calendarRelativeLayout;
      RelativeLayout calendarRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarRelativeLayout == null) {
        break missingId;
      }

      id = R.id.calendarTextView;
      TextView calendarTextView = ViewBindings.findChildViewById(rootView, id);
      if (calendarTextView == null) {
        break missingId;
      }

      id = R.id.campaignImageview;
      ImageView campaignImageview = ViewBindings.findChildViewById(rootView, id);
      if (campaignImageview == null) {
        break missingId;
      }

      id = R.id.campaignImageviewBackground;
      ImageView campaignImageviewBackground = ViewBindings.findChildViewById(rootView, id);
      if (campaignImageviewBackground == null) {
        break missingId;
      }

      id = R.id.campaignRelativeLyt;
      RelativeLayout campaignRelativeLyt = ViewBindings.findChildViewById(rootView, id);
      if (campaignRelativeLyt == null) {
        break missingId;
      }

      id = R.id.campaignTitleText;
      TextView campaignTitleText = ViewBindings.findChildViewById(rootView, id);
      if (campaignTitleText == null) {
        break missingId;
      }

      id = R.id.campaignVendorAds;
      AppCompatTextView campaignVendorAds = ViewBindings.findChildViewById(rootView, id);
      if (campaignVendorAds == null) {
        break missingId;
      }

      id = R.id.campaignVendorImage;
      ImageView campaignVendorImage = ViewBindings.findChildViewById(rootView, id);
      if (campaignVendorImage == null) {
        break missingId;
      }

      // No lookup and no change to id here. If the root is not a CardView, this cast throws
      // ClassCastException.
      CardView cardView = (CardView) rootView;

      id = R.id.cardViewImageView;
      CardView cardViewImageView = ViewBindings.findChildViewById(rootView, id);
      if (cardViewImageView == null) {
        break missingId;
      }

      id = R.id.textRelativeLayout;
      RelativeLayout textRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (textRelativeLayout == null) {
        break missingId;
      }

      id = R.id.vendorLogoFrame;
      FrameLayout vendorLogoFrame = ViewBindings.findChildViewById(rootView, id);
      if (vendorLogoFrame == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. The root is cast again for the private root
      // field.
      return new MainCampaignCellTwoBinding((CardView) rootView, calendarImage,
          calendarRelativeLayout, calendarTextView, campaignImageview, campaignImageviewBackground,
          campaignRelativeLyt, campaignTitleText, campaignVendorAds, campaignVendorImage, cardView,
          cardViewImageView, textRelativeLayout, vendorLogoFrame);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
