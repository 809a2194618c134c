/*
 * Wraps the follow_search layout so callers reach its six child views through final fields instead
 * of repeated id lookups. Both inflate overloads build the view tree and pass its root to bind.
 * bind finds each child by id, checks that it exists, and only then builds the binding, so a
 * returned binding never holds a null view.
 */
package com.rendaro.rendaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendaro.rendaro.R;

public final class FollowSearchBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to ConstraintLayout, so a layout whose
   * root is any other type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView deleteImage;

  @NonNull
  public final FrameLayout deleteImageFrame;

  @NonNull
  public final EditText searchEdt;

  @NonNull
  public final ImageView searchImage;

  @NonNull
  public final FrameLayout searchImageFrame;

  @NonNull
  public final RelativeLayout searchRlt;

  private FollowSearchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView deleteImage,
      @NonNull FrameLayout deleteImageFrame, @NonNull EditText searchEdt,
      @NonNull ImageView searchImage, @NonNull FrameLayout searchImageFrame,
      @NonNull RelativeLayout searchRlt) {
    this.rootView = rootView;
    this.deleteImage = deleteImage;
    this.deleteImageFrame = deleteImageFrame;
    this.searchEdt = searchEdt;
    this.searchImage = searchImage;
    this.searchImageFrame = searchImageFrame;
    this.searchRlt = searchRlt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater ignores the root's layout_ attributes from the XML, so
    // this form suits a tree that the caller positions itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are resolved against it. Attaching is
    // always left to the addView below, which means attachToParent set to true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.follow_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Lookups run in field order and stop at the first null. For example, if deleteImage is found
    // but deleteImageFrame is not, id holds R.id.deleteImageFrame when the block is left, and that
    // view is the one the message names.
    missingId: {
      id = R.id.deleteImage;
      ImageView deleteImage = ViewBindings.findChildViewById(rootView, id);
      if (deleteImage == null) {
        break missingId;
      }

      id = R.id.deleteImageFrame;
      FrameLayout deleteImageFrame = ViewBindings.findChildViewById(rootView, id);
      if (deleteImageFrame == null) {
        break missingId;
      }

      id = R.id.searchEdt;
      EditText searchEdt = ViewBindings.findChildViewById(rootView, id);
      if (searchEdt == null) {
        break missingId;
      }

      id = R.id.searchImage;
      ImageView searchImage = ViewBindings.findChildViewById(rootView, id);
      if (searchImage == null) {
        break missingId;
      }

      id = R.id.searchImageFrame;
      FrameLayout searchImageFrame = ViewBindings.findChildViewById(rootView, id);
      if (searchImageFrame == null) {
        break missingId;
      }

      id = R.id.searchRlt;
      RelativeLayout searchRlt = ViewBindings.findChildViewById(rootView, id);
      if (searchRlt == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast of the root is the last check that
      // can still fail.
      return new FollowSearchBinding((ConstraintLayout) rootView, deleteImage, deleteImageFrame,
          searchEdt, searchImage, searchImageFrame, searchRlt);
    }
    // getResourceName turns the int id held at the break into its resource name, so the exception
    // names the view and not a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
