/*
 * Wraps the activity_main layout and exposes its fifteen child views, including a MarketMessage, a
 * BottomNavigationView and a SwipeRefreshLayout, as typed final fields. Creation always goes
 * through bind: the inflate methods inflate activity_main, attach the root only on request, and
 * then call bind. bind looks up every view once in a fixed order and builds the binding only when
 * all of them exist, and the instance keeps those references and nothing else.
 */
package com.rendaro.rendaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendaro.rendaro.R;
import com.rendaro.rendaro.components.marketmessage.MarketMessage;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Declared as RelativeLayout because bind casts rootView to that class; getRoot returns this
   * exact object.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the app's MarketMessage class, so the view with ID rendaroMessage must be a
   * MarketMessage or a subclass, or the lookup assignment throws a ClassCastException.
   */
  @NonNull
  public final MarketMessage rendaroMessage;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  /**
   * Declared as plain View, so any view class with this ID is accepted and the lookup can fail
   * only by being absent.
   */
  @NonNull
  public final View bottomNavigationShadow;

  @NonNull
  public final FrameLayout disableClickView;

  @NonNull
  public final ImageView imgRendaro;

  @NonNull
  public final ImageView imgAktuel;

  @NonNull
  public final ImageView imgMarket;

  @NonNull
  public final RelativeLayout listBgCard;

  /**
   * Held as a FrameLayout found by ID mainFragment; the binding itself places nothing inside it.
   */
  @NonNull
  public final FrameLayout mainFragment;

  @NonNull
  public final RelativeLayout relativeBottom;

  @NonNull
  public final RelativeLayout relativeFrame;

  @NonNull
  public final LinearLayout rotateRendaro;

  @NonNull
  public final RelativeLayout selectAppMenu;

  @NonNull
  public final FrameLayout skeletonFrame;

  /**
   * Typed as the AndroidX SwipeRefreshLayout, so the layout must use that class or a subclass for
   * this ID.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshMain;

  /**
   * Private, so bind is the only creator, and each argument reaching it has already passed a
   * non-null check.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull MarketMessage rendaroMessage, @NonNull BottomNavigationView bottomNavigation,
      @NonNull View bottomNavigationShadow, @NonNull FrameLayout disableClickView,
      @NonNull ImageView imgRendaro, @NonNull ImageView imgAktuel, @NonNull ImageView imgMarket,
      @NonNull RelativeLayout listBgCard, @NonNull FrameLayout mainFragment,
      @NonNull RelativeLayout relativeBottom, @NonNull RelativeLayout relativeFrame,
      @NonNull LinearLayout rotateRendaro, @NonNull RelativeLayout selectAppMenu,
      @NonNull FrameLayout skeletonFrame, @NonNull SwipeRefreshLayout swipeRefreshMain) {
    this.rootView = rootView;
    this.rendaroMessage = rendaroMessage;
    this.bottomNavigation = bottomNavigation;
    this.bottomNavigationShadow = bottomNavigationShadow;
    this.disableClickView = disableClickView;
    this.imgRendaro = imgRendaro;
    this.imgAktuel = imgAktuel;
    this.imgMarket = imgMarket;
    this.listBgCard = listBgCard;
    this.mainFragment = mainFragment;
    this.relativeBottom = relativeBottom;
    this.relativeFrame = relativeFrame;
    this.rotateRendaro = rotateRendaro;
    this.selectAppMenu = selectAppMenu;
    this.skeletonFrame = skeletonFrame;
    this.swipeRefreshMain = swipeRefreshMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root's layout parameters are not resolved against any
   * parent during inflation.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching. The parent is used only for layout
    // parameters, and attaching is done explicitly below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // Requesting attachment with a null parent makes addView throw a NullPointerException before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before binding, so a root whose views are incomplete is still left in the
    // parent when bind throws.
    return bind(root);
  }

  /**
   * The checks run in the order below, and the first missing ID ends the search. Several IDs here,
   * such as bottomNavigation and img_rendaro, also occur in activity_market_rayon. Each binding
   * resolves them only within its own rootView.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its ID is reported.
    int id;
    // id is overwritten before each lookup, so after a break it holds the first ID that failed.
    // For example, if the first five views resolve but img_aktuel does not, id equals
    // R.id.img_aktuel.
    missingId: {
      id = R.id.rendaroMessage;
      MarketMessage rendaroMessage = ViewBindings.findChildViewById(rootView, id);
      if (rendaroMessage == null) {
        break missingId;
      }

      id = R.id.bottomNavigation;
      // Typed as the Material BottomNavigationView, so any other class under this ID fails at this
      // assignment with a ClassCastException.
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.bottom_navigation_shadow;
      // The lookup searches descendants of rootView, never rootView itself, so the root cannot
      // satisfy any of these IDs.
      View bottomNavigationShadow = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationShadow == null) {
        break missingId;
      }

      id = R.id.disable_click_view;
      FrameLayout disableClickView = ViewBindings.findChildViewById(rootView, id);
      if (disableClickView == null) {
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

      id = R.id.mainFragment;
      FrameLayout mainFragment = ViewBindings.findChildViewById(rootView, id);
      if (mainFragment == null) {
        break missingId;
      }

      id = R.id.relativeBottom;
      RelativeLayout relativeBottom = ViewBindings.findChildViewById(rootView, id);
      if (relativeBottom == null) {
        break missingId;
      }

      id = R.id.relativeFrame;
      RelativeLayout relativeFrame = ViewBindings.findChildViewById(rootView, id);
      if (relativeFrame == null) {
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

      id = R.id.skeletonFrame;
      FrameLayout skeletonFrame = ViewBindings.findChildViewById(rootView, id);
      if (skeletonFrame == null) {
        break missingId;
      }

      id = R.id.swipeRefreshMain;
      SwipeRefreshLayout swipeRefreshMain = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshMain == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all fifteen lookups succeed, so a root of another
      // class fails with a ClassCastException here.
      return new ActivityMainBinding((RelativeLayout) rootView, rendaroMessage, bottomNavigation,
          bottomNavigationShadow, disableClickView, imgRendaro, imgAktuel, imgMarket, listBgCard,
          mainFragment, relativeBottom, relativeFrame, rotateRendaro, selectAppMenu, skeletonFrame,
          swipeRefreshMain);
    }
    // Converts the numeric ID to its package:id/entry resource name, so the message identifies the
    // missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
