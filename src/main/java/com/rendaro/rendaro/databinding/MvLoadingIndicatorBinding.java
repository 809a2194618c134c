/*
 * Binds the mv_loading_indicator layout, whose ConstraintLayout root holds the ProgressBar exposed
 * as progress. inflate creates the layout and passes its root to bind. bind looks up progress
 * among the root's children and either builds the binding or throws a NullPointerException naming
 * the ID.
 */
package com.rendaro.rendaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendaro.rendaro.R;

public final class MvLoadingIndicatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progress;

  private MvLoadingIndicatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.progress = progress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MvLoadingIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MvLoadingIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns this layout's root; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.mv_loading_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MvLoadingIndicatorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException even though
      // the lookup succeeded.
      return new MvLoadingIndicatorBinding((ConstraintLayout) rootView, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
