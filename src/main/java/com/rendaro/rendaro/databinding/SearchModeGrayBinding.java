/*
 * Binds the search_mode_gray layout, whose views, lookup order and failure handling are the same
 * as SearchModeBorderBinding's; only the inflated resource differs. inflate creates the tree and
 * delegates to bind, which requires eight children by id and reuses the root RelativeLayout as
 * searchContainer. A caller gets one final reference per view, fixed at construction, and getRoot
 * for adding the whole tree to a parent.
 */
package com.rendaro.rendaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendaro.rendaro.R;

public final class SearchModeGrayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout searchBar;

  @NonNull
  public final ImageView searchBarcode;

  @NonNull
  public final ImageView searchClear;

  /**
   * Filled from the root rather than a lookup, so this and getRoot are the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout searchContainer;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final View searchLine;

  @NonNull
  public final RecyclerView searchList;

  @NonNull
  public final LinearLayout searchListContainer;

  @NonNull
  public final EditText searchTextView;

  private SearchModeGrayBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout searchBar, @NonNull ImageView searchBarcode,
      @NonNull ImageView searchClear, @NonNull RelativeLayout searchContainer,
      @NonNull ImageView searchIcon, @NonNull View searchLine, @NonNull RecyclerView searchList,
      @NonNull LinearLayout searchListContainer, @NonNull EditText searchTextView) {
    this.rootView = rootView;
    this.searchBar = searchBar;
    this.searchBarcode = searchBarcode;
    this.searchClear = searchClear;
    this.searchContainer = searchContainer;
    this.searchIcon = searchIcon;
    this.searchLine = searchLine;
    this.searchList = searchList;
    this.searchListContainer = searchListContainer;
    this.searchTextView = searchTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchModeGrayBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent params, no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchModeGrayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the explicit addView below does that only
    // when attachToParent is true, and fails with NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.search_mode_gray, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchModeGrayBinding bind(@NonNull View rootView) {
    int id;
    // Control leaves this block either by returning a finished binding or by a break carrying the
    // id of the first null lookup; for example, a layout lacking searchClear and searchList
    // reports searchClear, since it is checked earlier.
    missingId: {
      ConstraintLayout searchBar = ViewBindings.findChildViewById(rootView, R.id.searchBar);
      if (searchBar == null) {
        id = R.id.searchBar;
        break missingId;
      }
      ImageView searchBarcode = ViewBindings.findChildViewById(rootView, R.id.searchBarcode);
      if (searchBarcode == null) {
        id = R.id.searchBarcode;
        break missingId;
      }
      ImageView searchClear = ViewBindings.findChildViewById(rootView, R.id.searchClear);
      if (searchClear == null) {
        id = R.id.searchClear;
        break missingId;
      }
      // Requires a RelativeLayout root; a different root type fails here with ClassCastException.
      RelativeLayout searchContainer = (RelativeLayout) rootView;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, R.id.searchIcon);
      if (searchIcon == null) {
        id = R.id.searchIcon;
        break missingId;
      }
      // A plain View type accepts whatever widget carries search_line.
      View searchLine = ViewBindings.findChildViewById(rootView, R.id.search_line);
      if (searchLine == null) {
        id = R.id.search_line;
        break missingId;
      }
      RecyclerView searchList = ViewBindings.findChildViewById(rootView, R.id.searchList);
      if (searchList == null) {
        id = R.id.searchList;
        break missingId;
      }
      LinearLayout searchListContainer = ViewBindings.findChildViewById(rootView, R.id.searchListContainer);
      if (searchListContainer == null) {
        id = R.id.searchListContainer;
        break missingId;
      }
      // This lookup is the last check; once it passes, every field is non-null, matching the
      // @NonNull markings.
      EditText searchTextView = ViewBindings.findChildViewById(rootView, R.id.searchTextView);
      if (searchTextView == null) {
        id = R.id.searchTextView;
        break missingId;
      }
      return new SearchModeGrayBinding((RelativeLayout) rootView, searchBar, searchBarcode,
          searchClear, searchContainer, searchIcon, searchLine, searchList, searchListContainer,
          searchTextView);
    }
    // Reached only after a break; getResourceName maps the numeric id to its resource name for the
    // message thrown below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
