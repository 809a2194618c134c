/*
 * Binds the feedback_send_popup_view layout: a LinearLayout root holding a TextView and an
 * ImageView. inflate always ends in bind, which requires both children and throws
 * NullPointerException naming the first one it cannot find.
 */
package com.rendaro.rendaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendaro.rendaro.R;

public final class FeedbackSendPopupViewBinding implements ViewBinding {
  /**
   * bind casts to LinearLayout, so another root type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView menuNameTextview;

  @NonNull
  public final ImageView popupMessageImage;

  private FeedbackSendPopupViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView menuNameTextview, @NonNull ImageView popupMessageImage) {
    this.rootView = rootView;
    this.menuNameTextview = menuNameTextview;
    this.popupMessageImage = popupMessageImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackSendPopupViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent with attachToParent true fails at addView.
   */
  @NonNull
  public static FeedbackSendPopupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects, with layout
    // params taken from parent when one is given.
    View root = inflater.inflate(R.layout.feedback_send_popup_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackSendPopupViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // menu_name_textview is checked before popup_message_image, so if both are missing the
    // exception names menu_name_textview.
    missingId: {
      id = R.id.menu_name_textview;
      TextView menuNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (menuNameTextview == null) {
        break missingId;
      }

      id = R.id.popup_message_image;
      ImageView popupMessageImage = ViewBindings.findChildViewById(rootView, id);
      if (popupMessageImage == null) {
        break missingId;
      }

      return new FeedbackSendPopupViewBinding((LinearLayout) rootView, menuNameTextview,
          popupMessageImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
