/*
 * Holds typed references to the views of the bottom_sheet layout, whose root must be a
 * CoordinatorLayout. Callers get an instance from inflate, which builds the tree and hands it to
 * bind, or they call bind directly on a tree that is already inflated. bind looks up fifteen
 * required views under the root in a fixed order and throws on the first one it cannot find, so an
 * instance exists only when every field is filled. All fields are final and set once by the
 * private constructor.
 */
package com.rendaro.rendaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendaro.rendaro.R;
import com.rendaro.rendaro.components.filtersort.CustomFrameLayout;
import com.rendaro.rendaro.components.filtersort.filtersearch.FilterSearch;
import com.google.android.material.appbar.AppBarLayout;

public final class BottomSheetBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as animatedView, because bind passes the cast root
   * for both.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Not found by id: bind fills it with the root itself, so any change made through it acts on the
   * whole tree that getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout animatedView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatButton apply;

  @NonNull
  public final ConstraintLayout applyFilterBtn;

  @NonNull
  public final AppCompatButton clear;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final ImageView closeBottomIcon;

  @NonNull
  public final RelativeLayout closeBottomSheet;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final CustomFrameLayout customFrameLayout;

  @NonNull
  public final AppCompatTextView filter;

  @NonNull
  public final FilterSearch filterSearch;

  @NonNull
  public final AppCompatTextView noFound;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout selectedContainer;

  @NonNull
  public final Toolbar stickyToolbar;

  /**
   * Private, so bind is the only way to build an instance; it stores each reference as given and
   * relies on bind having already rejected nulls.
   */
  private BottomSheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout animatedView, @NonNull AppBarLayout appBarLayout,
      @NonNull AppCompatButton apply, @NonNull ConstraintLayout applyFilterBtn,
      @NonNull AppCompatButton clear, @NonNull AppCompatImageView close,
      @NonNull ImageView closeBottomIcon, @NonNull RelativeLayout closeBottomSheet,
      @NonNull LinearLayout container, @NonNull CustomFrameLayout customFrameLayout,
      @NonNull AppCompatTextView filter, @NonNull FilterSearch filterSearch,
      @NonNull AppCompatTextView noFound, @NonNull NestedScrollView scrollView,
      @NonNull LinearLayout selectedContainer, @NonNull Toolbar stickyToolbar) {
    this.rootView = rootView;
    this.animatedView = animatedView;
    this.appBarLayout = appBarLayout;
    this.apply = apply;
    this.applyFilterBtn = applyFilterBtn;
    this.clear = clear;
    this.close = close;
    this.closeBottomIcon = closeBottomIcon;
    this.closeBottomSheet = closeBottomSheet;
    this.container = container;
    this.customFrameLayout = customFrameLayout;
    this.filter = filter;
    this.filterSearch = filterSearch;
    this.noFound = noFound;
    this.scrollView = scrollView;
    this.selectedContainer = selectedContainer;
    this.stickyToolbar = stickyToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout attributes are not turned into
   * layout params and the caller must add the root somewhere itself.
   */
  @NonNull
  public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes false for attaching so that inflate returns the layout root and not
   * the parent, and the parent, when given, only supplies layout params. When attachToParent is
   * true the root is added by hand, which needs parent to be non-null.
   */
  @NonNull
  public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup assigns id before it searches, so when a lookup returns null and breaks out of the
   * labelled block, id still names the view that was missing.
   */
  @NonNull
  public static BottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens before any id is checked, so a root that is not a CoordinatorLayout fails
      // here with ClassCastException and never reaches the missing-view message.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.apply;
      AppCompatButton apply = ViewBindings.findChildViewById(rootView, id);
      if (apply == null) {
        break missingId;
      }

      id = R.id.applyFilterBtn;
      ConstraintLayout applyFilterBtn = ViewBindings.findChildViewById(rootView, id);
      if (applyFilterBtn == null) {
        break missingId;
      }

      id = R.id.clear;
      AppCompatButton clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.closeBottomIcon;
      ImageView closeBottomIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeBottomIcon == null) {
        break missingId;
      }

      id = R.id.close_bottom_sheet;
      RelativeLayout closeBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (closeBottomSheet == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.customFrameLayout;
      CustomFrameLayout customFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (customFrameLayout == null) {
        break missingId;
      }

      id = R.id.filter;
      AppCompatTextView filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.filter_search;
      FilterSearch filterSearch = ViewBindings.findChildViewById(rootView, id);
      if (filterSearch == null) {
        break missingId;
      }

      id = R.id.no_found;
      AppCompatTextView noFound = ViewBindings.findChildViewById(rootView, id);
      if (noFound == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.selected_container;
      LinearLayout selectedContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectedContainer == null) {
        break missingId;
      }

      id = R.id.sticky_toolbar;
      Toolbar stickyToolbar = ViewBindings.findChildViewById(rootView, id);
      if (stickyToolbar == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the root appears twice, once as rootView
      // and once as animatedView.
      return new BottomSheetBinding((CoordinatorLayout) rootView, coordinatorLayout, appBarLayout,
          apply, applyFilterBtn, clear, close, closeBottomIcon, closeBottomSheet, container,
          customFrameLayout, filter, filterSearch, noFound, scrollView, selectedContainer,
          stickyToolbar);
    }
    // Reached only through a break. For example, if apply is found but clear is not, id still
    // holds R.id.clear, and the message ends with its full name in package:type/entry form, ending
    // in id/clear.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
