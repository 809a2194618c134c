/*
 * Gives typed access to the fragment_menu layout: a container RelativeLayout, a RecyclerView, the
 * app's SearchBorder component and its Toolbar. inflate builds the tree and passes its root to
 * bind. bind looks up the four children by id in a fixed order. It returns the binding only when
 * all four are present, and otherwise throws with the name of the first missing id.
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
import com.rendaro.rendaro.components.searchbox.SearchBorder;
import com.rendaro.rendaro.components.toolbar.Toolbar;

public final class FragmentMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by id among the root's descendants, so this is a separate view from the root
   * RelativeLayout returned by getRoot.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final RecyclerView menuRecycler;

  /**
   * SearchBorder is the project's components.searchbox class, so the view under searchBox must be
   * of that class.
   */
  @NonNull
  public final SearchBorder searchBox;

  @NonNull
  public final Toolbar toolbar;

  private FragmentMenuBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout container,
      @NonNull RecyclerView menuRecycler, @NonNull SearchBorder searchBox,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.container = container;
    this.menuRecycler = menuRecycler;
    this.searchBox = searchBox;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies LayoutParams; with attachToParent true, a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null result breaks out with id naming that view. For example, if searchBox is missing,
    // container and menuRecycler are found first, then id equals R.id.searchBox, and toolbar is
    // never searched.
    missingId: {
      id = R.id.container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.menuRecycler;
      RecyclerView menuRecycler = ViewBindings.findChildViewById(rootView, id);
      if (menuRecycler == null) {
        break missingId;
      }

      id = R.id.searchBox;
      SearchBorder searchBox = ViewBindings.findChildViewById(rootView, id);
      if (searchBox == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout, or ClassCastException is thrown; all
      // four children are known to be non-null here.
      return new FragmentMenuBinding((RelativeLayout) rootView, container, menuRecycler, searchBox,
          toolbar);
    }
    // Converts the first missing id into its package:id/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
