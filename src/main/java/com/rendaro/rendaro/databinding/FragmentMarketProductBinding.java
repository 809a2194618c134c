/*
 * Gives typed access to the fragment_market_product layout: a ConstraintLayout, a ViewPager2, a
 * TabLayout and the app's own Toolbar component. inflate builds the tree and hands its root to
 * bind, which finds each child by id, stops at the first missing one and throws naming it. The
 * root LinearLayout is exposed both through getRoot and as marketProductBody.
 */
package com.rendaro.rendaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.rendaro.rendaro.R;
import com.rendaro.rendaro.components.toolbar.Toolbar;
import com.google.android.material.tabs.TabLayout;

public final class FragmentMarketProductBinding implements ViewBinding {
  /**
   * Same object as marketProductBody, since bind passes the root for both parameters.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final LinearLayout marketProductBody;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  private FragmentMarketProductBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull LinearLayout marketProductBody,
      @NonNull ViewPager2 pager, @NonNull TabLayout tabs, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.marketProductBody = marketProductBody;
    this.pager = pager;
    this.tabs = tabs;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a parent only supplies LayoutParams; with attachToParent true, a
    // null parent makes the addView below throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_market_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketProductBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup leaves the block with id set to the missing view's id. For example, if tabs is
    // absent, constraintLayout and pager are found first, and then id equals R.id.tabs when the
    // error is built.
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      // The root cannot be found by the child search, which only scans descendants, so it is cast
      // directly; a root of another class throws ClassCastException.
      LinearLayout marketProductBody = (LinearLayout) rootView;

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Toolbar is the project's com.rendaro.rendaro.components.toolbar.Toolbar, so the view under
      // this id must be of that class, not a platform toolbar.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentMarketProductBinding((LinearLayout) rootView, constraintLayout,
          marketProductBody, pager, tabs, toolbar);
    }
    // Reports only the first missing id, as its full package:id/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
