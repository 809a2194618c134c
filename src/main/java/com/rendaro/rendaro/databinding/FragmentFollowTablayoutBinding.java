/*
 * Binds the fragment_follow_tablayout layout, a ConstraintLayout root holding a ViewPager2, a
 * Material TabLayout and a plain View. bind finds the three by id in that order and returns a
 * binding or throws a NullPointerException naming the first one absent. Both inflate overloads end
 * in bind.
 */
package com.rendaro.rendaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.rendaro.rendaro.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentFollowTablayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final View view;

  private FragmentFollowTablayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 pager, @NonNull TabLayout tabs, @NonNull View view) {
    this.rootView = rootView;
    this.pager = pager;
    this.tabs = tabs;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFollowTablayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, not attached: the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFollowTablayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that addView below is the only attach; a true flag needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_follow_tablayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFollowTablayoutBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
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

      id = R.id.view;
      // Declared as View, so any view class under R.id.view satisfies the lookup.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout.
      return new FragmentFollowTablayoutBinding((ConstraintLayout) rootView, pager, tabs, view);
    }
    // getResourceName gives package:id/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
