/*
 * Binds the credit_sort layout to a sort area with an image, a text and an indicator view. The
 * inflate overloads inflate the layout and call bind on its root, while bind alone works on a root
 * the caller already holds. Each child is found by id in turn; the first one missing stops the
 * search and raises an exception with its resource name.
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

public final class CreditSortBinding implements ViewBinding {
  /**
   * bind casts the view it receives to LinearLayout, so a root of any other type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so the layout may use any view class under this id.
   */
  @NonNull
  public final View activeSortIndicator;

  /**
   * A LinearLayout found below the root, separate from rootView.
   */
  @NonNull
  public final LinearLayout sortArea;

  @NonNull
  public final ImageView sortImage;

  @NonNull
  public final TextView sortText;

  private CreditSortBinding(@NonNull LinearLayout rootView, @NonNull View activeSortIndicator,
      @NonNull LinearLayout sortArea, @NonNull ImageView sortImage, @NonNull TextView sortText) {
    this.rootView = rootView;
    this.activeSortIndicator = activeSortIndicator;
    this.sortArea = sortArea;
    this.sortImage = sortImage;
    this.sortText = sortText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditSortBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params come from a container and the root is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes the layout params; attachment happens at addView and only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.credit_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditSortBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    // With sortArea present but sortImage missing, the break leaves id at sortImage's value, and
    // that is the name in the message.
    missingId: {
      id = R.id.activeSortIndicator;
      View activeSortIndicator = ViewBindings.findChildViewById(rootView, id);
      if (activeSortIndicator == null) {
        break missingId;
      }

      id = R.id.sortArea;
      LinearLayout sortArea = ViewBindings.findChildViewById(rootView, id);
      if (sortArea == null) {
        break missingId;
      }

      id = R.id.sortImage;
      ImageView sortImage = ViewBindings.findChildViewById(rootView, id);
      if (sortImage == null) {
        break missingId;
      }

      id = R.id.sortText;
      TextView sortText = ViewBindings.findChildViewById(rootView, id);
      if (sortText == null) {
        break missingId;
      }

      return new CreditSortBinding((LinearLayout) rootView, activeSortIndicator, sortArea,
          sortImage, sortText);
    }
    // getResourceName yields the package:type/entry form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
