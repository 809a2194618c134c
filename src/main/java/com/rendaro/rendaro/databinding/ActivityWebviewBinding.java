/*
 * Wraps the activity_webview layout, whose RelativeLayout root must contain a RelativeLayout with
 * ID container and a view with ID toolbar. The inflate methods end in bind, which resolves
 * container first and then toolbar, and throws at the first one that is absent.
 */
package com.rendaro.rendaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendaro.rendaro.R;
import com.rendaro.rendaro.components.toolbar.Toolbar;

public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  /**
   * Typed as the app's own components.toolbar.Toolbar, not the AppCompat Toolbar used in
   * ActivityFeedbackBinding, so the layout must use that class under this ID.
   */
  @NonNull
  public final Toolbar toolbar;

  private ActivityWebviewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.container = container;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is never left to the inflater. A true flag with a null parent throws from addView
   * before bind runs.
   */
  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so if container is found but toolbar is not, the break leaves
    // id equal to R.id.toolbar for the message.
    missingId: {
      id = R.id.container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after both views are found.
      return new ActivityWebviewBinding((RelativeLayout) rootView, container, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
