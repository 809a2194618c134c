/*
 * Connects the home screen layout to typed view references. A caller can pass a LayoutInflater to
 * inflate, which loads R.layout.fragment_home, adds the result to a parent only when asked, and
 * hands it to bind. A caller can also call bind directly on a view already inflated from that
 * layout. bind looks up each required child by id in a fixed order and builds an instance through
 * the private constructor only when every lookup succeeds. Otherwise it throws a
 * NullPointerException that names the first id it could not find. The resulting object only holds
 * view references and keeps no other state.
 */
package com.rendaro.rendaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendaro.rendaro.R;
import com.rendaro.rendaro.components.banner.AdBannerView;
import com.rendaro.rendaro.components.horizontalFollowList.HorizontallyFollowListFactory;
import com.rendaro.rendaro.components.horizontalLastList.HorizontallyLastListFactory;
import com.rendaro.rendaro.components.horizontalList.HorizontallyListFactory;
import com.rendaro.rendaro.components.horizontalcarouselrecyclerview.HorizontalCarouselRecyclerView;
import com.rendaro.rendaro.components.notify.HomeNotify;
import com.rendaro.rendaro.components.searchbox.SearchHome;
import com.rendaro.rendaro.components.specialhorizontallist.HorizontallySpecialListFactory;
import com.rendaro.rendaro.components.toolbar.Toolbar;
import com.rendaro.rendaro.ui.main.home.bro.CustomTopBrochure;

/**
 * Instances exist only through bind, because the constructor is private, so each public field is a
 * view that was found under the root at bind time. The fields are final, so they keep pointing at
 * those same views even if the view tree changes later.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object that was passed to bind, cast
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdBannerView adBanner;

  @NonNull
  public final Button allCampaignBtn;

  @NonNull
  public final AppCompatImageView banner;

  @NonNull
  public final CustomTopBrochure brochures;

  @NonNull
  public final RecyclerView campaignRecycler;

  @NonNull
  public final TextView campaignTitle;

  @NonNull
  public final RecyclerView categories;

  @NonNull
  public final HomeNotify customNotify;

  @NonNull
  public final HorizontallyFollowListFactory followHorizontalList;

  @NonNull
  public final FrameLayout frameLyt;

  @NonNull
  public final FrameLayout framePopupLyt;

  @NonNull
  public final Toolbar homeToolbar;

  @NonNull
  public final HorizontalCarouselRecyclerView horizontalCarusel;

  @NonNull
  public final TextView horizontalCaruselTitle;

  @NonNull
  public final HorizontallyListFactory horizontalList;

  @NonNull
  public final HorizontallyLastListFactory lastHorizontalList;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SearchHome searchHome;

  @NonNull
  public final Space space;

  @NonNull
  public final HorizontallySpecialListFactory specialList;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  /**
   * Only stores the references. Every null check and the root cast happen in bind before this is
   * called.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull AdBannerView adBanner,
      @NonNull Button allCampaignBtn, @NonNull AppCompatImageView banner,
      @NonNull CustomTopBrochure brochures, @NonNull RecyclerView campaignRecycler,
      @NonNull TextView campaignTitle, @NonNull RecyclerView categories,
      @NonNull HomeNotify customNotify, @NonNull HorizontallyFollowListFactory followHorizontalList,
      @NonNull FrameLayout frameLyt, @NonNull FrameLayout framePopupLyt,
      @NonNull Toolbar homeToolbar, @NonNull HorizontalCarouselRecyclerView horizontalCarusel,
      @NonNull TextView horizontalCaruselTitle, @NonNull HorizontallyListFactory horizontalList,
      @NonNull HorizontallyLastListFactory lastHorizontalList, @NonNull LinearLayout layout,
      @NonNull ProgressBar progress, @NonNull NestedScrollView scrollView,
      @NonNull SearchHome searchHome, @NonNull Space space,
      @NonNull HorizontallySpecialListFactory specialList, @NonNull SwipeRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.adBanner = adBanner;
    this.allCampaignBtn = allCampaignBtn;
    this.banner = banner;
    this.brochures = brochures;
    this.campaignRecycler = campaignRecycler;
    this.campaignTitle = campaignTitle;
    this.categories = categories;
    this.customNotify = customNotify;
    this.followHorizontalList = followHorizontalList;
    this.frameLyt = frameLyt;
    this.framePopupLyt = framePopupLyt;
    this.homeToolbar = homeToolbar;
    this.horizontalCarusel = horizontalCarusel;
    this.horizontalCaruselTitle = horizontalCaruselTitle;
    this.horizontalList = horizontalList;
    this.lastHorizontalList = lastHorizontalList;
    this.layout = layout;
    this.progress = progress;
    this.scrollView = scrollView;
    this.searchHome = searchHome;
    this.space = space;
    this.specialList = specialList;
    this.swipeLayout = swipeLayout;
  }

  /**
   * Returns the layout's top view, the one to attach or hand back as the screen's content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: attachToParent true needs a non-null parent, because parent.addView is called on
   * it directly and a null parent would throw a NullPointerException.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because with attach set to true it would return
    // the parent instead of the inflated root, and bind needs the root. Passing parent still lets
    // the inflater build layout params that fit that container, and the attaching is done by hand
    // just below.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere, as long as it has children with all the ids below and
   * is itself a ConstraintLayout. A wrong root type throws ClassCastException only after every
   * lookup has passed.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before every lookup, so when a break leaves this block it still holds the id
    // that failed. Example: if adBanner is found but allCampaignBtn is not, id equals
    // R.id.allCampaignBtn and the message below names that view. When several views are absent,
    // only the first in this order is reported.
    missingId: {
      id = R.id.adBanner;
      // Returns null when no view under rootView has this id. The result is typed by assignment,
      // so a view of a different class carrying this id fails with ClassCastException here rather
      // than producing null.
      AdBannerView adBanner = ViewBindings.findChildViewById(rootView, id);
      if (adBanner == null) {
        break missingId;
      }

      id = R.id.allCampaignBtn;
      Button allCampaignBtn = ViewBindings.findChildViewById(rootView, id);
      if (allCampaignBtn == null) {
        break missingId;
      }

      id = R.id.banner;
      AppCompatImageView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.brochures;
      CustomTopBrochure brochures = ViewBindings.findChildViewById(rootView, id);
      if (brochures == null) {
        break missingId;
      }

      id = R.id.campaignRecycler;
      RecyclerView campaignRecycler = ViewBindings.findChildViewById(rootView, id);
      if (campaignRecycler == null) {
        break missingId;
      }

      id = R.id.campaignTitle;
      TextView campaignTitle = ViewBindings.findChildViewById(rootView, id);
      if (campaignTitle == null) {
        break missingId;
      }

      id = R.id.categories;
      RecyclerView categories = ViewBindings.findChildViewById(rootView, id);
      if (categories == null) {
        break missingId;
      }

      // The layout id custom_notify maps to the field customNotify; home_toolbar and special_list
      // below follow the same underscore-to-camel-case pattern.
      id = R.id.custom_notify;
      HomeNotify customNotify = ViewBindings.findChildViewById(rootView, id);
      if (customNotify == null) {
        break missingId;
      }

      id = R.id.followHorizontalList;
      HorizontallyFollowListFactory followHorizontalList = ViewBindings.findChildViewById(rootView, id);
      if (followHorizontalList == null) {
        break missingId;
      }

      id = R.id.frameLyt;
      FrameLayout frameLyt = ViewBindings.findChildViewById(rootView, id);
      if (frameLyt == null) {
        break missingId;
      }

      id = R.id.framePopupLyt;
      FrameLayout framePopupLyt = ViewBindings.findChildViewById(rootView, id);
      if (framePopupLyt == null) {
        break missingId;
      }

      id = R.id.home_toolbar;
      Toolbar homeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (homeToolbar == null) {
        break missingId;
      }

      id = R.id.horizontalCarusel;
      HorizontalCarouselRecyclerView horizontalCarusel = ViewBindings.findChildViewById(rootView, id);
      if (horizontalCarusel == null) {
        break missingId;
      }

      id = R.id.horizontalCaruselTitle;
      TextView horizontalCaruselTitle = ViewBindings.findChildViewById(rootView, id);
      if (horizontalCaruselTitle == null) {
        break missingId;
      }

      id = R.id.horizontalList;
      HorizontallyListFactory horizontalList = ViewBindings.findChildViewById(rootView, id);
      if (horizontalList == null) {
        break missingId;
      }

      id = R.id.lastHorizontalList;
      HorizontallyLastListFactory lastHorizontalList = ViewBindings.findChildViewById(rootView, id);
      if (lastHorizontalList == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.searchHome;
      SearchHome searchHome = ViewBindings.findChildViewById(rootView, id);
      if (searchHome == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.special_list;
      HorizontallySpecialListFactory specialList = ViewBindings.findChildViewById(rootView, id);
      if (specialList == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      // This is the last required lookup; reaching the constructor means every check above passed.
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      // The root is cast here rather than looked up, because it is the view bind was given, not
      // one of its children.
      return new FragmentHomeBinding((ConstraintLayout) rootView, adBanner, allCampaignBtn, banner,
          brochures, campaignRecycler, campaignTitle, categories, customNotify,
          followHorizontalList, frameLyt, framePopupLyt, homeToolbar, horizontalCarusel,
          horizontalCaruselTitle, horizontalList, lastHorizontalList, layout, progress, scrollView,
          searchHome, space, specialList, swipeLayout);
    }
    // Turns the numeric id into its full resource name, for example com.rendaro.rendaro:id/adBanner,
    // so the message names the view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null: it either returns a fully filled binding or throws here, so callers
    // need no null check on the result or its fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
