/*
 * Binds the brochure_entrance_layout views, whose root must be a RelativeLayout, into final
 * fields. inflate builds the tree and calls bind. bind finds six required children in a fixed
 * order: a SwitchCompat, four TextViews and an ImageView. It returns an instance only when all six
 * exist and throws NullPointerException naming the first missing id otherwise. Unlike the
 * CoordinatorLayout bindings, no public field aliases the root.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendaro.rendaro.R;

public final class BrochureEntranceLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SwitchCompat beFollowSwitch;

  @NonNull
  public final TextView beSeeAll;

  @NonNull
  public final TextView beTimeSlogan;

  @NonNull
  public final TextView beTimetext;

  @NonNull
  public final ImageView beVendorLogo;

  @NonNull
  public final TextView followStr;

  private BrochureEntranceLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull SwitchCompat beFollowSwitch, @NonNull TextView beSeeAll,
      @NonNull TextView beTimeSlogan, @NonNull TextView beTimetext,
      @NonNull ImageView beVendorLogo, @NonNull TextView followStr) {
    this.rootView = rootView;
    this.beFollowSwitch = beFollowSwitch;
    this.beSeeAll = beSeeAll;
    this.beTimeSlogan = beTimeSlogan;
    this.beTimetext = beTimetext;
    this.beVendorLogo = beVendorLogo;
    this.followStr = followStr;
  }

  /**
   * Returns the RelativeLayout that was cast and stored when bind built this object.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the result is detached and gets no layout params from a
   * parent.
   */
  @NonNull
  public static BrochureEntranceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation itself never attaches. When attachToParent is true the root is added to parent by
   * hand, so parent must not be null then.
   */
  @NonNull
  public static BrochureEntranceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.brochure_entrance_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every lookup sets id first, so the value of id when the block is left is the one that was not
   * found. For example, if be_timetext is missing, id is R.id.be_timetext, and the lookups for
   * be_vendor_logo and follow_str never run.
   */
  @NonNull
  public static BrochureEntranceLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.be_follow_switch;
      SwitchCompat beFollowSwitch = ViewBindings.findChildViewById(rootView, id);
      if (beFollowSwitch == null) {
        break missingId;
      }

      id = R.id.be_see_all;
      TextView beSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (beSeeAll == null) {
        break missingId;
      }

      id = R.id.be_time_slogan;
      TextView beTimeSlogan = ViewBindings.findChildViewById(rootView, id);
      if (beTimeSlogan == null) {
        break missingId;
      }

      id = R.id.be_timetext;
      TextView beTimetext = ViewBindings.findChildViewById(rootView, id);
      if (beTimetext == null) {
        break missingId;
      }

      id = R.id.be_vendor_logo;
      ImageView beVendorLogo = ViewBindings.findChildViewById(rootView, id);
      if (beVendorLogo == null) {
        break missingId;
      }

      id = R.id.follow_str;
      TextView followStr = ViewBindings.findChildViewById(rootView, id);
      if (followStr == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a non-RelativeLayout root with every
      // child present fails with ClassCastException at this point.
      return new BrochureEntranceLayoutBinding((RelativeLayout) rootView, beFollowSwitch, beSeeAll,
          beTimeSlogan, beTimetext, beVendorLogo, followStr);
    }
    // Reached only through a break; the numeric id is turned into its package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
