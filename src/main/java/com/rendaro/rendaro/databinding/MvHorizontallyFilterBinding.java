/*
 * Binds the mv_horizontally_filter layout: a LinearLayout root containing one
 * HorizontalFilterFactory child, looked up by id and held in horizontalFilter. inflate builds the
 * tree and passes it to bind, which returns a binding only when the child is found and otherwise
 * throws with the missing id's resource name.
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
import com.rendaro.rendaro.components.horizontalfilter.HorizontalFilterFactory;

public final class MvHorizontallyFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalFilterFactory horizontalFilter;

  private MvHorizontallyFilterBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalFilterFactory horizontalFilter) {
    this.rootView = rootView;
    this.horizontalFilter = horizontalFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MvHorizontallyFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MvHorizontallyFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mv_horizontally_filter, parent, false);
    // Attaching only after a detached inflate keeps root pointing at the layout's own
    // LinearLayout, which bind needs for its lookup and cast; parent must be non-null when
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MvHorizontallyFilterBinding bind(@NonNull View rootView) {
    // id holds the required child that could not be found
    int id;
    // With a single required child the labeled block has one exit: a null lookup breaks out and
    // falls through to the throw below.
    missingId: {
      id = R.id.horizontalFilter;
      HorizontalFilterFactory horizontalFilter = ViewBindings.findChildViewById(rootView, id);
      if (horizontalFilter == null) {
        break missingId;
      }

      return new MvHorizontallyFilterBinding((LinearLayout) rootView, horizontalFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
