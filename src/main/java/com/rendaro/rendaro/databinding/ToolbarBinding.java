/*
 * Binds the toolbar layout, a RelativeLayout root with seventeen child views: tap-area frames,
 * icons and a logo, a title, a user name text, basket badge and total price views, and seller and
 * profile containers. inflate creates the tree and calls bind, which resolves every child by id
 * before constructing the binding, so a caller never receives a partly filled binding. Each field
 * is final and set once by the private constructor. Inflating again yields a new binding tied to
 * new views.
 */
package com.rendaro.rendaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendaro.rendaro.R;

public final class ToolbarBinding implements ViewBinding {
  /**
   * The RelativeLayout returned by getRoot. It is the inflated view itself, not one of its
   * children.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout badge;

  @NonNull
  public final TextView basketBadgeTv;

  @NonNull
  public final FrameLayout basketTotalFrame;

  @NonNull
  public final LinearLayout basketTotalPriceLl;

  @NonNull
  public final TextView basketTotalPriceTv;

  @NonNull
  public final ImageView headLogo;

  @NonNull
  public final FrameLayout leftClick;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final TextView loginUserSname;

  @NonNull
  public final RelativeLayout profileContainer;

  @NonNull
  public final FrameLayout rightClick;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final LinearLayout sellerImagesLl;

  @NonNull
  public final ImageView sepetIcon;

  @NonNull
  public final RelativeLayout sepetRlt;

  @NonNull
  public final FrameLayout shareClick;

  @NonNull
  public final TextView title;

  /**
   * Argument order must match the call in bind exactly. Several parameters share a type (four
   * FrameLayouts, four ImageViews, four TextViews), so type checks would not catch a swap such as
   * leftClick with rightClick.
   */
  private ToolbarBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout badge,
      @NonNull TextView basketBadgeTv, @NonNull FrameLayout basketTotalFrame,
      @NonNull LinearLayout basketTotalPriceLl, @NonNull TextView basketTotalPriceTv,
      @NonNull ImageView headLogo, @NonNull FrameLayout leftClick, @NonNull ImageView leftIcon,
      @NonNull TextView loginUserSname, @NonNull RelativeLayout profileContainer,
      @NonNull FrameLayout rightClick, @NonNull ImageView rightIcon,
      @NonNull LinearLayout sellerImagesLl, @NonNull ImageView sepetIcon,
      @NonNull RelativeLayout sepetRlt, @NonNull FrameLayout shareClick, @NonNull TextView title) {
    this.rootView = rootView;
    this.badge = badge;
    this.basketBadgeTv = basketBadgeTv;
    this.basketTotalFrame = basketTotalFrame;
    this.basketTotalPriceLl = basketTotalPriceLl;
    this.basketTotalPriceTv = basketTotalPriceTv;
    this.headLogo = headLogo;
    this.leftClick = leftClick;
    this.leftIcon = leftIcon;
    this.loginUserSname = loginUserSname;
    this.profileContainer = profileContainer;
    this.rightClick = rightClick;
    this.rightIcon = rightIcon;
    this.sellerImagesLl = sellerImagesLl;
    this.sepetIcon = sepetIcon;
    this.sepetRlt = sepetRlt;
    this.shareClick = shareClick;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here. The explicit addView below does the attaching, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Each of the seventeen lookups assigns id first and breaks out on null, so the error names
    // the first missing view in this fixed order. For example, if only title is absent, all
    // sixteen earlier lookups succeed and the message names title.
    missingId: {
      id = R.id.badge;
      // findChildViewById searches the root's descendants, not the root itself, and yields null
      // when the root is not a ViewGroup. A non-ViewGroup root therefore fails on badge, the first
      // lookup.
      LinearLayout badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.basket_badge_tv;
      TextView basketBadgeTv = ViewBindings.findChildViewById(rootView, id);
      if (basketBadgeTv == null) {
        break missingId;
      }

      id = R.id.basket_total_frame;
      FrameLayout basketTotalFrame = ViewBindings.findChildViewById(rootView, id);
      if (basketTotalFrame == null) {
        break missingId;
      }

      id = R.id.basket_total_price_ll;
      LinearLayout basketTotalPriceLl = ViewBindings.findChildViewById(rootView, id);
      if (basketTotalPriceLl == null) {
        break missingId;
      }

      id = R.id.basket_total_price_tv;
      TextView basketTotalPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (basketTotalPriceTv == null) {
        break missingId;
      }

      id = R.id.headLogo;
      ImageView headLogo = ViewBindings.findChildViewById(rootView, id);
      if (headLogo == null) {
        break missingId;
      }

      id = R.id.leftClick;
      FrameLayout leftClick = ViewBindings.findChildViewById(rootView, id);
      if (leftClick == null) {
        break missingId;
      }

      id = R.id.leftIcon;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.login_user_sname;
      TextView loginUserSname = ViewBindings.findChildViewById(rootView, id);
      if (loginUserSname == null) {
        break missingId;
      }

      id = R.id.profileContainer;
      RelativeLayout profileContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileContainer == null) {
        break missingId;
      }

      id = R.id.rightClick;
      FrameLayout rightClick = ViewBindings.findChildViewById(rootView, id);
      if (rightClick == null) {
        break missingId;
      }

      id = R.id.rightIcon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.seller_images_ll;
      LinearLayout sellerImagesLl = ViewBindings.findChildViewById(rootView, id);
      if (sellerImagesLl == null) {
        break missingId;
      }

      id = R.id.sepet_icon;
      ImageView sepetIcon = ViewBindings.findChildViewById(rootView, id);
      if (sepetIcon == null) {
        break missingId;
      }

      id = R.id.sepet_rlt;
      RelativeLayout sepetRlt = ViewBindings.findChildViewById(rootView, id);
      if (sepetRlt == null) {
        break missingId;
      }

      id = R.id.shareClick;
      FrameLayout shareClick = ViewBindings.findChildViewById(rootView, id);
      if (shareClick == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all seventeen children were found. The cast still throws
      // ClassCastException if the root is a ViewGroup other than RelativeLayout.
      return new ToolbarBinding((RelativeLayout) rootView, badge, basketBadgeTv, basketTotalFrame,
          basketTotalPriceLl, basketTotalPriceTv, headLogo, leftClick, leftIcon, loginUserSname,
          profileContainer, rightClick, rightIcon, sellerImagesLl, sepetIcon, sepetRlt, shareClick,
          title);
    }
    // getResourceName produces the package:type/entry form of the id for the message. The thrown
    // NullPointerException signals a layout mismatch, not a null argument.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
