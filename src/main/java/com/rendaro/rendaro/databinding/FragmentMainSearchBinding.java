/*
 * Binds the search screen layout. inflate loads R.layout.fragment_main_search and passes its root
 * to bind, which finds the search bar, text input, clear and barcode icons, header and result list
 * by id. A binding is returned only when every lookup succeeds. Otherwise a NullPointerException
 * names the first missing id. The root is a FrameLayout and is reached through getRoot.
 */
package com.rendaro.rendaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendaro.rendaro.R;

/**
 * Constructed only from bind, so every field refers to a view found under the root.
 */
public final class FragmentMainSearchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout barcodeBg;

  @NonNull
  public final ConstraintLayout searchBar;

  @NonNull
  public final ImageView searchBarcode;

  @NonNull
  public final ImageView searchClear;

  @NonNull
  public final ConstraintLayout searchFragmentHeader;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final RecyclerView searchResultRecycler;

  @NonNull
  public final EditText searchTextView;

  private FragmentMainSearchBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout barcodeBg, @NonNull ConstraintLayout searchBar,
      @NonNull ImageView searchBarcode, @NonNull ImageView searchClear,
      @NonNull ConstraintLayout searchFragmentHeader, @NonNull ImageView searchIcon,
      @NonNull RecyclerView searchResultRecycler, @NonNull EditText searchTextView) {
    this.rootView = rootView;
    this.barcodeBg = barcodeBg;
    this.searchBar = searchBar;
    this.searchBarcode = searchBarcode;
    this.searchClear = searchClear;
    this.searchFragmentHeader = searchFragmentHeader;
    this.searchIcon = searchIcon;
    this.searchResultRecycler = searchResultRecycler;
    this.searchTextView = searchTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent. The inflater itself never attaches, so the call
   * returns the inflated root, which is then added to the parent by hand.
   */
  @NonNull
  public static FragmentMainSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_main_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup and left unchanged by a break, so it identifies the failing
    // view. For example, if barcode_bg exists but searchBar does not, id is R.id.searchBar.
    missingId: {
      // The layout id barcode_bg becomes the field barcodeBg; search_fragment_header below maps
      // the same way.
      id = R.id.barcode_bg;
      ConstraintLayout barcodeBg = ViewBindings.findChildViewById(rootView, id);
      if (barcodeBg == null) {
        break missingId;
      }

      id = R.id.searchBar;
      ConstraintLayout searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.searchBarcode;
      ImageView searchBarcode = ViewBindings.findChildViewById(rootView, id);
      if (searchBarcode == null) {
        break missingId;
      }

      id = R.id.searchClear;
      ImageView searchClear = ViewBindings.findChildViewById(rootView, id);
      if (searchClear == null) {
        break missingId;
      }

      id = R.id.search_fragment_header;
      ConstraintLayout searchFragmentHeader = ViewBindings.findChildViewById(rootView, id);
      if (searchFragmentHeader == null) {
        break missingId;
      }

      id = R.id.searchIcon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.searchResultRecycler;
      RecyclerView searchResultRecycler = ViewBindings.findChildViewById(rootView, id);
      if (searchResultRecycler == null) {
        break missingId;
      }

      id = R.id.searchTextView;
      EditText searchTextView = ViewBindings.findChildViewById(rootView, id);
      if (searchTextView == null) {
        break missingId;
      }

      // The cast to FrameLayout throws ClassCastException if bind was given a different root type,
      // even when all the children were found.
      return new FragmentMainSearchBinding((FrameLayout) rootView, barcodeBg, searchBar,
          searchBarcode, searchClear, searchFragmentHeader, searchIcon, searchResultRecycler,
          searchTextView);
    }
    // Converts the id to its resource name, such as com.rendaro.rendaro:id/searchBar, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only by a break; a successful bind never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
