/*
 * Binds a popup layout to typed fields: a favorite-message area with its text, a linear container,
 * an arrow image and a scroll view under a RelativeLayout root. inflate creates the view tree and
 * hands its root to bind. bind finds five required children in a fixed order, throws if any is
 * absent, and otherwise wraps them with the root. The instance keeps only these references;
 * callers fill in content and use getRoot as the popup's content view.
 */
package com.rendaro.rendaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendaro.rendaro.R;

public final class FurtherNavigationPopupviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView favMessageTextview;

  @NonNull
  public final RelativeLayout favoriteMessageLayout;

  @NonNull
  public final LinearLayout popupViewLinearLayout;

  @NonNull
  public final ImageView rightToTopArrow;

  @NonNull
  public final ScrollView scrollView;

  private FurtherNavigationPopupviewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView favMessageTextview, @NonNull RelativeLayout favoriteMessageLayout,
      @NonNull LinearLayout popupViewLinearLayout, @NonNull ImageView rightToTopArrow,
      @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.favMessageTextview = favMessageTextview;
    this.favoriteMessageLayout = favoriteMessageLayout;
    this.popupViewLinearLayout = popupViewLinearLayout;
    this.rightToTopArrow = rightToTopArrow;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FurtherNavigationPopupviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FurtherNavigationPopupviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens below rather than through the inflater, because inflate with attach set to
    // true returns the parent, and bind must receive the inflated root.
    View root = inflater.inflate(R.layout.further_navigation_popupview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FurtherNavigationPopupviewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // The check order decides which id is reported when several are missing: fav_message_textview
    // first, scrollView last.
    missingId: {
      id = R.id.fav_message_textview;
      TextView favMessageTextview = ViewBindings.findChildViewById(rootView, id);
      if (favMessageTextview == null) {
        break missingId;
      }

      id = R.id.favorite_message_layout;
      RelativeLayout favoriteMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (favoriteMessageLayout == null) {
        break missingId;
      }

      id = R.id.popup_view_linear_layout;
      LinearLayout popupViewLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (popupViewLinearLayout == null) {
        break missingId;
      }

      id = R.id.right_to_top_arrow;
      ImageView rightToTopArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightToTopArrow == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The cast assumes the layout's outermost element is a RelativeLayout; any other root type
      // ends in ClassCastException instead of a binding.
      return new FurtherNavigationPopupviewBinding((RelativeLayout) rootView, favMessageTextview,
          favoriteMessageLayout, popupViewLinearLayout, rightToTopArrow, scrollView);
    }
    // Only the first missing view is named, so after fixing it a second run may report another one
    // further down the order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
