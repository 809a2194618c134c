/*
 * Binds the item_menu_inner layout to typed fields for its root RelativeLayout, a TextView for the
 * category name and a nested RelativeLayout. inflate always ends in bind, which looks up the two
 * children below the root and then takes the root itself as innerRelative. Only when both children
 * exist is an instance built; otherwise a NullPointerException names the first missing id.
 */
package com.rendaro.rendaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendaro.rendaro.R;

public final class ItemMenuInnerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView innerCategoryName;

  @NonNull
  public final RelativeLayout innerCategoryRelative;

  /**
   * The same object as rootView, so getRoot and innerRelative reach one view.
   */
  @NonNull
  public final RelativeLayout innerRelative;

  private ItemMenuInnerBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView innerCategoryName, @NonNull RelativeLayout innerCategoryRelative,
      @NonNull RelativeLayout innerRelative) {
    this.rootView = rootView;
    this.innerCategoryName = innerCategoryName;
    this.innerCategoryRelative = innerCategoryRelative;
    this.innerRelative = innerRelative;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // root stays the inflated item because attachToRoot is false; a true attachToParent needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.item_menu_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuInnerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // with its id so the error below can name it.
    int id;
    missingId: {
      id = R.id.innerCategoryName;
      TextView innerCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (innerCategoryName == null) {
        break missingId;
      }

      // Checked after innerCategoryName, so if both are absent the message names
      // innerCategoryName.
      id = R.id.innerCategoryRelative;
      RelativeLayout innerCategoryRelative = ViewBindings.findChildViewById(rootView, id);
      if (innerCategoryRelative == null) {
        break missingId;
      }

      // Cast from the root instead of looked up, because findChildViewById searches only below the
      // view it is given and cannot match the root; a root of any other class throws
      // ClassCastException.
      RelativeLayout innerRelative = (RelativeLayout) rootView;

      return new ItemMenuInnerBinding((RelativeLayout) rootView, innerCategoryName,
          innerCategoryRelative, innerRelative);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
