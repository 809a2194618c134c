/*
 * Binds the alphabetic header layout, exposing its name and title text views under a
 * RelativeLayout root. inflate builds the tree and passes it to bind. bind requires both children
 * and fails with a NullPointerException naming the first absent id.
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

public final class HeaderAlphabeticBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView headerName;

  @NonNull
  public final TextView headerTitle;

  private HeaderAlphabeticBinding(@NonNull RelativeLayout rootView, @NonNull TextView headerName,
      @NonNull TextView headerTitle) {
    this.rootView = rootView;
    this.headerName = headerName;
    this.headerTitle = headerTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderAlphabeticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderAlphabeticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent inflates without parent layout params, so the root's own layout width and
    // height attributes are ignored until it is added somewhere.
    View root = inflater.inflate(R.layout.header_alphabetic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderAlphabeticBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // header_name is checked before header_title, so when both are missing the message names
    // header_name.
    missingId: {
      id = R.id.header_name;
      TextView headerName = ViewBindings.findChildViewById(rootView, id);
      if (headerName == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      // The root cast needs the layout's top element to be a RelativeLayout, or ClassCastException
      // is thrown.
      return new HeaderAlphabeticBinding((RelativeLayout) rootView, headerName, headerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
