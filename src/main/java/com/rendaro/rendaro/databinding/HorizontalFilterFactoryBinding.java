/*
 * Binds the horizontal filter layout: a LinearLayout root, also exposed as filterLinearLyt, and a
 * RecyclerView inside it. inflate builds the tree and calls bind. bind takes the root as the
 * linear container and looks up only the RecyclerView, throwing NullPointerException with its
 * resource name when it is absent. Callers attach an adapter and layout manager to
 * filterRecyclerView themselves.
 */
package com.rendaro.rendaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendaro.rendaro.R;

public final class HorizontalFilterFactoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout filterLinearLyt;

  @NonNull
  public final RecyclerView filterRecyclerView;

  private HorizontalFilterFactoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout filterLinearLyt, @NonNull RecyclerView filterRecyclerView) {
    this.rootView = rootView;
    this.filterLinearLyt = filterLinearLyt;
    this.filterRecyclerView = filterRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizontalFilterFactoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HorizontalFilterFactoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view the layout root; the explicit
    // addView below then attaches it when requested.
    View root = inflater.inflate(R.layout.horizontal_filter_factory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizontalFilterFactoryBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // filterLinearLyt is the root itself, not a child, since findChildViewById does not match
      // the view it starts from.
      LinearLayout filterLinearLyt = (LinearLayout) rootView;

      id = R.id.filterRecyclerView;
      RecyclerView filterRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (filterRecyclerView == null) {
        break missingId;
      }

      // The root and filterLinearLyt arguments are the same LinearLayout object.
      return new HorizontalFilterFactoryBinding((LinearLayout) rootView, filterLinearLyt,
          filterRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
