/*
 * Holds typed, final references to the nine child views of the fragment_follow layout under its
 * RelativeLayout root. Among them are a RecyclerView, a SwipeRefreshLayout, a CardView and the
 * custom BottomSheet, FollowFilterSort and FollowSearch views. Callers either inflate the layout
 * through one of the two inflate overloads or pass an already built tree to bind. Both paths end
 * in bind, which either returns a complete binding or throws, so no field of a returned binding is
 * null.
 */
package com.rendaro.rendaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendaro.rendaro.R;
import com.rendaro.rendaro.components.filtersort.BottomSheet;
import com.rendaro.rendaro.components.filtersort.FollowFilterSort;
import com.rendaro.rendaro.components.followSearch.FollowSearch;

public final class FragmentFollowBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BottomSheet bottomSheet;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final RecyclerView favoriteRecycler;

  @NonNull
  public final SwipeRefreshLayout favoriteSwipeContainer;

  @NonNull
  public final FollowFilterSort filterContainer;

  @NonNull
  public final FrameLayout keyboardHiddenLyt;

  @NonNull
  public final FollowSearch search;

  @NonNull
  public final CardView searchContainer;

  /**
   * Typed as plain View, so the layout may use any view class for this id without breaking the
   * lookup.
   */
  @NonNull
  public final View skeletonHolder;

  private FragmentFollowBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomSheet bottomSheet, @NonNull CoordinatorLayout coordinator,
      @NonNull RecyclerView favoriteRecycler,
      @NonNull SwipeRefreshLayout favoriteSwipeContainer,
      @NonNull FollowFilterSort filterContainer, @NonNull FrameLayout keyboardHiddenLyt,
      @NonNull FollowSearch search, @NonNull CardView searchContainer, @NonNull View skeletonHolder) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.coordinator = coordinator;
    this.favoriteRecycler = favoriteRecycler;
    this.favoriteSwipeContainer = favoriteSwipeContainer;
    this.filterContainer = filterContainer;
    this.keyboardHiddenLyt = keyboardHiddenLyt;
    this.search = search;
    this.searchContainer = searchContainer;
    this.skeletonHolder = skeletonHolder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and attachToParent false; the
    // returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that addView below runs only on the caller's flag, while
    // parent still supplies layout params for the root. When attachToParent is true, parent must
    // not be null.
    View root = inflater.inflate(R.layout.fragment_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFollowBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // Lookups run in field order: with bottomSheet and coordinator present but favoriteRecycler
    // absent, the third check breaks out and the message names favoriteRecycler, even if later
    // views are missing too.
    missingId: {
      id = R.id.bottomSheet;
      BottomSheet bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.favoriteRecycler;
      RecyclerView favoriteRecycler = ViewBindings.findChildViewById(rootView, id);
      if (favoriteRecycler == null) {
        break missingId;
      }

      id = R.id.favoriteSwipeContainer;
      SwipeRefreshLayout favoriteSwipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (favoriteSwipeContainer == null) {
        break missingId;
      }

      // Resource ids in snake_case map to camelCase fields, as filter_container to
      // filterContainer.
      id = R.id.filter_container;
      FollowFilterSort filterContainer = ViewBindings.findChildViewById(rootView, id);
      if (filterContainer == null) {
        break missingId;
      }

      id = R.id.keyboardHiddenLyt;
      FrameLayout keyboardHiddenLyt = ViewBindings.findChildViewById(rootView, id);
      if (keyboardHiddenLyt == null) {
        break missingId;
      }

      id = R.id.search;
      FollowSearch search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_container;
      CardView searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.skeletonHolder;
      View skeletonHolder = ViewBindings.findChildViewById(rootView, id);
      if (skeletonHolder == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a RelativeLayout; any other type
      // fails here with ClassCastException.
      return new FragmentFollowBinding((RelativeLayout) rootView, bottomSheet, coordinator,
          favoriteRecycler, favoriteSwipeContainer, filterContainer, keyboardHiddenLyt, search,
          searchContainer, skeletonHolder);
    }
    // getResourceName gives the id as package:id/name text, so the message shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
