/*
 * Wraps the ad_banner layout, whose root is a ConstraintLayout holding an AppCompatImageView with
 * ID banner and a TextView with ID reklamText. The inflate methods inflate that layout and call
 * bind, which returns the binding only when both views exist and otherwise throws, naming the
 * first ID it could not find.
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

public final class AdBannerBinding implements ViewBinding {
  /**
   * Unlike the activity bindings, the root here is a ConstraintLayout, because bind casts its
   * argument to that class and getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView banner;

  @NonNull
  public final TextView reklamText;

  private AdBannerBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView banner,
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
  public static AdBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the root. With attachToParent true and a null parent, addView
   * throws a NullPointerException before bind runs.
   */
  @NonNull
  public static AdBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ad_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdBannerBinding bind(@NonNull View rootView) {
    int id;
    // banner is checked before reklamText, so if both are absent, the exception names banner.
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

      // The ConstraintLayout cast runs last, so a root of another class throws a
      // ClassCastException only after both children were found.
      return new AdBannerBinding((ConstraintLayout) rootView, banner, reklamText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
