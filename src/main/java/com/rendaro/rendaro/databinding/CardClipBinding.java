/*
 * Binds the card_clip layout, whose root is a RelativeLayout, to typed fields. The inflate
 * overloads build the tree and delegate to bind. bind resolves five child views by id and returns
 * a binding only when all five exist. The root is stored privately for getRoot and is also
 * published as card.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendaro.rendaro.R;

public final class CardClipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout animateContainer;

  /**
   * This is the same object as the root from getRoot, not a child found by id.
   */
  @NonNull
  public final RelativeLayout card;

  @NonNull
  public final ImageView coverImageView;

  @NonNull
  public final FrameLayout framelayout;

  @NonNull
  public final TextView tttextView;

  @NonNull
  public final ImageView vendorImageView;

  private CardClipBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout animateContainer,
      @NonNull RelativeLayout card, @NonNull ImageView coverImageView,
      @NonNull FrameLayout framelayout, @NonNull TextView tttextView,
      @NonNull ImageView vendorImageView) {
    this.rootView = rootView;
    this.animateContainer = animateContainer;
    this.card = card;
    this.coverImageView = coverImageView;
    this.framelayout = framelayout;
    this.tttextView = tttextView;
    this.vendorImageView = vendorImageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardClipBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the result is never attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardClipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent supplies layout params only. Attaching happens in the next step, so inflate returns
    // the inflated root rather than parent, and parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.card_clip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardClipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order and stop at the first miss, with id holding that miss. For
    // example, if animateContainer exists but coverImageView does not, the message names
    // coverImageView.
    missingId: {
      id = R.id.animateContainer;
      LinearLayout animateContainer = ViewBindings.findChildViewById(rootView, id);
      if (animateContainer == null) {
        break missingId;
      }

      // Taken from rootView by cast rather than searched for, since it is the root itself.
      RelativeLayout card = (RelativeLayout) rootView;

      id = R.id.coverImageView;
      ImageView coverImageView = ViewBindings.findChildViewById(rootView, id);
      if (coverImageView == null) {
        break missingId;
      }

      id = R.id.framelayout;
      FrameLayout framelayout = ViewBindings.findChildViewById(rootView, id);
      if (framelayout == null) {
        break missingId;
      }

      id = R.id.tttextView;
      TextView tttextView = ViewBindings.findChildViewById(rootView, id);
      if (tttextView == null) {
        break missingId;
      }

      id = R.id.vendorImageView;
      ImageView vendorImageView = ViewBindings.findChildViewById(rootView, id);
      if (vendorImageView == null) {
        break missingId;
      }

      return new CardClipBinding((RelativeLayout) rootView, animateContainer, card, coverImageView,
          framelayout, tttextView, vendorImageView);
    }
    // Converts the failing id to its resource name for the exception text. Only one id is reported
    // even when several are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
