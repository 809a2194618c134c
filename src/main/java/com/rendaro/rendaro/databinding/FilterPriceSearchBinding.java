/*
 * Binds the filter_price_search layout: a ConstraintLayout root and ten children. These are two
 * EditText fields, their RelativeLayout containers, a frame and image for each delete control, a
 * divider View, and an inner ConstraintLayout. inflate produces the tree and passes it to bind.
 * bind fetches each child in a fixed order and constructs the binding only when none is missing.
 * Otherwise it throws NullPointerException carrying the first missing id's resource name.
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

public final class FilterPriceSearchBinding implements ViewBinding {
  /**
   * bind casts to ConstraintLayout; any other root type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout deleteMaxFrame;

  @NonNull
  public final ImageView deleteMaxImage;

  @NonNull
  public final FrameLayout deleteMinFrame;

  @NonNull
  public final ImageView deleteMinImage;

  /**
   * Plain View, so type-specific calls need a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout maxPrice;

  @NonNull
  public final EditText maxText;

  @NonNull
  public final RelativeLayout minPrice;

  @NonNull
  public final EditText minText;

  /**
   * Found by searching below the root, so it is a nested ConstraintLayout separate from rootView.
   */
  @NonNull
  public final ConstraintLayout price;

  /**
   * Reached only from bind, once all ten lookups have returned non-null.
   */
  private FilterPriceSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout deleteMaxFrame, @NonNull ImageView deleteMaxImage,
      @NonNull FrameLayout deleteMinFrame, @NonNull ImageView deleteMinImage, @NonNull View line,
      @NonNull RelativeLayout maxPrice, @NonNull EditText maxText, @NonNull RelativeLayout minPrice,
      @NonNull EditText minText, @NonNull ConstraintLayout price) {
    this.rootView = rootView;
    this.deleteMaxFrame = deleteMaxFrame;
    this.deleteMaxImage = deleteMaxImage;
    this.deleteMinFrame = deleteMinFrame;
    this.deleteMinImage = deleteMinImage;
    this.line = line;
    this.maxPrice = maxPrice;
    this.maxText = maxText;
    this.minPrice = minPrice;
    this.minText = minText;
    this.price = price;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent: the root is detached and has no container layout params.
   */
  @NonNull
  public static FilterPriceSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true with a null parent makes addView throw NullPointerException.
   */
  @NonNull
  public static FilterPriceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the returned view as the layout root; a non-null parent still
    // shapes its layout params.
    View root = inflater.inflate(R.layout.filter_price_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a tree inflated by other means, if its root is a ConstraintLayout holding every
   * id below.
   */
  @NonNull
  public static FilterPriceSearchBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each lookup sets id first; on a break it holds the missing view's id. If max_text and
    // min_text are both absent, max_text is named, since it is checked earlier.
    missingId: {
      id = R.id.deleteMaxFrame;
      FrameLayout deleteMaxFrame = ViewBindings.findChildViewById(rootView, id);
      if (deleteMaxFrame == null) {
        break missingId;
      }

      id = R.id.deleteMaxImage;
      ImageView deleteMaxImage = ViewBindings.findChildViewById(rootView, id);
      if (deleteMaxImage == null) {
        break missingId;
      }

      id = R.id.deleteMinFrame;
      FrameLayout deleteMinFrame = ViewBindings.findChildViewById(rootView, id);
      if (deleteMinFrame == null) {
        break missingId;
      }

      id = R.id.deleteMinImage;
      ImageView deleteMinImage = ViewBindings.findChildViewById(rootView, id);
      if (deleteMinImage == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // Declared as RelativeLayout; a view with this id of another class makes the assignment
      // throw ClassCastException.
      id = R.id.max_price;
      RelativeLayout maxPrice = ViewBindings.findChildViewById(rootView, id);
      if (maxPrice == null) {
        break missingId;
      }

      id = R.id.max_text;
      EditText maxText = ViewBindings.findChildViewById(rootView, id);
      if (maxText == null) {
        break missingId;
      }

      id = R.id.min_price;
      RelativeLayout minPrice = ViewBindings.findChildViewById(rootView, id);
      if (minPrice == null) {
        break missingId;
      }

      id = R.id.min_text;
      EditText minText = ViewBindings.findChildViewById(rootView, id);
      if (minText == null) {
        break missingId;
      }

      id = R.id.price;
      ConstraintLayout price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      return new FilterPriceSearchBinding((ConstraintLayout) rootView, deleteMaxFrame,
          deleteMaxImage, deleteMinFrame, deleteMinImage, line, maxPrice, maxText, minPrice, minText,
          price);
    }
    // getResourceName gives a name such as com.rendaro.rendaro:id/min_text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
