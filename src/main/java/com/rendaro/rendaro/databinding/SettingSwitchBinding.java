/*
 * Binds the setting_switch layout, a RelativeLayout root holding a Switch and a TextView label.
 * inflate builds the tree and bind resolves switchLocal, then title, failing on the first one
 * absent.
 */
package com.rendaro.rendaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendaro.rendaro.R;

public final class SettingSwitchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field name differs from the layout id switch_local; bind maps that id to this field.
   */
  @NonNull
  public final Switch switchLocal;

  @NonNull
  public final TextView title;

  private SettingSwitchBinding(@NonNull RelativeLayout rootView, @NonNull Switch switchLocal,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.switchLocal = switchLocal;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is not done by the inflater; when attachToParent is true the root is added with
    // addView, which fails with NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.setting_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingSwitchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If the view found with this id is not a Switch, this assignment throws ClassCastException
      // instead of the missing-view error.
      Switch switchLocal = ViewBindings.findChildViewById(rootView, R.id.switch_local);
      if (switchLocal == null) {
        id = R.id.switch_local;
        break missingId;
      }
      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }
      return new SettingSwitchBinding((RelativeLayout) rootView, switchLocal, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
