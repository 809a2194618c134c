/*
 * Binds the countdown banner layout: a banner image plus day, hour, minute and second text views
 * inside a card and a timer container. inflate produces the view tree, and bind collects each
 * required view, checking them one at a time in field order. The first one missing aborts
 * construction with an exception carrying its resource name. The holder's fields are final and are
 * set once by the private constructor.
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

public final class BannerCountDownBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bannerImageView;

  /**
   * Refers to the same object as rootView, since bind assigns the root to it.
   */
  @NonNull
  public final RelativeLayout bannerRelative;

  @NonNull
  public final CardView cardViewRelative;

  @NonNull
  public final TextView countDayTxt;

  @NonNull
  public final TextView countHourTxt;

  @NonNull
  public final TextView countMinuteTxt;

  @NonNull
  public final TextView countSecondTxt;

  @NonNull
  public final RelativeLayout timerRelative;

  private BannerCountDownBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bannerImageView, @NonNull RelativeLayout bannerRelative,
      @NonNull CardView cardViewRelative, @NonNull TextView countDayTxt,
      @NonNull TextView countHourTxt, @NonNull TextView countMinuteTxt,
      @NonNull TextView countSecondTxt, @NonNull RelativeLayout timerRelative) {
    this.rootView = rootView;
    this.bannerImageView = bannerImageView;
    this.bannerRelative = bannerRelative;
    this.cardViewRelative = cardViewRelative;
    this.countDayTxt = countDayTxt;
    this.countHourTxt = countHourTxt;
    this.countMinuteTxt = countMinuteTxt;
    this.countSecondTxt = countSecondTxt;
    this.timerRelative = timerRelative;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerCountDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.banner_count_down, parent, false);
    // Attaching only after a detached inflate keeps the returned root as the layout's own top
    // view; a true flag with a null parent throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerCountDownBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID for the error message.
    int id;
    missingId: {
      ImageView bannerImageView = ViewBindings.findChildViewById(rootView, R.id.bannerImageView);
      if (bannerImageView == null) {
        id = R.id.bannerImageView;
        break missingId;
      }

      // This field is the root itself, so it is taken by cast rather than looked up, because the
      // child search never checks the root. This cast and the one in the return both throw
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout bannerRelative = (RelativeLayout) rootView;

      CardView cardViewRelative = ViewBindings.findChildViewById(rootView, R.id.cardViewRelative);
      if (cardViewRelative == null) {
        id = R.id.cardViewRelative;
        break missingId;
      }

      // The four count TextViews are checked from day to second; if several are missing, only the
      // earliest in this order is reported.
      TextView countDayTxt = ViewBindings.findChildViewById(rootView, R.id.countDayTxt);
      if (countDayTxt == null) {
        id = R.id.countDayTxt;
        break missingId;
      }

      TextView countHourTxt = ViewBindings.findChildViewById(rootView, R.id.countHourTxt);
      if (countHourTxt == null) {
        id = R.id.countHourTxt;
        break missingId;
      }

      TextView countMinuteTxt = ViewBindings.findChildViewById(rootView, R.id.countMinuteTxt);
      if (countMinuteTxt == null) {
        id = R.id.countMinuteTxt;
        break missingId;
      }

      TextView countSecondTxt = ViewBindings.findChildViewById(rootView, R.id.countSecondTxt);
      if (countSecondTxt == null) {
        id = R.id.countSecondTxt;
        break missingId;
      }

      // Checked last, so its absence is reported only when every earlier view was found.
      RelativeLayout timerRelative = ViewBindings.findChildViewById(rootView, R.id.timerRelative);
      if (timerRelative == null) {
        id = R.id.timerRelative;
        break missingId;
      }

      return new BannerCountDownBinding((RelativeLayout) rootView, bannerImageView, bannerRelative,
          cardViewRelative, countDayTxt, countHourTxt, countMinuteTxt, countSecondTxt,
          timerRelative);
    }
    // Converts the numeric ID to its full resource name so the exception text is readable; each
    // call reports at most one ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
