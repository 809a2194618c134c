/*
 * inflate builds the layout tree and passes it to bind. bind looks up each required child by ID
 * and, once all are found, hands them to the private constructor. The constructor stores them in
 * final fields, so a binding always refers to the same views. getRoot returns the RelativeLayout
 * at the top of the layout.
 */
package com.rendaro.rendaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.rendaro.rendaro.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds the views of the activity_bro_main layout. bind either returns an instance with every field
 * set or throws, so no field is ever null.
 */
public final class ActivityBroMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final RelativeLayout broRltBottom;

  @NonNull
  public final RelativeLayout broRltFrame;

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

  @NonNull
  public final ViewPager onBoardingPager;

  @NonNull
  public final RelativeLayout onBoardingRl;

  @NonNull
  public final RelativeLayout selectAppMenu;

  @NonNull
  public final FrameLayout skeletonFrame;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshMain;

  @NonNull
  public final TabLayout tabDots;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivityBroMainBinding(@NonNull RelativeLayout rootView, @NonNull BottomNavigationView bottomNavigation,
      @NonNull RelativeLayout broRltBottom, @NonNull RelativeLayout broRltFrame,
      @NonNull FrameLayout disableClickView, @NonNull ImageView imgRendaro,
      @NonNull ImageView imgAktuel, @NonNull ImageView imgMarket,
      @NonNull RelativeLayout listBgCard, @NonNull ViewPager onBoardingPager,
      @NonNull RelativeLayout onBoardingRl, @NonNull RelativeLayout selectAppMenu,
      @NonNull FrameLayout skeletonFrame, @NonNull SwipeRefreshLayout swipeRefreshMain,
      @NonNull TabLayout tabDots) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.broRltBottom = broRltBottom;
    this.broRltFrame = broRltFrame;
    this.disableClickView = disableClickView;
    this.imgRendaro = imgRendaro;
    this.imgAktuel = imgAktuel;
    this.imgMarket = imgMarket;
    this.listBgCard = listBgCard;
    this.onBoardingPager = onBoardingPager;
    this.onBoardingRl = onBoardingRl;
    this.selectAppMenu = selectAppMenu;
    this.skeletonFrame = skeletonFrame;
    this.swipeRefreshMain = swipeRefreshMain;
    this.tabDots = tabDots;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBroMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must not be null, or addView throws.
   */
  @NonNull
  public static ActivityBroMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent but not attached, so the parent supplies layout params and is added
    // to explicitly below.
    View root = inflater.inflate(R.layout.activity_bro_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the views in a fixed order, so the error names the first missing ID in this order,
   * not every missing one.
   */
  @NonNull
  public static ActivityBroMainBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its ID is reported.
    int id;
    missingId: {
      id = R.id.bottomNavigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.broRltBottom;
      RelativeLayout broRltBottom = ViewBindings.findChildViewById(rootView, id);
      if (broRltBottom == null) {
        break missingId;
      }

      id = R.id.broRltFrame;
      RelativeLayout broRltFrame = ViewBindings.findChildViewById(rootView, id);
      if (broRltFrame == null) {
        break missingId;
      }

      // Several IDs use underscores in the layout; the fields take the camel-case form, as in
      // disable_click_view and disableClickView.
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

      id = R.id.onBoardingPager;
      ViewPager onBoardingPager = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingPager == null) {
        break missingId;
      }

      id = R.id.onBoardingRl;
      RelativeLayout onBoardingRl = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingRl == null) {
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

      id = R.id.tabDots;
      TabLayout tabDots = ViewBindings.findChildViewById(rootView, id);
      if (tabDots == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so binding a view whose root is another type throws
      // ClassCastException.
      return new ActivityBroMainBinding((RelativeLayout) rootView, bottomNavigation, broRltBottom, broRltFrame,
          disableClickView, imgRendaro, imgAktuel, imgMarket, listBgCard, onBoardingPager,
          onBoardingRl, selectAppMenu, skeletonFrame, swipeRefreshMain, tabDots);
    }
    // id still holds the last ID tried, which is the missing one. getResourceName returns the
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
