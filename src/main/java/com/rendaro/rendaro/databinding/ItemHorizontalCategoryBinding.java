/*
 * Binds the item_horizontal_category layout to typed fields for its root ConstraintLayout, a
 * second ConstraintLayout named circle, an image view and a title text view. inflate always routes
 * through bind, which looks up circle, circle_image and title in that order below the root and
 * builds an instance only when all three exist. A missing id produces a NullPointerException
 * naming that id.
 */
package com.rendaro.rendaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendaro.rendaro.R;

public final class ItemHorizontalCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A separate view from the root, found by its own id; bind looks up circleImage independently,
   * so it is found whether or not it sits inside circle.
   */
  @NonNull
  public final ConstraintLayout circle;

  @NonNull
  public final AppCompatImageView circleImage;

  @NonNull
  public final AppCompatTextView title;

  private ItemHorizontalCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout circle, @NonNull AppCompatImageView circleImage,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.circle = circle;
    this.circleImage = circleImage;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHorizontalCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHorizontalCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so root is the item itself; when attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_horizontal_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHorizontalCategoryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // with its id so the error below can name it.
    int id;
    missingId: {
      id = R.id.circle;
      // findChildViewById is generic and the assignment casts its result, so a view of another
      // class under this id throws ClassCastException instead of the missing-view error.
      ConstraintLayout circle = ViewBindings.findChildViewById(rootView, id);
      if (circle == null) {
        break missingId;
      }

      id = R.id.circle_image;
      AppCompatImageView circleImage = ViewBindings.findChildViewById(rootView, id);
      if (circleImage == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the root must be a ConstraintLayout or the
      // cast throws.
      return new ItemHorizontalCategoryBinding((ConstraintLayout) rootView, circle, circleImage,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
