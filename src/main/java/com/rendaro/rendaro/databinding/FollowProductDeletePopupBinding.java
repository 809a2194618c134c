/*
 * Binds R.layout.follow_product_delete_popup, a ConstraintLayout root with six required children:
 * an ImageView and five TextViews, among them the ones referenced as deleteBtn and doneBtn.
 * Creation always runs through bind, either directly on an existing root or via the inflate
 * overloads. bind either returns a fully populated holder or throws. No field is nullable, since
 * bind refuses to construct the holder while any lookup returns null.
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

public final class FollowProductDeletePopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeImageView;

  /**
   * Typed as TextView, so the view with this id may be any TextView subclass, Button included. The
   * binding exposes it only through the TextView API.
   */
  @NonNull
  public final TextView deleteBtn;

  @NonNull
  public final TextView descriptionImportantTxt;

  @NonNull
  public final TextView descriptionTxt;

  @NonNull
  public final TextView doneBtn;

  @NonNull
  public final TextView titleTxt;

  private FollowProductDeletePopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeImageView, @NonNull TextView deleteBtn,
      @NonNull TextView descriptionImportantTxt, @NonNull TextView descriptionTxt,
      @NonNull TextView doneBtn, @NonNull TextView titleTxt) {
    this.rootView = rootView;
    this.closeImageView = closeImageView;
    this.deleteBtn = deleteBtn;
    this.descriptionImportantTxt = descriptionImportantTxt;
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
  public static FollowProductDeletePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowProductDeletePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root the parent's layout params without
    // attaching it. The explicit addView below is the only attachment, so bind always gets the
    // popup's own root.
    View root = inflater.inflate(R.layout.follow_product_delete_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowProductDeletePopupBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Six lookups run in a fixed order. If, say, descriptionImportantTxt is missing,
    // closeImageView and deleteBtn are found, the break occurs with id set to
    // R.id.descriptionImportantTxt, and the later three are never searched.
    missingId: {
      id = R.id.closeImageView;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.deleteBtn;
      TextView deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.descriptionImportantTxt;
      TextView descriptionImportantTxt = ViewBindings.findChildViewById(rootView, id);
      if (descriptionImportantTxt == null) {
        break missingId;
      }

      id = R.id.descriptionTxt;
      TextView descriptionTxt = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTxt == null) {
        break missingId;
      }

      id = R.id.doneBtn;
      TextView doneBtn = ViewBindings.findChildViewById(rootView, id);
      if (doneBtn == null) {
        break missingId;
      }

      id = R.id.titleTxt;
      TextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      // Constructed only when all six lookups returned non-null, which is what makes the NonNull
      // annotations on the fields hold.
      return new FollowProductDeletePopupBinding((ConstraintLayout) rootView, closeImageView,
          deleteBtn, descriptionImportantTxt, descriptionTxt, doneBtn, titleTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
