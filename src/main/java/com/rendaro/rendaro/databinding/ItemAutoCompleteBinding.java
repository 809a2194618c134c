/*
 * Binds the item_auto_complete layout, a ConstraintLayout root with a RecyclerView and a text
 * view, to final fields. inflate builds the tree and calls bind. bind checks both child IDs and
 * throws a NullPointerException naming the first one absent.
 */
package com.rendaro.rendaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendaro.rendaro.R;

public final class ItemAutoCompleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by R.id.auto_complete; bind fails if the layout lacks it.
   */
  @NonNull
  public final RecyclerView autoComplete;

  @NonNull
  public final AppCompatTextView title;

  private ItemAutoCompleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView autoComplete, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.autoComplete = autoComplete;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAutoCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAutoCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step so that inflate returns the layout root, not the parent.
    View root = inflater.inflate(R.layout.item_auto_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAutoCompleteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The list is checked first, so when both views are absent the message names auto_complete.
      id = R.id.auto_complete;
      RecyclerView autoComplete = ViewBindings.findChildViewById(rootView, id);
      if (autoComplete == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast happens only here, after both lookups, so a wrong root type raises
      // ClassCastException only when both children were found.
      return new ItemAutoCompleteBinding((ConstraintLayout) rootView, autoComplete, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
