/*
 * Binds the main_banner_cell layout, a ConstraintLayout root holding one image view. The root is
 * kept both as rootView and as bannerBg, so getRoot and bannerBg return the same object. bind
 * resolves the image by id and throws a NullPointerException naming that id when it cannot find
 * it.
 */
package com.rendaro.rendaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendaro.rendaro.R;

public final class MainBannerCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id; bind assigns the root view here.
   */
  @NonNull
  public final ConstraintLayout bannerBg;

  @NonNull
  public final ImageView bannerImageView;

  private MainBannerCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bannerBg, @NonNull ImageView bannerImageView) {
    this.rootView = rootView;
    this.bannerBg = bannerBg;
    this.bannerImageView = bannerImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainBannerCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainBannerCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_banner_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainBannerCellBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Casting the root cannot fail the lookup, so it sits before the first id check; a root of
      // another type throws ClassCastException instead of the id message.
      ConstraintLayout bannerBg = (ConstraintLayout) rootView;

      id = R.id.bannerImageView;
      ImageView bannerImageView = ViewBindings.findChildViewById(rootView, id);
      if (bannerImageView == null) {
        break missingId;
      }

      return new MainBannerCellBinding((ConstraintLayout) rootView, bannerBg, bannerImageView);
    }
    // Only reached when bannerImageView was not found, since that is the only id checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
