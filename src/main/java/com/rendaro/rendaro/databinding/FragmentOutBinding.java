/*
 * Binds the fragment_out layout to typed references for its web view, title text, progress bar,
 * header and footer containers and six image buttons. The inflate overloads create the view tree
 * from that layout and hand its root to bind. bind looks up all eleven children by id in a fixed
 * order and stops at the first one absent, throwing with that view's resource name. Otherwise it
 * returns an immutable holder whose public fields are all non-null, so callers never check them
 * for null.
 */
package com.rendaro.rendaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendaro.rendaro.R;

public final class FragmentOutBinding implements ViewBinding {
  /**
   * The inflated root, held privately and exposed through getRoot with its concrete RelativeLayout
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WebView openoutsource;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final ProgressBar webViewActivityProgress;

  @NonNull
  public final ImageButton webViewCloseButton;

  @NonNull
  public final RelativeLayout webViewFooter;

  @NonNull
  public final ImageButton webViewForwardBtn;

  @NonNull
  public final RelativeLayout webViewHeader;

  @NonNull
  public final ImageButton webViewRefresh;

  @NonNull
  public final ImageButton webViewShareBtn;

  @NonNull
  public final ImageButton webviewBackButton;

  @NonNull
  public final ImageButton webviewOpenBrowser;

  /**
   * Private, so instances come only from bind once every view has been found; parameters follow
   * the same order as the lookups.
   */
  private FragmentOutBinding(@NonNull RelativeLayout rootView, @NonNull WebView openoutsource,
      @NonNull TextView titleTextView, @NonNull ProgressBar webViewActivityProgress,
      @NonNull ImageButton webViewCloseButton, @NonNull RelativeLayout webViewFooter,
      @NonNull ImageButton webViewForwardBtn, @NonNull RelativeLayout webViewHeader,
      @NonNull ImageButton webViewRefresh, @NonNull ImageButton webViewShareBtn,
      @NonNull ImageButton webviewBackButton, @NonNull ImageButton webviewOpenBrowser) {
    this.rootView = rootView;
    this.openoutsource = openoutsource;
    this.titleTextView = titleTextView;
    this.webViewActivityProgress = webViewActivityProgress;
    this.webViewCloseButton = webViewCloseButton;
    this.webViewFooter = webViewFooter;
    this.webViewForwardBtn = webViewForwardBtn;
    this.webViewHeader = webViewHeader;
    this.webViewRefresh = webViewRefresh;
    this.webViewShareBtn = webViewShareBtn;
    this.webviewBackButton = webviewBackButton;
    this.webviewOpenBrowser = webviewOpenBrowser;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOutBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached tree; the caller adds getRoot to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here so inflate returns the layout root rather than parent, which
    // bind needs; parent only contributes layout params.
    View root = inflater.inflate(R.layout.fragment_out, parent, false);
    // A true flag with a null parent reaches addView on null and fails, so parent is required
    // whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view; its id is then reported below.
    int id;
    missingId: {
      id = R.id.openoutsource;
      WebView openoutsource = ViewBindings.findChildViewById(rootView, id);
      if (openoutsource == null) {
        break missingId;
      }

      // Lookup order only decides which id is reported when several are absent; each id is
      // searched independently among rootView's descendants.
      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.webViewActivityProgress;
      ProgressBar webViewActivityProgress = ViewBindings.findChildViewById(rootView, id);
      if (webViewActivityProgress == null) {
        break missingId;
      }

      id = R.id.webViewCloseButton;
      ImageButton webViewCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (webViewCloseButton == null) {
        break missingId;
      }

      id = R.id.webViewFooter;
      RelativeLayout webViewFooter = ViewBindings.findChildViewById(rootView, id);
      if (webViewFooter == null) {
        break missingId;
      }

      id = R.id.webViewForwardBtn;
      ImageButton webViewForwardBtn = ViewBindings.findChildViewById(rootView, id);
      if (webViewForwardBtn == null) {
        break missingId;
      }

      id = R.id.webViewHeader;
      RelativeLayout webViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (webViewHeader == null) {
        break missingId;
      }

      id = R.id.webViewRefresh;
      ImageButton webViewRefresh = ViewBindings.findChildViewById(rootView, id);
      if (webViewRefresh == null) {
        break missingId;
      }

      id = R.id.webViewShareBtn;
      ImageButton webViewShareBtn = ViewBindings.findChildViewById(rootView, id);
      if (webViewShareBtn == null) {
        break missingId;
      }

      id = R.id.webviewBackButton;
      ImageButton webviewBackButton = ViewBindings.findChildViewById(rootView, id);
      if (webviewBackButton == null) {
        break missingId;
      }

      id = R.id.webviewOpenBrowser;
      ImageButton webviewOpenBrowser = ViewBindings.findChildViewById(rootView, id);
      if (webviewOpenBrowser == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a RelativeLayout, even though all
      // eleven children were found.
      return new FragmentOutBinding((RelativeLayout) rootView, openoutsource, titleTextView,
          webViewActivityProgress, webViewCloseButton, webViewFooter, webViewForwardBtn,
          webViewHeader, webViewRefresh, webViewShareBtn, webviewBackButton, webviewOpenBrowser);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message, e.g.
    // com.rendaro.rendaro:id/webViewHeader when that header is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers need no try block; the message names which required view the inflated
    // layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
