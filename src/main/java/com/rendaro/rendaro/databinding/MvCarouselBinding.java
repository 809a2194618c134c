/*
 * Exposes the CarouselView and the enclosing CardView of the mv_carousel layout under a
 * LinearLayout root. Both inflate paths and direct callers reach bind, which resolves each child
 * by id. If a child is absent, bind throws a NullPointerException with its resource name rather
 * than return a holder.
 */
package com.rendaro.rendaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendaro.rendaro.R;
import com.synnapps.carouselview.CarouselView;

public final class MvCarouselBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CarouselView carouselView;

  @NonNull
  public final CardView sliderCard;

  private MvCarouselBinding(@NonNull LinearLayout rootView, @NonNull CarouselView carouselView,
      @NonNull CardView sliderCard) {
    this.rootView = rootView;
    this.carouselView = carouselView;
    this.sliderCard = sliderCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MvCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent fails at addView. Inflating with parent but false
   * keeps parent-derived layout params for the view.
   */
  @NonNull
  public static MvCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mv_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MvCarouselBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // carouselView is checked first, then sliderCard. id records the current lookup so the error
    // names whichever fails first.
    missingId: {
      id = R.id.carouselView;
      CarouselView carouselView = ViewBindings.findChildViewById(rootView, id);
      if (carouselView == null) {
        break missingId;
      }

      id = R.id.sliderCard;
      CardView sliderCard = ViewBindings.findChildViewById(rootView, id);
      if (sliderCard == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new MvCarouselBinding((LinearLayout) rootView, carouselView, sliderCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
