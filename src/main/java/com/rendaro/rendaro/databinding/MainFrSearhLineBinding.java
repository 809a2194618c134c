/*
 * Binds the main_fr_searh_line layout: a ConstraintLayout root holding a Space, a nested
 * ConstraintLayout and a TextView. Both inflate overloads end in bind, which looks up the three
 * children in a fixed order. If all three are present, it hands them with the root to the private
 * constructor.
 */
package com.rendaro.rendaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendaro.rendaro.R;

public final class MainFrSearhLineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This Space comes from the androidx legacy widget package, not from android.widget. A platform
   * Space under this id would fail the assignment in bind.
   */
  @NonNull
  public final Space barrierReference;

  /**
   * A ConstraintLayout child, separate from the root of the same type.
   */
  @NonNull
  public final ConstraintLayout searchClose;

  @NonNull
  public final TextView textView;

  private MainFrSearhLineBinding(@NonNull ConstraintLayout rootView,
      @NonNull Space barrierReference, @NonNull ConstraintLayout searchClose,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.barrierReference = barrierReference;
    this.searchClose = searchClose;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFrSearhLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and then adds the root itself when asked. A null parent combined
   * with true fails at addView.
   */
  @NonNull
  public static MainFrSearhLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_fr_searh_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFrSearhLineBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    // Lookups run in the order barrierReference, searchClose, textView. If both searchClose and
    // textView are missing, only searchClose is reported, because the block is left at the first
    // failure.
    missingId: {
      id = R.id.barrierReference;
      Space barrierReference = ViewBindings.findChildViewById(rootView, id);
      if (barrierReference == null) {
        break missingId;
      }

      id = R.id.searchClose;
      ConstraintLayout searchClose = ViewBindings.findChildViewById(rootView, id);
      if (searchClose == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new MainFrSearhLineBinding((ConstraintLayout) rootView, barrierReference, searchClose,
          textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
