/*
 * Binds the searh_line layout, a RelativeLayout root with two required children, searchClose and
 * textView. inflate creates the tree and passes it to bind, which looks both up by id and throws
 * if either is absent.
 */
package com.rendaro.rendaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendaro.rendaro.R;

public final class SearhLineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView searchClose;

  @NonNull
  public final TextView textView;

  private SearhLineBinding(@NonNull RelativeLayout rootView, @NonNull ImageView searchClose,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.searchClose = searchClose;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearhLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearhLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only; addView attaches afterwards when attachToParent
    // is true, which throws NullPointerException with a null parent.
    View root = inflater.inflate(R.layout.searh_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearhLineBinding bind(@NonNull View rootView) {
    int id;
    // searchClose is checked before textView, so when both are missing the message names
    // searchClose.
    missingId: {
      ImageView searchClose = ViewBindings.findChildViewById(rootView, R.id.searchClose);
      if (searchClose == null) {
        id = R.id.searchClose;
        break missingId;
      }
      TextView textView = ViewBindings.findChildViewById(rootView, R.id.textView);
      if (textView == null) {
        id = R.id.textView;
        break missingId;
      }
      // Casting assumes the layout root is a RelativeLayout; any other root throws
      // ClassCastException.
      return new SearhLineBinding((RelativeLayout) rootView, searchClose, textView);
    }
    // getResourceName converts the recorded id into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
