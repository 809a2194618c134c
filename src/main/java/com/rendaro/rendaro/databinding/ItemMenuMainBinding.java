/*
 * Binds the item_menu_main layout to typed fields for its root RelativeLayout, an icon ImageView,
 * a name TextView, a plain View and a FrameLayout. inflate always passes its result to bind, which
 * looks up the four children below the root in a fixed order. The private constructor runs only
 * after every lookup succeeds, so all fields of a returned binding are non-null. A missing id
 * throws a NullPointerException whose message carries that id's resource name.
 */
package com.rendaro.rendaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendaro.rendaro.R;

public final class ItemMenuMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView categoryIconImageView;

  @NonNull
  public final TextView categoryMainName;

  /**
   * Typed as a plain View, so any view class may carry this id in the layout without the binding
   * failing a cast.
   */
  @NonNull
  public final View categorySeperator;

  /**
   * The root, icon and container are all found independently by id, so bind does not depend on
   * whether the icon sits inside this FrameLayout.
   */
  @NonNull
  public final FrameLayout imageContainer;

  private ItemMenuMainBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView categoryIconImageView, @NonNull TextView categoryMainName,
      @NonNull View categorySeperator, @NonNull FrameLayout imageContainer) {
    this.rootView = rootView;
    this.categoryIconImageView = categoryIconImageView;
    this.categoryMainName = categoryMainName;
    this.categorySeperator = categorySeperator;
    this.imageContainer = imageContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the item itself; attaching is done by hand and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_menu_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuMainBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // with its id so the error below can name it.
    int id;
    missingId: {
      // With several ids missing, for example both category_seperator and imageContainer, the
      // message names category_seperator because it is checked first.
      id = R.id.category_icon_imageView;
      // The generic result is cast on assignment, so a view of a different class under this id
      // throws ClassCastException rather than the missing-view error.
      ImageView categoryIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (categoryIconImageView == null) {
        break missingId;
      }

      id = R.id.category_main_name;
      TextView categoryMainName = ViewBindings.findChildViewById(rootView, id);
      if (categoryMainName == null) {
        break missingId;
      }

      id = R.id.category_seperator;
      View categorySeperator = ViewBindings.findChildViewById(rootView, id);
      if (categorySeperator == null) {
        break missingId;
      }

      id = R.id.imageContainer;
      FrameLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws.
      return new ItemMenuMainBinding((RelativeLayout) rootView, categoryIconImageView,
          categoryMainName, categorySeperator, imageContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
