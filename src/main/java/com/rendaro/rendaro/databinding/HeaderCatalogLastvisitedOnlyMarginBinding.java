/*
 * Binds the margin-only variant of the last-visited catalog header: one text view under a
 * RelativeLayout root, inflated from its own layout resource. The child id matches the one in the
 * other catalog header binding. Each lookup searches only its own inflated tree, so views of both
 * layouts can exist at once without one binding picking up the other's view.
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

public final class HeaderCatalogLastvisitedOnlyMarginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView headerCatalogTextview;

  private HeaderCatalogLastvisitedOnlyMarginBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView headerCatalogTextview) {
    this.rootView = rootView;
    this.headerCatalogTextview = headerCatalogTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderCatalogLastvisitedOnlyMarginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderCatalogLastvisitedOnlyMarginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Differs from the sibling catalog header binding only in this layout resource; attaching is
    // done separately below so bind receives the inflated root.
    View root = inflater.inflate(R.layout.header_catalog_lastvisited_only_margin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderCatalogLastvisitedOnlyMarginBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // A missing header_catalog_textview is the only way to leave the block early.
    missingId: {
      id = R.id.header_catalog_textview;
      TextView headerCatalogTextview = ViewBindings.findChildViewById(rootView, id);
      if (headerCatalogTextview == null) {
        break missingId;
      }

      // A root of another type than RelativeLayout ends in ClassCastException.
      return new HeaderCatalogLastvisitedOnlyMarginBinding((RelativeLayout) rootView,
          headerCatalogTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
