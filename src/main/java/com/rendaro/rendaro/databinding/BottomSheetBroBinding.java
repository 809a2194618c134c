/*
 * Binds the views of the bottom_sheet_bro layout, whose root must be a CoordinatorLayout, into
 * final fields that callers read after inflate or bind. inflate builds the tree and delegates to
 * bind. bind checks twelve required views under the root in declaration order and builds the
 * object only if all are present. If one is missing it throws NullPointerException naming that
 * view's id. The root is stored both as rootView and as bottomSheetBro.
 */
package com.rendaro.rendaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendaro.rendaro.R;

public final class BottomSheetBroBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Same object as the private rootView, taken from the root by cast rather than by an id lookup.
   */
  @NonNull
  public final CoordinatorLayout bottomSheetBro;

  @NonNull
  public final RecyclerView bsQvRecycler;

  @NonNull
  public final CardView clipImageCard;

  @NonNull
  public final RelativeLayout clipLine;

  @NonNull
  public final TextView clipNameTw;

  @NonNull
  public final ImageView clipThumbImg;

  @NonNull
  public final RelativeLayout detailBtnLayout;

  @NonNull
  public final TextView detailBtnTextView;

  @NonNull
  public final TextView kurusPrice;

  @NonNull
  public final RelativeLayout priceArea;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final RelativeLayout relativeLed;

  @NonNull
  public final LinearLayout share;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is null here.
   */
  private BottomSheetBroBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout bottomSheetBro, @NonNull RecyclerView bsQvRecycler,
      @NonNull CardView clipImageCard, @NonNull RelativeLayout clipLine,
      @NonNull TextView clipNameTw, @NonNull ImageView clipThumbImg,
      @NonNull RelativeLayout detailBtnLayout, @NonNull TextView detailBtnTextView,
      @NonNull TextView kurusPrice, @NonNull RelativeLayout priceArea,
      @NonNull TextView priceTextView, @NonNull RelativeLayout relativeLed,
      @NonNull LinearLayout share) {
    this.rootView = rootView;
    this.bottomSheetBro = bottomSheetBro;
    this.bsQvRecycler = bsQvRecycler;
    this.clipImageCard = clipImageCard;
    this.clipLine = clipLine;
    this.clipNameTw = clipNameTw;
    this.clipThumbImg = clipThumbImg;
    this.detailBtnLayout = detailBtnLayout;
    this.detailBtnTextView = detailBtnTextView;
    this.kurusPrice = kurusPrice;
    this.priceArea = priceArea;
    this.priceTextView = priceTextView;
    this.relativeLed = relativeLed;
    this.share = share;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attachment, so the caller must add
   * getRoot to a container.
   */
  @NonNull
  public static BottomSheetBroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches on its own; a non-null parent only provides layout params, and
   * attachToParent true adds the root afterwards, which requires parent to be non-null.
   */
  @NonNull
  public static BottomSheetBroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_bro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups stop at the first null, so a layout missing both clipLine and share reports only
   * clipLine, which is checked first.
   */
  @NonNull
  public static BottomSheetBroBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A root of any other type throws ClassCastException here, before the first id is checked.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;
      id = R.id.bsQvRecycler;
      RecyclerView bsQvRecycler = ViewBindings.findChildViewById(rootView, id);
      if (bsQvRecycler == null) {
        break missingId;
      }

      id = R.id.clip_image_card;
      CardView clipImageCard = ViewBindings.findChildViewById(rootView, id);
      if (clipImageCard == null) {
        break missingId;
      }

      id = R.id.clipLine;
      RelativeLayout clipLine = ViewBindings.findChildViewById(rootView, id);
      if (clipLine == null) {
        break missingId;
      }

      id = R.id.clip_name_tw;
      TextView clipNameTw = ViewBindings.findChildViewById(rootView, id);
      if (clipNameTw == null) {
        break missingId;
      }

      id = R.id.clip_thumb_img;
      ImageView clipThumbImg = ViewBindings.findChildViewById(rootView, id);
      if (clipThumbImg == null) {
        break missingId;
      }

      id = R.id.detailBtnLayout;
      RelativeLayout detailBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailBtnLayout == null) {
        break missingId;
      }

      id = R.id.detailBtnTextView;
      TextView detailBtnTextView = ViewBindings.findChildViewById(rootView, id);
      if (detailBtnTextView == null) {
        break missingId;
      }

      id = R.id.kurus_price;
      TextView kurusPrice = ViewBindings.findChildViewById(rootView, id);
      if (kurusPrice == null) {
        break missingId;
      }

      id = R.id.priceArea;
      RelativeLayout priceArea = ViewBindings.findChildViewById(rootView, id);
      if (priceArea == null) {
        break missingId;
      }

      id = R.id.price_text_view;
      TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.relative_led;
      RelativeLayout relativeLed = ViewBindings.findChildViewById(rootView, id);
      if (relativeLed == null) {
        break missingId;
      }

      id = R.id.share;
      LinearLayout share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      // The root is passed twice: as rootView for getRoot and as the bottomSheetBro field.
      return new BottomSheetBroBinding((CoordinatorLayout) rootView, coordinatorLayout, bsQvRecycler,
          clipImageCard, clipLine, clipNameTw, clipThumbImg, detailBtnLayout, detailBtnTextView,
          kurusPrice, priceArea, priceTextView, relativeLed, share);
    }
    // id still holds the id whose lookup failed, because each step sets it just before searching;
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
