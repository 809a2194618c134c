/*
 * Binds the minus_plus layout: a RelativeLayout root with add and minus buttons, a progress bar, a
 * count text and a LinearLayout container. bind resolves the children by id and returns a holder
 * only when all of them exist. Otherwise it throws a NullPointerException naming the first missing
 * id. The root view is exposed twice, privately as rootView for getRoot and publicly as
 * minusPlusRl.
 */
package com.rendaro.rendaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendaro.rendaro.R;

public final class MinusPlusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout addtomarketlistll;

  /**
   * Same object as rootView. bind assigns the root to it directly and never searches for it by id.
   */
  @NonNull
  public final RelativeLayout minusPlusRl;

  @NonNull
  public final Button mpAddBtn;

  @NonNull
  public final ProgressBar mpButtonProgress;

  @NonNull
  public final Button mpMinusBtn;

  @NonNull
  public final TextView mpProductCountTv;

  private MinusPlusBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout addtomarketlistll, @NonNull RelativeLayout minusPlusRl,
      @NonNull Button mpAddBtn, @NonNull ProgressBar mpButtonProgress, @NonNull Button mpMinusBtn,
      @NonNull TextView mpProductCountTv) {
    this.rootView = rootView;
    this.addtomarketlistll = addtomarketlistll;
    this.minusPlusRl = minusPlusRl;
    this.mpAddBtn = mpAddBtn;
    this.mpButtonProgress = mpButtonProgress;
    this.mpMinusBtn = mpMinusBtn;
    this.mpProductCountTv = mpProductCountTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MinusPlusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true. Inflating against parent without
   * attaching gives the root layout params from parent; addView then attaches it.
   */
  @NonNull
  public static MinusPlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.minus_plus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MinusPlusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step records its id before the lookup, so a break leaves id equal to the missing view's
    // id for the error message below.
    missingId: {
      id = R.id.addtomarketlistll;
      LinearLayout addtomarketlistll = ViewBindings.findChildViewById(rootView, id);
      if (addtomarketlistll == null) {
        break missingId;
      }

      // The root itself serves as minusPlusRl, so no lookup or null check is needed. The cast
      // fails with ClassCastException if the root is not a RelativeLayout.
      RelativeLayout minusPlusRl = (RelativeLayout) rootView;

      id = R.id.mpAddBtn;
      Button mpAddBtn = ViewBindings.findChildViewById(rootView, id);
      if (mpAddBtn == null) {
        break missingId;
      }

      id = R.id.mpButtonProgress;
      ProgressBar mpButtonProgress = ViewBindings.findChildViewById(rootView, id);
      if (mpButtonProgress == null) {
        break missingId;
      }

      id = R.id.mpMinusBtn;
      Button mpMinusBtn = ViewBindings.findChildViewById(rootView, id);
      if (mpMinusBtn == null) {
        break missingId;
      }

      id = R.id.mpProductCountTv;
      TextView mpProductCountTv = ViewBindings.findChildViewById(rootView, id);
      if (mpProductCountTv == null) {
        break missingId;
      }

      return new MinusPlusBinding((RelativeLayout) rootView, addtomarketlistll, minusPlusRl,
          mpAddBtn, mpButtonProgress, mpMinusBtn, mpProductCountTv);
    }
    // Gives the name in package:type/entry form, e.g. com.rendaro.rendaro:id/mpAddBtn when the add
    // button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
