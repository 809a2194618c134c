/*
 * Binds the main_horizontal_carousel_cell layout, whose RelativeLayout root also serves as the
 * bannerBg field. Callers inflate through either overload or call bind on an existing view. bind
 * looks up the card, the image, the two titles and the image container by id, stopping at the
 * first one that is absent. It then passes them with the root to the private constructor.
 */
package com.rendaro.rendaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendaro.rendaro.R;

public final class MainHorizontalCarouselCellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as the private root. bind assigns it by cast, not by lookup.
   */
  @NonNull
  public final RelativeLayout bannerBg;

  @NonNull
  public final TextView bannerCenterTitle;

  @NonNull
  public final TextView bannerTitle;

  /**
   * Looked up by R.id.card_view, so the field name and the id are spelled differently. The same
   * holds for the other snake_case ids in bind.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView carouselImageView;

  @NonNull
  public final RelativeLayout relativeImage;

  private MainHorizontalCarouselCellBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bannerBg, @NonNull TextView bannerCenterTitle,
      @NonNull TextView bannerTitle, @NonNull CardView cardView,
      @NonNull ImageView carouselImageView, @NonNull RelativeLayout relativeImage) {
    this.rootView = rootView;
    this.bannerBg = bannerBg;
    this.bannerCenterTitle = bannerCenterTitle;
    this.bannerTitle = bannerTitle;
    this.cardView = cardView;
    this.carouselImageView = carouselImageView;
    this.relativeImage = relativeImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainHorizontalCarouselCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params, and attaching is done afterwards with addView. This means
   * true must come with a non-null parent.
   */
  @NonNull
  public static MainHorizontalCarouselCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_horizontal_carousel_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainHorizontalCarouselCellBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // Runs before id is first set. If the root is not a RelativeLayout, a ClassCastException is
      // thrown and the missing-view message is never built.
      RelativeLayout bannerBg = (RelativeLayout) rootView;

      // The first id is assigned here. From now on a failed lookup leaves id at that view; for
      // example, if only banner_title is absent, banner_title is the id reported.
      id = R.id.banner_center_title;
      TextView bannerCenterTitle = ViewBindings.findChildViewById(rootView, id);
      if (bannerCenterTitle == null) {
        break missingId;
      }

      id = R.id.banner_title;
      TextView bannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (bannerTitle == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.carouselImageView;
      ImageView carouselImageView = ViewBindings.findChildViewById(rootView, id);
      if (carouselImageView == null) {
        break missingId;
      }

      id = R.id.relative_image;
      RelativeLayout relativeImage = ViewBindings.findChildViewById(rootView, id);
      if (relativeImage == null) {
        break missingId;
      }

      // The root is cast a second time for the root field. Both casts yield the same object as
      // bannerBg.
      return new MainHorizontalCarouselCellBinding((RelativeLayout) rootView, bannerBg,
          bannerCenterTitle, bannerTitle, cardView, carouselImageView, relativeImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
