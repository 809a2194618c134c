/*
 * Binds the pci_sort layout, a RelativeLayout root holding four required children. They are a
 * plain View activeSortIndicator, the LinearLayout sortArea, the ImageView sortImage and the
 * TextView sortText. inflate builds the tree, optionally attaches it and hands it to bind. bind
 * resolves the children in that order and throws on the first one it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendaro.rendaro.R;

public final class PciSortBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed only as View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View activeSortIndicator;

  @NonNull
  public final LinearLayout sortArea;

  @NonNull
  public final ImageView sortImage;

  @NonNull
  public final TextView sortText;

  private PciSortBinding(@NonNull RelativeLayout rootView, @NonNull View activeSortIndicator,
      @NonNull LinearLayout sortArea, @NonNull ImageView sortImage, @NonNull TextView sortText) {
    this.rootView = rootView;
    this.activeSortIndicator = activeSortIndicator;
    this.sortArea = sortArea;
    this.sortImage = sortImage;
    this.sortText = sortText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PciSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PciSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false makes inflate return the new root; the later addView needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.pci_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PciSortBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups run in a fixed order, so if several children are absent, only the first is named
      // in the exception, starting here with activeSortIndicator.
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

      // Every lookup succeeded; the cast requires a RelativeLayout root and throws
      // ClassCastException otherwise.
      return new PciSortBinding((RelativeLayout) rootView, activeSortIndicator, sortArea, sortImage,
          sortText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
