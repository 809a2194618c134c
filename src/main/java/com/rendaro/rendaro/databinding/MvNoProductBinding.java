/*
 * Binds the mv_no_product layout: a ConstraintLayout root with two text views, an image view and
 * one more view exposed as view. Both inflate overloads end in bind. bind looks up the four IDs in
 * order and builds the binding only when all are present; otherwise it names the first absent one
 * in a NullPointerException.
 */
package com.rendaro.rendaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendaro.rendaro.R;

public final class MvNoProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView noFound;

  @NonNull
  public final AppCompatTextView seeAll;

  @NonNull
  public final AppCompatImageView seeAllIcon;

  /**
   * This field is typed as plain View, so whatever class the layout uses for R.id.view is accepted
   * without a cast failure. Callers that need a subtype must cast it themselves.
   */
  @NonNull
  public final View view;

  private MvNoProductBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView noFound,
      @NonNull AppCompatTextView seeAll, @NonNull AppCompatImageView seeAllIcon,
      @NonNull View view) {
    this.rootView = rootView;
    this.noFound = noFound;
    this.seeAll = seeAll;
    this.seeAllIcon = seeAllIcon;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MvNoProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MvNoProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mv_no_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MvNoProductBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // IDs are in snake_case and fields in camelCase, so R.id.see_all_icon fills seeAllIcon.
      id = R.id.no_found;
      // id is set before each lookup, so when one returns null the break leaves id holding that
      // very ID. With both see_all and view absent, see_all is reported because it is checked
      // first.
      AppCompatTextView noFound = ViewBindings.findChildViewById(rootView, id);
      if (noFound == null) {
        break missingId;
      }

      id = R.id.see_all;
      AppCompatTextView seeAll = ViewBindings.findChildViewById(rootView, id);
      if (seeAll == null) {
        break missingId;
      }

      id = R.id.see_all_icon;
      AppCompatImageView seeAllIcon = ViewBindings.findChildViewById(rootView, id);
      if (seeAllIcon == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new MvNoProductBinding((ConstraintLayout) rootView, noFound, seeAll, seeAllIcon, view);
    }
    // The numeric ID becomes a name like com.rendaro.rendaro:id/see_all, so the failure points at
    // the view itself.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
