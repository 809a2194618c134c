/*
 * Holds the image and text views of the market_rayon_cell layout under a LinearLayout root. The
 * inflate overloads and a direct call to bind all build the holder in bind. bind requires both
 * children and throws a NullPointerException naming the first one it cannot find.
 */
package com.rendaro.rendaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendaro.rendaro.R;

public final class MarketRayonCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView marketRayonImage;

  @NonNull
  public final TextView marketRayonName;

  private MarketRayonCellBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView marketRayonImage, @NonNull TextView marketRayonName) {
    this.rootView = rootView;
    this.marketRayonImage = marketRayonImage;
    this.marketRayonName = marketRayonName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketRayonCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent. Inflating against parent without attaching gives
   * the view parent-derived layout params before addView attaches it.
   */
  @NonNull
  public static MarketRayonCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.market_rayon_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketRayonCellBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before each lookup, so on a break it names the missing view. A missing image
    // stops the search before the name is checked.
    missingId: {
      id = R.id.market_rayon_image;
      ImageView marketRayonImage = ViewBindings.findChildViewById(rootView, id);
      if (marketRayonImage == null) {
        break missingId;
      }

      id = R.id.market_rayon_name;
      TextView marketRayonName = ViewBindings.findChildViewById(rootView, id);
      if (marketRayonName == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new MarketRayonCellBinding((LinearLayout) rootView, marketRayonImage, marketRayonName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
