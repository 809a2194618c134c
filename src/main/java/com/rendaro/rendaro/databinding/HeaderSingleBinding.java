/*
 * Binds the single-header layout: a filter image button, a header image and a header text view
 * under a RelativeLayout root. inflate creates the tree and calls bind. bind resolves the three
 * children in order, catalog_filter_btn, header_image and then header_textview, and throws
 * NullPointerException with the resource name of the first one missing. The binding holds only
 * these references, so listeners on the filter button are set by the caller.
 */
package com.rendaro.rendaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendaro.rendaro.R;

public final class HeaderSingleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton catalogFilterBtn;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final TextView headerTextview;

  private HeaderSingleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton catalogFilterBtn, @NonNull ImageView headerImage,
      @NonNull TextView headerTextview) {
    this.rootView = rootView;
    this.catalogFilterBtn = catalogFilterBtn;
    this.headerImage = headerImage;
    this.headerTextview = headerTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching separately keeps the returned root the inflated view, not the parent, which is
    // what bind expects.
    View root = inflater.inflate(R.layout.header_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderSingleBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Checking stops at the first null, so when both catalog_filter_btn and header_textview are
    // absent only catalog_filter_btn is reported.
    missingId: {
      id = R.id.catalog_filter_btn;
      ImageButton catalogFilterBtn = ViewBindings.findChildViewById(rootView, id);
      if (catalogFilterBtn == null) {
        break missingId;
      }

      id = R.id.header_image;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.header_textview;
      TextView headerTextview = ViewBindings.findChildViewById(rootView, id);
      if (headerTextview == null) {
        break missingId;
      }

      // The RelativeLayout cast fails with ClassCastException if the layout's root element has
      // another type.
      return new HeaderSingleBinding((RelativeLayout) rootView, catalogFilterBtn, headerImage,
          headerTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
