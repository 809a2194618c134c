/*
 * Binds the mv_bannerview layout, whose root is itself a BannerView. No child lookup is done: bind
 * casts the given view, so rootView and bannerView always refer to the same object.
 */
package com.rendaro.rendaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rendaro.rendaro.R;
import com.rendaro.rendaro.components.bannerview.BannerView;

public final class MvBannerviewBinding implements ViewBinding {
  @NonNull
  private final BannerView rootView;

  /**
   * Same instance as rootView, exposed publicly under the layout's id name.
   */
  @NonNull
  public final BannerView bannerView;

  private MvBannerviewBinding(@NonNull BannerView rootView, @NonNull BannerView bannerView) {
    this.rootView = rootView;
    this.bannerView = bannerView;
  }

  @Override
  @NonNull
  public BannerView getRoot() {
    return rootView;
  }

  @NonNull
  public static MvBannerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MvBannerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mv_bannerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MvBannerviewBinding bind(@NonNull View rootView) {
    // Explicit null check, because this path has no lookup that would otherwise fail with a named
    // message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a BannerView throws ClassCastException here.
    BannerView bannerView = (BannerView) rootView;
    return new MvBannerviewBinding((BannerView) rootView, bannerView);
  }
}
