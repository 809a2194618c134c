/*
 * Binds the webview_popup layout: a RelativeLayout root holding an ImageView and a WebView.
 * inflate builds the tree and calls bind. bind finds the ImageView first and the WebView second,
 * and builds the binding only when both exist.
 */
package com.rendaro.rendaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendaro.rendaro.R;

public final class WebviewPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeWebviewPopup;

  @NonNull
  public final WebView webview;

  private WebviewPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeWebviewPopup, @NonNull WebView webview) {
    this.rootView = rootView;
    this.closeWebviewPopup = closeWebviewPopup;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebviewPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebviewPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here. The explicit addView below does the attaching, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.webview_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebviewPopupBinding bind(@NonNull View rootView) {
    int id;
    // If close_webview_popup is missing, the WebView is never searched and the message names
    // close_webview_popup. If only the WebView is missing, id has already moved on to webview and
    // the message names it.
    missingId: {
      id = R.id.close_webview_popup;
      ImageView closeWebviewPopup = ViewBindings.findChildViewById(rootView, id);
      if (closeWebviewPopup == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      return new WebviewPopupBinding((RelativeLayout) rootView, closeWebviewPopup, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
