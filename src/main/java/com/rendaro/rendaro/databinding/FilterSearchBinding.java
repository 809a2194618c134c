/*
 * Binds the filter_search layout: a ConstraintLayout root holding an EditText, its RelativeLayout,
 * and a delete image inside a FrameLayout. inflate builds the tree and calls bind. bind checks all
 * four children and throws, naming the first missing id, before any binding exists.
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

public final class FilterSearchBinding implements ViewBinding {
  /**
   * bind casts to ConstraintLayout; another root type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView deleteImage;

  @NonNull
  public final FrameLayout deleteImageFrame;

  @NonNull
  public final EditText searchEdt;

  @NonNull
  public final RelativeLayout searchRlt;

  /**
   * Only bind calls this, after confirming each view is non-null.
   */
  private FilterSearchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView deleteImage,
      @NonNull FrameLayout deleteImageFrame, @NonNull EditText searchEdt,
      @NonNull RelativeLayout searchRlt) {
    this.rootView = rootView;
    this.deleteImage = deleteImage;
    this.deleteImageFrame = deleteImageFrame;
    this.searchEdt = searchEdt;
    this.searchRlt = searchRlt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent with attachToParent true fails at addView.
   */
  @NonNull
  public static FilterSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root that bind casts.
    View root = inflater.inflate(R.layout.filter_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterSearchBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is set before each search, so a missing deleteImage is reported even if later views are
    // also absent.
    missingId: {
      id = R.id.deleteImage;
      ImageView deleteImage = ViewBindings.findChildViewById(rootView, id);
      if (deleteImage == null) {
        break missingId;
      }

      id = R.id.deleteImageFrame;
      FrameLayout deleteImageFrame = ViewBindings.findChildViewById(rootView, id);
      if (deleteImageFrame == null) {
        break missingId;
      }

      id = R.id.searchEdt;
      EditText searchEdt = ViewBindings.findChildViewById(rootView, id);
      if (searchEdt == null) {
        break missingId;
      }

      id = R.id.searchRlt;
      RelativeLayout searchRlt = ViewBindings.findChildViewById(rootView, id);
      if (searchRlt == null) {
        break missingId;
      }

      return new FilterSearchBinding((ConstraintLayout) rootView, deleteImage, deleteImageFrame,
          searchEdt, searchRlt);
    }
    // The message carries the full resource name, for example com.rendaro.rendaro:id/searchEdt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
