/*
 * Gives typed, final references to the views of the fragment_feedback layout, whose root is a
 * RelativeLayout. Both inflate overloads build that tree and hand its root to bind. bind finds the
 * coordinator, bottom sheet and transparent overlay by id, reuses the root as feedbackRelative,
 * and wraps the bottom sheet in a FragmentFeedbackBottomsheetBinding. Any absent view ends in a
 * NullPointerException.
 */
package com.rendaro.rendaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendaro.rendaro.R;

public final class FragmentFeedbackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final FragmentFeedbackBottomsheetBinding feedbackBottomSheet;

  @NonNull
  public final RelativeLayout feedbackRelative;

  @NonNull
  public final RelativeLayout feedbackTransparentRelative;

  private FragmentFeedbackBinding(@NonNull RelativeLayout rootView,
      @NonNull CoordinatorLayout coordinator,
      @NonNull FragmentFeedbackBottomsheetBinding feedbackBottomSheet,
      @NonNull RelativeLayout feedbackRelative,
      @NonNull RelativeLayout feedbackTransparentRelative) {
    this.rootView = rootView;
    this.coordinator = coordinator;
    this.feedbackBottomSheet = feedbackBottomSheet;
    this.feedbackRelative = feedbackRelative;
    this.feedbackTransparentRelative = feedbackTransparentRelative;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and the root stays detached, so the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params for the root; attaching is left to the
    // flag below, which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.fragment_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // Breaking out of this labeled block skips the constructor and reaches the throw, so the first
    // absent view in lookup order is the one reported.
    missingId: {
      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.feedbackBottomSheet;
      View feedbackBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (feedbackBottomSheet == null) {
        break missingId;
      }
      FragmentFeedbackBottomsheetBinding binding_feedbackBottomSheet = FragmentFeedbackBottomsheetBinding.bind(feedbackBottomSheet);

      // Taken as the root itself, not looked up, because findChildViewById searches only below the
      // root; it is the same object as rootView.
      RelativeLayout feedbackRelative = (RelativeLayout) rootView;

      id = R.id.feedbackTransparentRelative;
      RelativeLayout feedbackTransparentRelative = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTransparentRelative == null) {
        break missingId;
      }

      return new FragmentFeedbackBinding((RelativeLayout) rootView, coordinator,
          binding_feedbackBottomSheet, feedbackRelative, feedbackTransparentRelative);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
