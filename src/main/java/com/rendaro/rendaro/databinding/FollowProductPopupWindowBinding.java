/*
 * Gives typed access to R.layout.follow_product_popup_window, whose ConstraintLayout root has
 * twelve required children. They fall into four name groups, add, delete, share and voice, each
 * with a RelativeLayout, an ImageView and a TextView. The inflate overloads create the view tree
 * and hand its root to bind, which resolves all twelve children before building the immutable
 * holder. Any single missing child aborts binding with a NullPointerException naming that id, so
 * callers never receive a partly filled binding.
 */
package com.rendaro.rendaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendaro.rendaro.R;

public final class FollowProductPopupWindowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addImage;

  @NonNull
  public final RelativeLayout addLyt;

  @NonNull
  public final TextView addTxt;

  @NonNull
  public final ImageView deleteImage;

  @NonNull
  public final RelativeLayout deleteLyt;

  @NonNull
  public final TextView deleteTxt;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final RelativeLayout shareLyt;

  @NonNull
  public final TextView shareTxt;

  @NonNull
  public final ImageView voiceImage;

  @NonNull
  public final RelativeLayout voiceLyt;

  @NonNull
  public final TextView voiceTxt;

  private FollowProductPopupWindowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addImage, @NonNull RelativeLayout addLyt, @NonNull TextView addTxt,
      @NonNull ImageView deleteImage, @NonNull RelativeLayout deleteLyt,
      @NonNull TextView deleteTxt, @NonNull ImageView shareImage, @NonNull RelativeLayout shareLyt,
      @NonNull TextView shareTxt, @NonNull ImageView voiceImage, @NonNull RelativeLayout voiceLyt,
      @NonNull TextView voiceTxt) {
    this.rootView = rootView;
    this.addImage = addImage;
    this.addLyt = addLyt;
    this.addTxt = addTxt;
    this.deleteImage = deleteImage;
    this.deleteLyt = deleteLyt;
    this.deleteTxt = deleteTxt;
    this.shareImage = shareImage;
    this.shareLyt = shareLyt;
    this.shareTxt = shareTxt;
    this.voiceImage = voiceImage;
    this.voiceLyt = voiceLyt;
    this.voiceTxt = voiceTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root captured at bind time, the very object passed to bind, not a copy.
    return rootView;
  }

  @NonNull
  public static FollowProductPopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowProductPopupWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params and does not attach. The root is added to
    // parent afterwards only when attachToParent is true, so bind always receives the popup's
    // root.
    View root = inflater.inflate(R.layout.follow_product_popup_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowProductPopupWindowBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Lookups follow the groups in order add, delete, share, voice, and within each the image, the
    // layout, then the text. If shareLyt is missing, the seven earlier lookups succeed and the
    // break leaves id equal to R.id.shareLyt.
    missingId: {
      id = R.id.addImage;
      ImageView addImage = ViewBindings.findChildViewById(rootView, id);
      if (addImage == null) {
        break missingId;
      }

      id = R.id.addLyt;
      RelativeLayout addLyt = ViewBindings.findChildViewById(rootView, id);
      if (addLyt == null) {
        break missingId;
      }

      id = R.id.addTxt;
      TextView addTxt = ViewBindings.findChildViewById(rootView, id);
      if (addTxt == null) {
        break missingId;
      }

      id = R.id.deleteImage;
      ImageView deleteImage = ViewBindings.findChildViewById(rootView, id);
      if (deleteImage == null) {
        break missingId;
      }

      id = R.id.deleteLyt;
      RelativeLayout deleteLyt = ViewBindings.findChildViewById(rootView, id);
      if (deleteLyt == null) {
        break missingId;
      }

      id = R.id.deleteTxt;
      TextView deleteTxt = ViewBindings.findChildViewById(rootView, id);
      if (deleteTxt == null) {
        break missingId;
      }

      id = R.id.shareImage;
      ImageView shareImage = ViewBindings.findChildViewById(rootView, id);
      if (shareImage == null) {
        break missingId;
      }

      id = R.id.shareLyt;
      RelativeLayout shareLyt = ViewBindings.findChildViewById(rootView, id);
      if (shareLyt == null) {
        break missingId;
      }

      id = R.id.shareTxt;
      TextView shareTxt = ViewBindings.findChildViewById(rootView, id);
      if (shareTxt == null) {
        break missingId;
      }

      id = R.id.voiceImage;
      ImageView voiceImage = ViewBindings.findChildViewById(rootView, id);
      if (voiceImage == null) {
        break missingId;
      }

      id = R.id.voiceLyt;
      RelativeLayout voiceLyt = ViewBindings.findChildViewById(rootView, id);
      if (voiceLyt == null) {
        break missingId;
      }

      id = R.id.voiceTxt;
      TextView voiceTxt = ViewBindings.findChildViewById(rootView, id);
      if (voiceTxt == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. The root is cast to ConstraintLayout here,
      // so a root ViewGroup of another type fails with ClassCastException only once every child
      // has been found.
      return new FollowProductPopupWindowBinding((ConstraintLayout) rootView, addImage, addLyt,
          addTxt, deleteImage, deleteLyt, deleteTxt, shareImage, shareLyt, shareTxt, voiceImage,
          voiceLyt, voiceTxt);
    }
    // If the id has no resource entry, getResourceName throws Resources.NotFoundException instead
    // of producing the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
