/*
 * Binds the mv_filtersort layout: a LinearLayout root holding a FastFilterView and a FilterSort,
 * found by id and kept in public fields next to the root. inflate builds the tree and delegates to
 * bind, which checks each required child in turn and constructs the binding only when both exist.
 * A missing child ends in an exception naming its resource id.
 */
package com.rendaro.rendaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendaro.rendaro.R;
import com.rendaro.rendaro.components.fastfilter.FastFilterView;
import com.rendaro.rendaro.components.filtersort.FilterSort;

public final class MvFiltersortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FastFilterView fastFilterView;

  @NonNull
  public final FilterSort filterSort;

  private MvFiltersortBinding(@NonNull LinearLayout rootView, @NonNull FastFilterView fastFilterView,
      @NonNull FilterSort filterSort) {
    this.rootView = rootView;
    this.fastFilterView = fastFilterView;
    this.filterSort = filterSort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MvFiltersortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MvFiltersortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mv_filtersort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MvFiltersortBinding bind(@NonNull View rootView) {
    // id holds the first required child that could not be found
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the view being
    // sought, so the code after the block knows which one to report; reaching the return skips
    // that code.
    missingId: {
      id = R.id.fastFilterView;
      // fastFilterView is checked before filterSort, so when both are absent the message names
      // fastFilterView.
      FastFilterView fastFilterView = ViewBindings.findChildViewById(rootView, id);
      if (fastFilterView == null) {
        break missingId;
      }

      id = R.id.filterSort;
      FilterSort filterSort = ViewBindings.findChildViewById(rootView, id);
      if (filterSort == null) {
        break missingId;
      }

      return new MvFiltersortBinding((LinearLayout) rootView, fastFilterView, filterSort);
    }
    // getResourceName turns the numeric id into its package:type/name form for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
