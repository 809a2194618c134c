/*
 * Binds the brochure detail screen's layout to final public fields. The layout has a
 * CoordinatorLayout root and thirteen children: a toolbar, title and subtitle text views, a
 * progress bar, a fragment container, an onboarding pager with tab dots, a horizontal scroll view,
 * a blurring view and overlay layers. The inflate overloads create the view tree and pass it to
 * bind. bind resolves the thirteen children by id one after another, each lookup nested inside the
 * previous success, and builds the binding only at the innermost level. Any missing child ends the
 * chain in a NullPointerException naming that child's id.
 */
package com.rendaro.rendaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.rendaro.rendaro.R;
import com.rendaro.rendaro.helper.bro.utils.BlurringView;
import com.google.android.material.tabs.TabLayout;

/**
 * Every public field is final and non-null once construction succeeds, so callers can use the
 * views without null checks.
 */
public final class ActivityBrochureDetailBinding implements ViewBinding {
    public final LinearLayout blackPopupLayer;
    public final BlurringView blurringView;
    public final ProgressBar broDetailProgress;
    public final TextView broDetailSubtitle;
    public final TextView broDetailTitle;
    public final FrameLayout detailFragment;
    public final HorizontalScrollView horizontalScrollView;
    public final RelativeLayout mainOnboardingRl;
    public final ViewPager onboardingPager;
    public final View requestOverlay;
    /**
     * Private and exposed only through getRoot, typed as CoordinatorLayout so callers get the
     * concrete layout type without casting.
     */
    private final CoordinatorLayout rootView;
    public final RelativeLayout rltDetailFragment;
    public final TabLayout tabDots;
    /**
     * This is the AppCompat Toolbar, unlike the project's own toolbar component used by the fast
     * delivery binding.
     */
    public final Toolbar toolbarBroDetail;

    /**
     * Private, so instances come only from bind, which passes a non-null view for every argument.
     */
    private ActivityBrochureDetailBinding(CoordinatorLayout rootView, LinearLayout blackPopupLayer, BlurringView blurringView, ProgressBar broDetailProgress, TextView broDetailSubtitle, TextView broDetailTitle, FrameLayout detailFragment, HorizontalScrollView horizontalScrollView, RelativeLayout mainOnboardingRl, ViewPager onboardingPager, View requestOverlay, RelativeLayout rltDetailFragment, TabLayout tabDots, Toolbar toolbarBroDetail) {
        this.rootView = rootView;
        this.blackPopupLayer = blackPopupLayer;
        this.blurringView = blurringView;
        this.broDetailProgress = broDetailProgress;
        this.broDetailSubtitle = broDetailSubtitle;
        this.broDetailTitle = broDetailTitle;
        this.detailFragment = detailFragment;
        this.horizontalScrollView = horizontalScrollView;
        this.mainOnboardingRl = mainOnboardingRl;
        this.onboardingPager = onboardingPager;
        this.requestOverlay = requestOverlay;
        this.rltDetailFragment = rltDetailFragment;
        this.tabDots = tabDots;
        this.toolbarBroDetail = toolbarBroDetail;
    }

    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    /**
     * Uses no parent, so the returned root is detached and has no parent-derived layout params.
     */
    public static ActivityBrochureDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityBrochureDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach. The root is added to parent by hand only when
        // attachToParent is true, so a null parent with true fails at addView.
        View root = inflater.inflate(R.layout.activity_brochure_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityBrochureDetailBinding bind(View rootView) {
        // id always holds the id of the lookup in progress. If tabDots is absent, for example, the
        // ten lookups before it succeed, id was just set to R.id.tabDots, and the exception
        // reports that name.
        int id = R.id.black_popup_layer;
        LinearLayout blackPopupLayer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.black_popup_layer);
        if (blackPopupLayer != null) {
            id = R.id.blurring_view;
            // BlurringView is the project's own view class; if the view found under this id has
            // another type, the cast throws a ClassCastException.
            BlurringView blurringView = (BlurringView) ViewBindings.findChildViewById(rootView, R.id.blurring_view);
            if (blurringView != null) {
                id = R.id.bro_detail_progress;
                ProgressBar broDetailProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.bro_detail_progress);
                if (broDetailProgress != null) {
                    id = R.id.bro_detail_subtitle;
                    TextView broDetailSubtitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.bro_detail_subtitle);
                    if (broDetailSubtitle != null) {
                        id = R.id.bro_detail_title;
                        TextView broDetailTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.bro_detail_title);
                        if (broDetailTitle != null) {
                            id = R.id.detailFragment;
                            FrameLayout detailFragment = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.detailFragment);
                            if (detailFragment != null) {
                                id = R.id.horizontal_scroll_view;
                                HorizontalScrollView horizontalScrollView = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, R.id.horizontal_scroll_view);
                                if (horizontalScrollView != null) {
                                    id = R.id.main_onboarding_rl;
                                    RelativeLayout mainOnboardingRl = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.main_onboarding_rl);
                                    if (mainOnboardingRl != null) {
                                        id = R.id.onboarding_pager;
                                        ViewPager onboardingPager = (ViewPager) ViewBindings.findChildViewById(rootView, R.id.onboarding_pager);
                                        if (onboardingPager != null) {
                                            id = R.id.requestOverlay;
                                            // requestOverlay is stored as a plain View, so any
                                            // view type with this id is accepted without a cast.
                                            View requestOverlay = ViewBindings.findChildViewById(rootView, R.id.requestOverlay);
                                            if (requestOverlay != null) {
                                                id = R.id.rltDetailFragment;
                                                RelativeLayout rltDetailFragment = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rltDetailFragment);
                                                if (rltDetailFragment != null) {
                                                    id = R.id.tabDots;
                                                    TabLayout tabDots = (TabLayout) ViewBindings.findChildViewById(rootView, R.id.tabDots);
                                                    if (tabDots != null) {
                                                        id = R.id.toolbar_bro_detail;
                                                        Toolbar toolbarBroDetail = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar_bro_detail);
                                                        if (toolbarBroDetail != null) {
                                                            // The root is cast only after every child is found;
                                                            // a layout whose root is not a CoordinatorLayout
                                                            // fails here with a ClassCastException.
                                                            return new ActivityBrochureDetailBinding((CoordinatorLayout) rootView, blackPopupLayer, blurringView, broDetailProgress, broDetailSubtitle, broDetailTitle, detailFragment, horizontalScrollView, mainOnboardingRl, onboardingPager, requestOverlay, rltDetailFragment, tabDots, toolbarBroDetail);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed lookup in the chain. getResourceName turns the recorded id into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
