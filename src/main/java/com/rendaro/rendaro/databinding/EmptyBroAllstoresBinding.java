/*
 * Binds the empty_bro_allstores layout to its one required button. Callers either inflate the
 * layout through an inflate overload, which passes the root to bind, or call bind on an existing
 * root. bind throws with the button's resource name if it is absent.
 */
package com.rendaro.rendaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendaro.rendaro.R;

public final class EmptyBroAllstoresBinding implements ViewBinding {
  /**
   * bind casts the received view to LinearLayout, so a root of another type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button emptyAsFooterButton;

  private EmptyBroAllstoresBinding(@NonNull LinearLayout rootView,
      @NonNull Button emptyAsFooterButton) {
    this.rootView = rootView;
    this.emptyAsFooterButton = emptyAsFooterButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyBroAllstoresBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyBroAllstoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params; addView runs only when attachToParent is
    // true, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.empty_bro_allstores, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyBroAllstoresBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    // With one lookup, id can only hold the button's id when the block is left.
    missingId: {
      id = R.id.emptyAsFooterButton;
      Button emptyAsFooterButton = ViewBindings.findChildViewById(rootView, id);
      if (emptyAsFooterButton == null) {
        break missingId;
      }

      return new EmptyBroAllstoresBinding((LinearLayout) rootView, emptyAsFooterButton);
    }
    // The message gives the id's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
