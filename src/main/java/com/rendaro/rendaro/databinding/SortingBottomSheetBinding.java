/*
 * Binds the sorting_bottom_sheet layout, whose CoordinatorLayout root contains a line view, a
 * RecyclerView and two RelativeLayouts. inflate builds the tree and passes it to bind, which
 * checks the four children in order and stops at the first one missing. The root is exposed twice,
 * through getRoot and as sortingCoordinator, and both refer to the same object.
 */
package com.rendaro.rendaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendaro.rendaro.R;

public final class SortingBottomSheetBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final View keepLine;

  /**
   * Same instance as rootView. bind sets it by casting the root rather than by an id lookup.
   */
  @NonNull
  public final CoordinatorLayout sortingCoordinator;

  @NonNull
  public final RecyclerView sortingRecyclerView;

  @NonNull
  public final RelativeLayout sortingRelative;

  @NonNull
  public final RelativeLayout sortingTitleRelative;

  private SortingBottomSheetBinding(@NonNull CoordinatorLayout rootView, @NonNull View keepLine,
      @NonNull CoordinatorLayout sortingCoordinator, @NonNull RecyclerView sortingRecyclerView,
      @NonNull RelativeLayout sortingRelative, @NonNull RelativeLayout sortingTitleRelative) {
    this.rootView = rootView;
    this.keepLine = keepLine;
    this.sortingCoordinator = sortingCoordinator;
    this.sortingRecyclerView = sortingRecyclerView;
    this.sortingRelative = sortingRelative;
    this.sortingTitleRelative = sortingTitleRelative;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SortingBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SortingBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here. The explicit addView below does the attaching, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.sorting_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SortingBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so that, after a break, it names the view that was not
    // found. For example, if keep_line is present but sortingRecyclerView is absent, the message
    // names sortingRecyclerView.
    missingId: {
      id = R.id.keep_line;
      View keepLine = ViewBindings.findChildViewById(rootView, id);
      if (keepLine == null) {
        break missingId;
      }

      // The root is cast directly because findChildViewById searches only the root's descendants
      // and would never return the root itself.
      CoordinatorLayout sortingCoordinator = (CoordinatorLayout) rootView;

      id = R.id.sortingRecyclerView;
      RecyclerView sortingRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (sortingRecyclerView == null) {
        break missingId;
      }

      id = R.id.sortingRelative;
      RelativeLayout sortingRelative = ViewBindings.findChildViewById(rootView, id);
      if (sortingRelative == null) {
        break missingId;
      }

      id = R.id.sortingTitleRelative;
      RelativeLayout sortingTitleRelative = ViewBindings.findChildViewById(rootView, id);
      if (sortingTitleRelative == null) {
        break missingId;
      }

      return new SortingBottomSheetBinding((CoordinatorLayout) rootView, keepLine,
          sortingCoordinator, sortingRecyclerView, sortingRelative, sortingTitleRelative);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
