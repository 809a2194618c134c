/*
 * Binds the vendors header layout: the RelativeLayout root, exposed a second time as
 * storeBackground, and a vendor logo image inside it. inflate builds the tree and calls bind. bind
 * takes the root as the background and looks up only the logo, throwing NullPointerException when
 * it is absent.
 */
package com.rendaro.rendaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendaro.rendaro.R;

public final class HeaderVendorsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout storeBackground;

  @NonNull
  public final ImageView vendorLogo;

  private HeaderVendorsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout storeBackground, @NonNull ImageView vendorLogo) {
    this.rootView = rootView;
    this.storeBackground = storeBackground;
    this.vendorLogo = vendorLogo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderVendorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderVendorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater and adding manually afterwards means bind receives the
    // inflated root even when it is attached.
    View root = inflater.inflate(R.layout.header_vendors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderVendorsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // storeBackground and the root are the same object, because the background id sits on the
      // layout's outer element and findChildViewById searches only below it.
      RelativeLayout storeBackground = (RelativeLayout) rootView;

      // vendor_logo is the only looked-up child, so it is the only id the exception can name.
      id = R.id.vendor_logo;
      ImageView vendorLogo = ViewBindings.findChildViewById(rootView, id);
      if (vendorLogo == null) {
        break missingId;
      }

      // The root and storeBackground arguments refer to the same RelativeLayout.
      return new HeaderVendorsBinding((RelativeLayout) rootView, storeBackground, vendorLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
