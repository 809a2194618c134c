/*
 * Binds the clips_animate layout to typed references for its four image children. The inflate
 * overloads inflate the layout and hand the root to bind, or a caller can pass an already inflated
 * root to bind directly. bind looks up each child by id, in order, and either returns a holder
 * whose fields never change or throws naming the first missing id.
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

public final class ClipsAnimateBinding implements ViewBinding {
  /**
   * bind casts the view it receives to RelativeLayout, so a root of any other type fails with
   * ClassCastException before a binding exists.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView base;

  @NonNull
  public final ImageView circle;

  @NonNull
  public final ImageView glow;

  private ClipsAnimateBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView base, @NonNull ImageView circle, @NonNull ImageView glow) {
    this.rootView = rootView;
    this.back = back;
    this.base = base;
    this.circle = circle;
    this.glow = glow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClipsAnimateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClipsAnimateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout params;
    // attaching is done below only when asked. A true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.clips_animate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClipsAnimateBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    // Children are checked in field order, so only the first absent one is reported: with back
    // present but base and glow absent, the message names base.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.base;
      ImageView base = ViewBindings.findChildViewById(rootView, id);
      if (base == null) {
        break missingId;
      }

      id = R.id.circle;
      ImageView circle = ViewBindings.findChildViewById(rootView, id);
      if (circle == null) {
        break missingId;
      }

      id = R.id.glow;
      ImageView glow = ViewBindings.findChildViewById(rootView, id);
      if (glow == null) {
        break missingId;
      }

      return new ClipsAnimateBinding((RelativeLayout) rootView, back, base, circle, glow);
    }
    // getResourceName turns the int id into package:type/entry text, so the message names the view
    // instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
