/*
 * Binds the nine required child views of R.layout.follow_filter_sort, a LinearLayout root, into
 * final fields so callers reach them without repeated lookups. One of them is a FollowFastFilter
 * component. Both inflate overloads build the view tree and pass its root to bind, and bind can
 * also be called on a root inflated elsewhere. bind looks the children up one by one in a fixed
 * order and stops at the first absent one, so a layout missing several views reports only the
 * earliest in that order.
 */
package com.rendaro.rendaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendaro.rendaro.R;
import com.rendaro.rendaro.components.followfastfilter.FollowFastFilter;

public final class FollowFilterSortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View activeSortIndicator;

  @NonNull
  public final RelativeLayout editFollowList;

  @NonNull
  public final ImageView editImage;

  @NonNull
  public final TextView editText;

  /**
   * Declared as the FollowFastFilter type, so the view carrying this id must be that class or a
   * subclass. Any other type fails the assignment in bind with a ClassCastException.
   */
  @NonNull
  public final FollowFastFilter followFastFilterContainer;

  @NonNull
  public final TextView selectedSortText;

  @NonNull
  public final LinearLayout sortArea;

  @NonNull
  public final ImageView sortImage;

  @NonNull
  public final TextView sortText;

  private FollowFilterSortBinding(@NonNull LinearLayout rootView,
      @NonNull View activeSortIndicator, @NonNull RelativeLayout editFollowList,
      @NonNull ImageView editImage, @NonNull TextView editText,
      @NonNull FollowFastFilter followFastFilterContainer, @NonNull TextView selectedSortText,
      @NonNull LinearLayout sortArea, @NonNull ImageView sortImage, @NonNull TextView sortText) {
    this.rootView = rootView;
    this.activeSortIndicator = activeSortIndicator;
    this.editFollowList = editFollowList;
    this.editImage = editImage;
    this.editText = editText;
    this.followFastFilterContainer = followFastFilterContainer;
    this.selectedSortText = selectedSortText;
    this.sortArea = sortArea;
    this.sortImage = sortImage;
    this.sortText = sortText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowFilterSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowFilterSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.follow_filter_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowFilterSortBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the view it was
    // seeking. For example, if edit_image is absent, the three earlier lookups succeed, the break
    // happens with id equal to R.id.edit_image, and the exception message names that entry.
    missingId: {
      id = R.id.activeSortIndicator;
      View activeSortIndicator = ViewBindings.findChildViewById(rootView, id);
      if (activeSortIndicator == null) {
        break missingId;
      }

      id = R.id.edit_follow_list;
      RelativeLayout editFollowList = ViewBindings.findChildViewById(rootView, id);
      if (editFollowList == null) {
        break missingId;
      }

      id = R.id.edit_image;
      ImageView editImage = ViewBindings.findChildViewById(rootView, id);
      if (editImage == null) {
        break missingId;
      }

      id = R.id.edit_text;
      TextView editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.follow_fast_filter_container;
      FollowFastFilter followFastFilterContainer = ViewBindings.findChildViewById(rootView, id);
      if (followFastFilterContainer == null) {
        break missingId;
      }

      id = R.id.selectedSortText;
      TextView selectedSortText = ViewBindings.findChildViewById(rootView, id);
      if (selectedSortText == null) {
        break missingId;
      }

      id = R.id.sortArea;
      LinearLayout sortArea = ViewBindings.findChildViewById(rootView, id);
      if (sortArea == null) {
        break missingId;
      }

      id = R.id.sortImage;
      ImageView sortImage = ViewBindings.findChildViewById(rootView, id);
      if (sortImage == null) {
        break missingId;
      }

      id = R.id.sortText;
      TextView sortText = ViewBindings.findChildViewById(rootView, id);
      if (sortText == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds. A root that is a ViewGroup but not a
      // LinearLayout therefore fails here with ClassCastException, while a missing child fails
      // earlier with the NullPointerException below.
      return new FollowFilterSortBinding((LinearLayout) rootView, activeSortIndicator,
          editFollowList, editImage, editText, followFastFilterContainer, selectedSortText,
          sortArea, sortImage, sortText);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
