/*
 * Holds the banner image and the text view of the mv_ad_banner layout, rooted in a
 * ConstraintLayout. The inflate overloads and external callers all reach bind, which finds both
 * children by id. When either child is missing, bind throws a NullPointerException naming it
 * instead of returning a holder.
 */
package com.rendaro.rendaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendaro.rendaro.R;

public final class MvAdBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView banner;

  @NonNull
  public final TextView reklamText;

  private MvAdBannerBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView banner,
      @NonNull TextView reklamText) {
    this.rootView = rootView;
    this.banner = banner;
    this.reklamText = reklamText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MvAdBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent when attachToParent is true. Passing parent to the inflater with
   * false yields parent-based layout params, and addView attaches afterwards.
   */
  @NonNull
  public static MvAdBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mv_ad_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MvAdBannerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // banner is checked before reklamText, and id is set first each time, so a break reports the
    // first of the two that is absent.
    missingId: {
      id = R.id.banner;
      AppCompatImageView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.reklamText;
      TextView reklamText = ViewBindings.findChildViewById(rootView, id);
      if (reklamText == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new MvAdBannerBinding((ConstraintLayout) rootView, banner, reklamText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
