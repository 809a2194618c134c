/*
 * Collects references to the views that R.layout.follow_list_product_item requires: eleven found
 * below its ConstraintLayout root, among them two CardViews, three ImageViews and two
 * RelativeLayouts, plus the root itself. The inflate overloads create the tree and pass its root
 * to bind. bind resolves the children in declaration order and builds the holder only when none is
 * missing. The root appears twice in the result, as the private rootView returned by getRoot and
 * as the public constraintLayout field, both referring to the same object.
 */
package com.rendaro.rendaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendaro.rendaro.R;

public final class FollowListProductItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewImage;

  @NonNull
  public final CardView cardViewRelative;

  /**
   * Holds the same object as rootView, obtained in bind by casting the root rather than by a
   * lookup.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final LinearLayout linearView;

  @NonNull
  public final FrameLayout otherFrame;

  @NonNull
  public final ImageView otherImage;

  @NonNull
  public final RelativeLayout relativeView;

  @NonNull
  public final RelativeLayout relativeViewAlpha;

  @NonNull
  public final TextView smallTitleTxt;

  @NonNull
  public final TextView titleTxt;

  private FollowListProductItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewImage, @NonNull CardView cardViewRelative,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView image1,
      @NonNull ImageView image2, @NonNull LinearLayout linearView,
      @NonNull FrameLayout otherFrame, @NonNull ImageView otherImage,
      @NonNull RelativeLayout relativeView, @NonNull RelativeLayout relativeViewAlpha,
      @NonNull TextView smallTitleTxt, @NonNull TextView titleTxt) {
    this.rootView = rootView;
    this.cardViewImage = cardViewImage;
    this.cardViewRelative = cardViewRelative;
    this.constraintLayout = constraintLayout;
    this.image1 = image1;
    this.image2 = image2;
    this.linearView = linearView;
    this.otherFrame = otherFrame;
    this.otherImage = otherImage;
    this.relativeView = relativeView;
    this.relativeViewAlpha = relativeViewAlpha;
    this.smallTitleTxt = smallTitleTxt;
    this.titleTxt = titleTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowListProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowListProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false applies the parent's layout params without
    // attaching. Attachment happens only through the explicit addView, so bind always receives the
    // item layout's root.
    View root = inflater.inflate(R.layout.follow_list_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowListProductItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // The first failed lookup leaves the block with id still pointing at that view, so the message
    // names only the earliest missing one. For example, with otherFrame and titleTxt both absent,
    // the five earlier lookups succeed and the exception names otherFrame.
    missingId: {
      id = R.id.cardViewImage;
      CardView cardViewImage = ViewBindings.findChildViewById(rootView, id);
      if (cardViewImage == null) {
        break missingId;
      }

      id = R.id.cardViewRelative;
      CardView cardViewRelative = ViewBindings.findChildViewById(rootView, id);
      if (cardViewRelative == null) {
        break missingId;
      }

      // The cast sits between lookups, so it runs only after both CardViews are found. A root
      // ViewGroup of another type passes those two lookups and then fails here with
      // ClassCastException. If a CardView is missing, the NullPointerException comes first.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.image1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.linearView;
      LinearLayout linearView = ViewBindings.findChildViewById(rootView, id);
      if (linearView == null) {
        break missingId;
      }

      id = R.id.otherFrame;
      FrameLayout otherFrame = ViewBindings.findChildViewById(rootView, id);
      if (otherFrame == null) {
        break missingId;
      }

      id = R.id.otherImage;
      ImageView otherImage = ViewBindings.findChildViewById(rootView, id);
      if (otherImage == null) {
        break missingId;
      }

      id = R.id.relativeView;
      RelativeLayout relativeView = ViewBindings.findChildViewById(rootView, id);
      if (relativeView == null) {
        break missingId;
      }

      id = R.id.relativeViewAlpha;
      RelativeLayout relativeViewAlpha = ViewBindings.findChildViewById(rootView, id);
      if (relativeViewAlpha == null) {
        break missingId;
      }

      id = R.id.smallTitleTxt;
      TextView smallTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (smallTitleTxt == null) {
        break missingId;
      }

      id = R.id.titleTxt;
      TextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      // The root is cast again here, but it is the same object already cast for constraintLayout,
      // so this second cast cannot fail.
      return new FollowListProductItemBinding((ConstraintLayout) rootView, cardViewImage,
          cardViewRelative, constraintLayout, image1, image2, linearView, otherFrame, otherImage,
          relativeView, relativeViewAlpha, smallTitleTxt, titleTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
