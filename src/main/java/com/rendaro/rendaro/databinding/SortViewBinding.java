/*
 * Binds the sort_view layout, a RelativeLayout root wrapping one RecyclerView. inflate creates the
 * tree and delegates to bind. bind refuses to build the binding unless the recycler is found
 * beneath the root.
 */
package com.rendaro.rendaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendaro.rendaro.R;

public final class SortViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView sortRecycler;

  private SortViewBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView sortRecycler) {
    this.rootView = rootView;
    this.sortRecycler = sortRecycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SortViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SortViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here. The explicit addView below does the attaching, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.sort_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SortViewBinding bind(@NonNull View rootView) {
    int id;
    // With a single required child, breaking out of this block always means sort_recycler was not
    // found. Otherwise the root is cast to RelativeLayout and returned.
    missingId: {
      id = R.id.sort_recycler;
      RecyclerView sortRecycler = ViewBindings.findChildViewById(rootView, id);
      if (sortRecycler == null) {
        break missingId;
      }

      return new SortViewBinding((RelativeLayout) rootView, sortRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
