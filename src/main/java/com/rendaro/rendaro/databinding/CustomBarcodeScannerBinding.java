/*
 * Binds the custom_barcode_scanner layout to its barcode surface and viewfinder views from the
 * journeyapps scanner library. The only inflate overload adds the layout's contents straight into
 * a required parent and then binds that parent. So the binding's root is the caller's container,
 * not a view created by inflation.
 */
package com.rendaro.rendaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendaro.rendaro.R;
import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.ViewfinderView;

public final class CustomBarcodeScannerBinding implements ViewBinding {
  /**
   * Holds whatever view bind received; for bindings made by inflate this is the caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final BarcodeView zxingBarcodeSurface;

  @NonNull
  public final ViewfinderView zxingViewfinderView;

  private CustomBarcodeScannerBinding(@NonNull View rootView,
      @NonNull BarcodeView zxingBarcodeSurface, @NonNull ViewfinderView zxingViewfinderView) {
    this.rootView = rootView;
    this.zxingBarcodeSurface = zxingBarcodeSurface;
    this.zxingViewfinderView = zxingViewfinderView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomBarcodeScannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not checked at run time, so a null parent is rejected here before inflate
    // sees it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the inflated content to parent, which
    // is why bind is called on parent rather than on a returned view.
    inflater.inflate(R.layout.custom_barcode_scanner, parent);
    return bind(parent);
  }

  @NonNull
  public static CustomBarcodeScannerBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    // The surface is checked before the viewfinder, so if both are absent only the surface's id is
    // reported.
    missingId: {
      id = R.id.zxing_barcode_surface;
      BarcodeView zxingBarcodeSurface = ViewBindings.findChildViewById(rootView, id);
      if (zxingBarcodeSurface == null) {
        break missingId;
      }

      id = R.id.zxing_viewfinder_view;
      ViewfinderView zxingViewfinderView = ViewBindings.findChildViewById(rootView, id);
      if (zxingViewfinderView == null) {
        break missingId;
      }

      // No cast is made, so any View subclass may serve as the root.
      return new CustomBarcodeScannerBinding(rootView, zxingBarcodeSurface, zxingViewfinderView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
