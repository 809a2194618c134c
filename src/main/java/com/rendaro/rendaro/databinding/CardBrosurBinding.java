/*
 * Holds typed references to the views of the card_brosur layout, so callers can use fields instead
 * of repeated id lookups. Either inflate overload builds the view tree and passes it to bind. bind
 * can also wrap a tree that was inflated elsewhere. It looks up every required child by id and
 * builds an instance only when all of them are found. The root is a CardView, kept privately for
 * getRoot and exposed again as cardViewBrousur.
 */
package com.rendaro.rendaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendaro.rendaro.R;
import com.rendaro.rendaro.helper.bro.utils.ImageScaleView;

/**
 * Instances come only from bind, because the constructor is private, so every final field is
 * non-null once an object exists.
 */
public final class CardBrosurBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView blueCircle;

  /**
   * This is the same object as the root returned by getRoot, not a separate child.
   */
  @NonNull
  public final CardView cardViewBrousur;

  @NonNull
  public final ImageScaleView coverimageView;

  @NonNull
  public final FrameLayout framelayout;

  @NonNull
  public final TextView nametextView;

  @NonNull
  public final TextView tttextView;

  @NonNull
  public final ImageView vendorImageView;

  private CardBrosurBinding(@NonNull CardView rootView, @NonNull ImageView blueCircle,
      @NonNull CardView cardViewBrousur, @NonNull ImageScaleView coverimageView,
      @NonNull FrameLayout framelayout, @NonNull TextView nametextView, @NonNull TextView tttextView,
      @NonNull ImageView vendorImageView) {
    this.rootView = rootView;
    this.blueCircle = blueCircle;
    this.cardViewBrousur = cardViewBrousur;
    this.coverimageView = coverimageView;
    this.framelayout = framelayout;
    this.nametextView = nametextView;
    this.tttextView = tttextView;
    this.vendorImageView = vendorImageView;
  }

  /**
   * Returns the root given to bind, typed as CardView so callers need no cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardBrosurBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardBrosurBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from parent while
    // returning the inflated root itself instead of parent. Attaching is done separately below.
    View root = inflater.inflate(R.layout.card_brosur, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardBrosurBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching, so a break leaves id naming the first
    // missing view. For example, if blue_circle is found but coverimageView is not, the exception
    // names coverimageView and the later ids are never checked.
    missingId: {
      id = R.id.blue_circle;
      ImageView blueCircle = ViewBindings.findChildViewById(rootView, id);
      if (blueCircle == null) {
        break missingId;
      }

      // The root is the card itself, so it is cast rather than looked up. A root that is not a
      // CardView throws ClassCastException here.
      CardView cardViewBrousur = (CardView) rootView;

      id = R.id.coverimageView;
      ImageScaleView coverimageView = ViewBindings.findChildViewById(rootView, id);
      if (coverimageView == null) {
        break missingId;
      }

      id = R.id.framelayout;
      FrameLayout framelayout = ViewBindings.findChildViewById(rootView, id);
      if (framelayout == null) {
        break missingId;
      }

      id = R.id.nametextView;
      TextView nametextView = ViewBindings.findChildViewById(rootView, id);
      if (nametextView == null) {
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

      return new CardBrosurBinding((CardView) rootView, blueCircle, cardViewBrousur, coverimageView,
          framelayout, nametextView, tttextView, vendorImageView);
    }
    // getResourceName turns the numeric id back into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
