/*
 * Wraps the mv_banner_count_down layout: a LinearLayout root containing one BannerCountDown view.
 * Inflation and direct binding both go through bind, which finds that child by id. If the child is
 * missing, bind throws a NullPointerException with the child's resource name.
 */
package com.rendaro.rendaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendaro.rendaro.R;
import com.rendaro.rendaro.components.bannercountdown.BannerCountDown;

public final class MvBannerCountDownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerCountDown bannerCount;

  private MvBannerCountDownBinding(@NonNull LinearLayout rootView,
      @NonNull BannerCountDown bannerCount) {
    this.rootView = rootView;
    this.bannerCount = bannerCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MvBannerCountDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null. The view takes parent's layout params
   * during inflation and is added afterwards.
   */
  @NonNull
  public static MvBannerCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mv_banner_count_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MvBannerCountDownBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A single required child; id stays at R.id.bannerCount, so any failure reports that name.
    missingId: {
      id = R.id.bannerCount;
      BannerCountDown bannerCount = ViewBindings.findChildViewById(rootView, id);
      if (bannerCount == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout root is not a LinearLayout.
      return new MvBannerCountDownBinding((LinearLayout) rootView, bannerCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
