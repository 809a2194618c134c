/*
 * Holds typed references to the root ConstraintLayout and four child views of the
 * kill_update_message layout: one image and three text views. inflate builds the tree from the
 * layout and hands its root to bind. bind looks up each child by id in a fixed order and builds
 * the binding only when all are found; otherwise it throws naming the first absent id.
 */
package com.rendaro.rendaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendaro.rendaro.R;

public final class KillUpdateMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView killImage;

  @NonNull
  public final TextView killText;

  @NonNull
  public final TextView killTitle;

  @NonNull
  public final TextView killUpdate;

  private KillUpdateMessageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView killImage,
      @NonNull TextView killText, @NonNull TextView killTitle, @NonNull TextView killUpdate) {
    this.rootView = rootView;
    this.killImage = killImage;
    this.killText = killText;
    this.killTitle = killTitle;
    this.killUpdate = killUpdate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KillUpdateMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KillUpdateMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on, so the inflater only takes layout params from parent; a
    // true flag with a null parent throws from addView.
    View root = inflater.inflate(R.layout.kill_update_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KillUpdateMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Each lookup sets id before searching, so a break leaves id on the first absent view; for
    // example, if killImage and killText are found but killTitle is not, the exception names
    // killTitle's resource.
    missingId: {
      id = R.id.killImage;
      ImageView killImage = ViewBindings.findChildViewById(rootView, id);
      if (killImage == null) {
        break missingId;
      }

      id = R.id.killText;
      TextView killText = ViewBindings.findChildViewById(rootView, id);
      if (killText == null) {
        break missingId;
      }

      id = R.id.killTitle;
      TextView killTitle = ViewBindings.findChildViewById(rootView, id);
      if (killTitle == null) {
        break missingId;
      }

      id = R.id.kill_update;
      TextView killUpdate = ViewBindings.findChildViewById(rootView, id);
      if (killUpdate == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a ConstraintLayout.
      return new KillUpdateMessageBinding((ConstraintLayout) rootView, killImage, killText,
          killTitle, killUpdate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
