/*
 * Binds the category_popup layout: a RelativeLayout root holding four required children. These
 * include the MenuScrollView innercategoryscroll and the RelativeLayout titleArea. inflate builds
 * the tree, and bind resolves each child by id, throwing a NullPointerException that names the
 * first one missing.
 */
package com.rendaro.rendaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendaro.rendaro.R;
import com.rendaro.rendaro.ui.menu.MenuScrollView;

public final class CategoryPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout categoryLl;

  @NonNull
  public final TextView innerCategoryTitle;

  /**
   * The view declared with id innercategoryscroll must be a MenuScrollView or a subclass.
   * Otherwise the assignment of the lookup result fails with a ClassCastException.
   */
  @NonNull
  public final MenuScrollView innercategoryscroll;

  @NonNull
  public final RelativeLayout titleArea;

  private CategoryPopupBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout categoryLl,
      @NonNull TextView innerCategoryTitle, @NonNull MenuScrollView innercategoryscroll,
      @NonNull RelativeLayout titleArea) {
    this.rootView = rootView;
    this.categoryLl = categoryLl;
    this.innerCategoryTitle = innerCategoryTitle;
    this.innercategoryscroll = innercategoryscroll;
    this.titleArea = titleArea;
  }

  /**
   * Returns the RelativeLayout root, which is distinct from the titleArea child.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the popup root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false yields layout params from parent but returns the inflated root.
    // The root is attached below only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.category_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryPopupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so a break reports the first missing view. For example, if
    // category_ll and innerCategoryTitle exist but innercategoryscroll does not, the message names
    // innercategoryscroll and titleArea is never checked.
    missingId: {
      id = R.id.category_ll;
      LinearLayout categoryLl = ViewBindings.findChildViewById(rootView, id);
      if (categoryLl == null) {
        break missingId;
      }

      id = R.id.innerCategoryTitle;
      TextView innerCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (innerCategoryTitle == null) {
        break missingId;
      }

      id = R.id.innercategoryscroll;
      MenuScrollView innercategoryscroll = ViewBindings.findChildViewById(rootView, id);
      if (innercategoryscroll == null) {
        break missingId;
      }

      id = R.id.titleArea;
      RelativeLayout titleArea = ViewBindings.findChildViewById(rootView, id);
      if (titleArea == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root, otherwise it throws ClassCastException.
      return new CategoryPopupBinding((RelativeLayout) rootView, categoryLl, innerCategoryTitle,
          innercategoryscroll, titleArea);
    }
    // Resolves the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
