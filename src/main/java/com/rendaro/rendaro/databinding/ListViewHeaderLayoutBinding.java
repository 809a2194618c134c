/*
 * Binds the list_view_header_layout, a RelativeLayout root with a single text view. The inflate
 * overloads build the tree and hand its root to bind. bind resolves the text view by id and either
 * returns the binding or throws a NullPointerException naming that id.
 */
package com.rendaro.rendaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendaro.rendaro.R;

public final class ListViewHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView listViewHeader;

  private ListViewHeaderLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView listViewHeader) {
    this.rootView = rootView;
    this.listViewHeader = listViewHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListViewHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListViewHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent fixed to false, so parent only supplies layout params; addView
    // then attaches the root when asked, and throws if parent is null.
    View root = inflater.inflate(R.layout.list_view_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListViewHeaderLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.list_view_header;
      TextView listViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (listViewHeader == null) {
        break missingId;
      }

      // Only the single lookup must succeed to get here; the cast throws ClassCastException when
      // the root is not a RelativeLayout.
      return new ListViewHeaderLayoutBinding((RelativeLayout) rootView, listViewHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
