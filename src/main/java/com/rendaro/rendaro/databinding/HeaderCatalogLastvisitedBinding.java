/*
 * Binds the last-visited catalog header layout, which exposes one text view under a RelativeLayout
 * root. inflate creates the tree, and bind resolves header_catalog_textview, throwing
 * NullPointerException with the resource name when it is absent.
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

public final class HeaderCatalogLastvisitedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView headerCatalogTextview;

  private HeaderCatalogLastvisitedBinding(@NonNull RelativeLayout rootView,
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
  public static HeaderCatalogLastvisitedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderCatalogLastvisitedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; the explicit addView below does the attaching, so
    // bind gets the inflated root in both cases.
    View root = inflater.inflate(R.layout.header_catalog_lastvisited, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderCatalogLastvisitedBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // With a single lookup, id refers to header_catalog_textview whenever the block is left early.
    missingId: {
      id = R.id.header_catalog_textview;
      TextView headerCatalogTextview = ViewBindings.findChildViewById(rootView, id);
      if (headerCatalogTextview == null) {
        break missingId;
      }

      // The returned binding keeps the root and the text view; nothing else from the layout is
      // reachable through it except via getRoot.
      return new HeaderCatalogLastvisitedBinding((RelativeLayout) rootView, headerCatalogTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
