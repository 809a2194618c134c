/*
 * Wraps the search_bottom_sheet layout in typed fields: inflate creates the tree from the layout
 * resource, and bind walks it, resolving each required child by id before building the binding.
 * The root FrameLayout is exposed twice, as getRoot() and as backgroundView, so both refer to the
 * same object. Any absent child aborts binding with an exception naming it, so the layout and this
 * class must agree on ids and view types.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendaro.rendaro.R;

public final class SearchBottomSheetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout animatedView;

  @NonNull
  public final FrameLayout applyFilterBtn;

  @NonNull
  public final TextView applyFilterTextView;

  /**
   * Not a child lookup: bind stores the root view itself here.
   */
  @NonNull
  public final FrameLayout backgroundView;

  @NonNull
  public final TextView clearButton;

  @NonNull
  public final ImageView closeBottomIcon;

  @NonNull
  public final RelativeLayout closeBottomSheet;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final NestedScrollView scrollView;

  private SearchBottomSheetBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout animatedView, @NonNull FrameLayout applyFilterBtn,
      @NonNull TextView applyFilterTextView, @NonNull FrameLayout backgroundView,
      @NonNull TextView clearButton, @NonNull ImageView closeBottomIcon,
      @NonNull RelativeLayout closeBottomSheet, @NonNull LinearLayout container,
      @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.animatedView = animatedView;
    this.applyFilterBtn = applyFilterBtn;
    this.applyFilterTextView = applyFilterTextView;
    this.backgroundView = backgroundView;
    this.clearButton = clearButton;
    this.closeBottomIcon = closeBottomIcon;
    this.closeBottomSheet = closeBottomSheet;
    this.container = container;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attachToParent is applied by the addView call
    // after inflation, which throws if parent is null.
    View root = inflater.inflate(R.layout.search_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each lookup that returns null records its id and breaks out, skipping the
    // rest, so only the first missing view in this order is reported; success returns from inside
    // the block.
    missingId: {
      // ViewBindings.findChildViewById searches the children of rootView and their descendants by
      // id and yields null when nothing matches; the result is assigned to the declared type
      // without a check, so a view of another class with this id fails with ClassCastException.
      RelativeLayout animatedView = ViewBindings.findChildViewById(rootView, R.id.animatedView);
      if (animatedView == null) {
        id = R.id.animatedView;
        break missingId;
      }
      FrameLayout applyFilterBtn = ViewBindings.findChildViewById(rootView, R.id.applyFilterBtn);
      if (applyFilterBtn == null) {
        id = R.id.applyFilterBtn;
        break missingId;
      }
      TextView applyFilterTextView = ViewBindings.findChildViewById(rootView, R.id.applyFilterTextView);
      if (applyFilterTextView == null) {
        id = R.id.applyFilterTextView;
        break missingId;
      }
      // The cast also requires the root itself to be a FrameLayout; otherwise ClassCastException
      // is thrown before the remaining lookups.
      FrameLayout backgroundView = (FrameLayout) rootView;
      TextView clearButton = ViewBindings.findChildViewById(rootView, R.id.clearButton);
      if (clearButton == null) {
        id = R.id.clearButton;
        break missingId;
      }
      ImageView closeBottomIcon = ViewBindings.findChildViewById(rootView, R.id.closeBottomIcon);
      if (closeBottomIcon == null) {
        id = R.id.closeBottomIcon;
        break missingId;
      }
      RelativeLayout closeBottomSheet = ViewBindings.findChildViewById(rootView, R.id.close_bottom_sheet);
      if (closeBottomSheet == null) {
        id = R.id.close_bottom_sheet;
        break missingId;
      }
      LinearLayout container = ViewBindings.findChildViewById(rootView, R.id.container);
      if (container == null) {
        id = R.id.container;
        break missingId;
      }
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, R.id.scrollView);
      if (scrollView == null) {
        id = R.id.scrollView;
        break missingId;
      }
      return new SearchBottomSheetBinding((FrameLayout) rootView, animatedView, applyFilterBtn,
          applyFilterTextView, backgroundView, clearButton, closeBottomIcon, closeBottomSheet,
          container, scrollView);
    }
    // The name has the form package:type/entry, for example "com.rendaro.rendaro:id/scrollView" when
    // scrollView is the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
