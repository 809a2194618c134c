/*
 * Holds typed references into R.layout.follow_fast_filter_item, a LinearLayout root with one
 * required TextView child. inflate creates the view tree and defers to bind, which looks up the
 * child and either returns the holder or throws with the missing id's resource name.
 */
package com.rendaro.rendaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendaro.rendaro.R;

public final class FollowFastFilterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView filterName;

  @NonNull
  public final LinearLayout parent;

  private FollowFastFilterItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView filterName, @NonNull LinearLayout parent) {
    this.rootView = rootView;
    this.filterName = filterName;
    this.parent = parent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowFastFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowFastFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. When attachToParent is true the root is added
    // with addView afterwards, so the value handed to bind is always the inflated root.
    View root = inflater.inflate(R.layout.follow_fast_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowFastFilterItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.filter_name;
      TextView filterName = ViewBindings.findChildViewById(rootView, id);
      if (filterName == null) {
        break missingId;
      }

      // Taken from rootView by cast, since the lookup helper skips the root itself, so parent and
      // rootView end up as the same LinearLayout.
      LinearLayout parent = (LinearLayout) rootView;

      return new FollowFastFilterItemBinding((LinearLayout) rootView, filterName, parent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
