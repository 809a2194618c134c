/*
 * Binds the buzz_update_message layout: a ConstraintLayout root with four required TextViews.
 * inflate creates the tree and calls bind, which finds the four views in order and returns an
 * instance only if all are present. Otherwise it throws NullPointerException naming the first
 * missing id.
 */
package com.rendaro.rendaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendaro.rendaro.R;

public final class BuzzUpdateMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buzzText;

  @NonNull
  public final TextView buzzTitle;

  @NonNull
  public final TextView later;

  @NonNull
  public final TextView update;

  /**
   * Private; bind calls it only after all four lookups have succeeded.
   */
  private BuzzUpdateMessageBinding(@NonNull ConstraintLayout rootView, @NonNull TextView buzzText,
      @NonNull TextView buzzTitle, @NonNull TextView later, @NonNull TextView update) {
    this.rootView = rootView;
    this.buzzText = buzzText;
    this.buzzTitle = buzzTitle;
    this.later = later;
    this.update = update;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuzzUpdateMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Never attaches during inflation itself; with attachToParent true the root is added to parent
   * afterwards, so parent must be non-null then.
   */
  @NonNull
  public static BuzzUpdateMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.buzz_update_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If both later and update are missing, only later is reported, because it is looked up first.
   */
  @NonNull
  public static BuzzUpdateMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buzzText;
      TextView buzzText = ViewBindings.findChildViewById(rootView, id);
      if (buzzText == null) {
        break missingId;
      }

      id = R.id.buzzTitle;
      TextView buzzTitle = ViewBindings.findChildViewById(rootView, id);
      if (buzzTitle == null) {
        break missingId;
      }

      id = R.id.later;
      TextView later = ViewBindings.findChildViewById(rootView, id);
      if (later == null) {
        break missingId;
      }

      id = R.id.update;
      TextView update = ViewBindings.findChildViewById(rootView, id);
      if (update == null) {
        break missingId;
      }

      // The root is cast only here, so a non-ConstraintLayout root fails with ClassCastException
      // after all four views were found.
      return new BuzzUpdateMessageBinding((ConstraintLayout) rootView, buzzText, buzzTitle, later,
          update);
    }
    // Reached only through a break, with id set to the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
