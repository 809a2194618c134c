/*
 * Binds the no_barcode layout, whose root is itself a WebView, so webView and getRoot() return the
 * same object. bind does no ID lookup: it checks rootView for null and casts it, throwing
 * ClassCastException if the root is any other view type.
 */
package com.rendaro.rendaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rendaro.rendaro.R;

public final class NoBarcodeBinding implements ViewBinding {
  @NonNull
  private final WebView rootView;

  @NonNull
  public final WebView webView;

  private NoBarcodeBinding(@NonNull WebView rootView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public WebView getRoot() {
    return rootView;
  }

  @NonNull
  public static NoBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoBarcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.no_barcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoBarcodeBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so a null root is caught here
    // explicitly and fails with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    WebView webView = (WebView) rootView;

    return new NoBarcodeBinding((WebView) rootView, webView);
  }
}
