/*
 * Wraps the activity_market_rayon layout and exposes sixteen child views as typed final fields,
 * among them a MarketMessage, a BottomNavigationView and a text view with a badge. Eight IDs, such
 * as bottomNavigation, img_rendaro and select_app_menu, are also used by ActivityMainBinding, but
 * each binding resolves them only under its own root. Instances come only from bind, which the
 * inflate methods call after inflating and optionally attaching the root. bind checks the IDs in a
 * fixed order and throws at the first absent one, so every field of a returned binding is
 * non-null.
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
import com.rendaro.rendaro.components.marketmessage.MarketMessage;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityMarketRayonBinding implements ViewBinding {
  /**
   * Held as a RelativeLayout because bind casts its argument to that class; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as LinearLayout, so the view with ID badge must be a LinearLayout or a subclass.
   */
  @NonNull
  public final LinearLayout badge;

  @NonNull
  public final TextView basketBadgeTv;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final FrameLayout disableClickView;

  /**
   * Held as a FrameLayout under ID for_get_touched_position. The binding only stores the reference
   * and attaches no listeners.
   */
  @NonNull
  public final FrameLayout forGetTouchedPosition;

  @NonNull
  public final ImageView imgRendaro;

  @NonNull
  public final ImageView imgAktuel;

  @NonNull
  public final ImageView imgMarket;

  @NonNull
  public final RelativeLayout listBgCard;

  /**
   * Declared as plain View, so the view class under market_bottom_shadow does not matter and only
   * its absence makes bind fail.
   */
  @NonNull
  public final View marketBottomShadow;

  @NonNull
  public final FrameLayout marketFragment;

  /**
   * Uses the app's MarketMessage class under ID market_message, not rendaroMessage as in
   * ActivityMainBinding.
   */
  @NonNull
  public final MarketMessage marketMessage;

  @NonNull
  public final RelativeLayout marketRltBottom;

  @NonNull
  public final RelativeLayout marketRltFrame;

  @NonNull
  public final LinearLayout rotateRendaro;

  @NonNull
  public final RelativeLayout selectAppMenu;

  /**
   * Private, so the only way to get an instance is bind, which calls this only after every lookup
   * has succeeded.
   */
  private ActivityMarketRayonBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout badge, @NonNull TextView basketBadgeTv,
      @NonNull BottomNavigationView bottomNavigation, @NonNull FrameLayout disableClickView,
      @NonNull FrameLayout forGetTouchedPosition, @NonNull ImageView imgRendaro,
      @NonNull ImageView imgAktuel, @NonNull ImageView imgMarket,
      @NonNull RelativeLayout listBgCard, @NonNull View marketBottomShadow,
      @NonNull FrameLayout marketFragment, @NonNull MarketMessage marketMessage,
      @NonNull RelativeLayout marketRltBottom, @NonNull RelativeLayout marketRltFrame,
      @NonNull LinearLayout rotateRendaro, @NonNull RelativeLayout selectAppMenu) {
    this.rootView = rootView;
    this.badge = badge;
    this.basketBadgeTv = basketBadgeTv;
    this.bottomNavigation = bottomNavigation;
    this.disableClickView = disableClickView;
    this.forGetTouchedPosition = forGetTouchedPosition;
    this.imgRendaro = imgRendaro;
    this.imgAktuel = imgAktuel;
    this.imgMarket = imgMarket;
    this.listBgCard = listBgCard;
    this.marketBottomShadow = marketBottomShadow;
    this.marketFragment = marketFragment;
    this.marketMessage = marketMessage;
    this.marketRltBottom = marketRltBottom;
    this.marketRltFrame = marketRltFrame;
    this.rotateRendaro = rotateRendaro;
    this.selectAppMenu = selectAppMenu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root gets no layout parameters from a
   * parent at inflation time.
   */
  @NonNull
  public static ActivityMarketRayonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarketRayonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. A given parent only shapes the root's layout parameters,
    // and attaching happens in the next step.
    View root = inflater.inflate(R.layout.activity_market_rayon, parent, false);
    // If attachToParent is true but parent is null, addView throws a NullPointerException before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a failure in bind leaves the root already added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMarketRayonBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its ID is reported.
    int id;
    // Each ID is stored in id before its lookup, so a break leaves the failing ID there. For
    // example, if badge and basket_badge_tv resolve but bottomNavigation does not, id equals
    // R.id.bottomNavigation and the message names that ID.
    missingId: {
      id = R.id.badge;
      // findChildViewById searches descendants of rootView only. A view found under this ID but of
      // another class makes this assignment throw a ClassCastException.
      LinearLayout badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.basket_badge_tv;
      TextView basketBadgeTv = ViewBindings.findChildViewById(rootView, id);
      if (basketBadgeTv == null) {
        break missingId;
      }

      id = R.id.bottomNavigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.disable_click_view;
      FrameLayout disableClickView = ViewBindings.findChildViewById(rootView, id);
      if (disableClickView == null) {
        break missingId;
      }

      id = R.id.for_get_touched_position;
      FrameLayout forGetTouchedPosition = ViewBindings.findChildViewById(rootView, id);
      if (forGetTouchedPosition == null) {
        break missingId;
      }

      id = R.id.img_rendaro;
      ImageView imgRendaro = ViewBindings.findChildViewById(rootView, id);
      if (imgRendaro == null) {
        break missingId;
      }

      id = R.id.img_aktuel;
      ImageView imgAktuel = ViewBindings.findChildViewById(rootView, id);
      if (imgAktuel == null) {
        break missingId;
      }

      id = R.id.img_market;
      ImageView imgMarket = ViewBindings.findChildViewById(rootView, id);
      if (imgMarket == null) {
        break missingId;
      }

      id = R.id.list_bg_card;
      RelativeLayout listBgCard = ViewBindings.findChildViewById(rootView, id);
      if (listBgCard == null) {
        break missingId;
      }

      id = R.id.market_bottom_shadow;
      View marketBottomShadow = ViewBindings.findChildViewById(rootView, id);
      if (marketBottomShadow == null) {
        break missingId;
      }

      id = R.id.market_fragment;
      FrameLayout marketFragment = ViewBindings.findChildViewById(rootView, id);
      if (marketFragment == null) {
        break missingId;
      }

      id = R.id.market_message;
      MarketMessage marketMessage = ViewBindings.findChildViewById(rootView, id);
      if (marketMessage == null) {
        break missingId;
      }

      id = R.id.marketRltBottom;
      RelativeLayout marketRltBottom = ViewBindings.findChildViewById(rootView, id);
      if (marketRltBottom == null) {
        break missingId;
      }

      id = R.id.marketRltFrame;
      RelativeLayout marketRltFrame = ViewBindings.findChildViewById(rootView, id);
      if (marketRltFrame == null) {
        break missingId;
      }

      id = R.id.rotate_rendaro;
      LinearLayout rotateRendaro = ViewBindings.findChildViewById(rootView, id);
      if (rotateRendaro == null) {
        break missingId;
      }

      id = R.id.select_app_menu;
      RelativeLayout selectAppMenu = ViewBindings.findChildViewById(rootView, id);
      if (selectAppMenu == null) {
        break missingId;
      }

      // The root is cast only after all sixteen child views are found, so a root that is not a
      // RelativeLayout throws a ClassCastException at this point.
      return new ActivityMarketRayonBinding((RelativeLayout) rootView, badge, basketBadgeTv,
          bottomNavigation, disableClickView, forGetTouchedPosition, imgRendaro, imgAktuel, imgMarket,
          listBgCard, marketBottomShadow, marketFragment, marketMessage, marketRltBottom,
          marketRltFrame, rotateRendaro, selectAppMenu);
    }
    // getResourceName gives the package:id/entry form, so the message names the missing view
    // rather than giving its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
