/*
 * Gives typed access to the five required children of R.layout.follow_list_item_delete_popup: two
 * TextViews, two Buttons and an ImageView under a ConstraintLayout root. inflate builds the tree
 * and defers to bind, which resolves each id in turn and constructs the holder only once all five
 * are found. Fields are final and set once in the private constructor, so a binding always
 * reflects the view tree it was created from.
 */
package com.rendaro.rendaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendaro.rendaro.R;

public final class FollowListItemDeletePopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final Button deleteBtn;

  @NonNull
  public final TextView descriptionTxt;

  @NonNull
  public final Button doneBtn;

  @NonNull
  public final TextView titleTxt;

  private FollowListItemDeletePopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeImageView, @NonNull Button deleteBtn,
      @NonNull TextView descriptionTxt, @NonNull Button doneBtn, @NonNull TextView titleTxt) {
    this.rootView = rootView;
    this.closeImageView = closeImageView;
    this.deleteBtn = deleteBtn;
    this.descriptionTxt = descriptionTxt;
    this.doneBtn = doneBtn;
    this.titleTxt = titleTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowListItemDeletePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowListItemDeletePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params, because the inflater is told not to attach. The
    // optional addView afterwards does the attaching, so the root returned to bind is the popup
    // layout itself.
    View root = inflater.inflate(R.layout.follow_list_item_delete_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowListItemDeletePopupBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Lookups run closeImageView, deleteBtn, descriptionTxt, doneBtn, titleTxt, and the first null
    // breaks out with id naming that view. If deleteBtn and doneBtn are both missing, only
    // deleteBtn is reported.
    missingId: {
      id = R.id.closeImageView;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.deleteBtn;
      Button deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.descriptionTxt;
      TextView descriptionTxt = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTxt == null) {
        break missingId;
      }

      id = R.id.doneBtn;
      Button doneBtn = ViewBindings.findChildViewById(rootView, id);
      if (doneBtn == null) {
        break missingId;
      }

      id = R.id.titleTxt;
      TextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      // The root itself is never looked up, since findChildViewById searches only its descendants.
      // It is cast instead, which throws ClassCastException if it is some other ViewGroup.
      return new FollowListItemDeletePopupBinding((ConstraintLayout) rootView, closeImageView,
          deleteBtn, descriptionTxt, doneBtn, titleTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
