/*
 * Binds the horizontally_list_skeleton layout: a LinearLayout root holding two texts and a
 * RecyclerView. inflate creates the tree and passes it to bind. bind casts the root, checks the
 * three child IDs in order and throws a NullPointerException naming the first it cannot find.
 */
package com.rendaro.rendaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendaro.rendaro.R;

public final class HorizontallyListSkeletonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root itself; bind sets it from a cast, not a search.
   */
  @NonNull
  public final LinearLayout cellLayout;

  @NonNull
  public final TextView hplAllTv;

  @NonNull
  public final RecyclerView hplRecyclerView;

  @NonNull
  public final TextView hplTitle;

  private HorizontallyListSkeletonBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cellLayout, @NonNull TextView hplAllTv,
      @NonNull RecyclerView hplRecyclerView, @NonNull TextView hplTitle) {
    this.rootView = rootView;
    this.cellLayout = cellLayout;
    this.hplAllTv = hplAllTv;
    this.hplRecyclerView = hplRecyclerView;
    this.hplTitle = hplTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizontallyListSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HorizontallyListSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.horizontally_list_skeleton, parent, false);
    // Needs a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizontallyListSkeletonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A non-LinearLayout root throws ClassCastException here, before any child is searched.
      LinearLayout cellLayout = (LinearLayout) rootView;

      // Each assignment to id comes before its search, so the catch path below always knows which
      // view was absent.
      id = R.id.hplAllTv;
      TextView hplAllTv = ViewBindings.findChildViewById(rootView, id);
      if (hplAllTv == null) {
        break missingId;
      }

      id = R.id.hplRecyclerView;
      RecyclerView hplRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (hplRecyclerView == null) {
        break missingId;
      }

      id = R.id.hplTitle;
      TextView hplTitle = ViewBindings.findChildViewById(rootView, id);
      if (hplTitle == null) {
        break missingId;
      }

      // Only reached when all three lookups returned a view.
      return new HorizontallyListSkeletonBinding((LinearLayout) rootView, cellLayout, hplAllTv,
          hplRecyclerView, hplTitle);
    }
    // getResourceName gives the ID's full name, so the message shows a readable name and not a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
