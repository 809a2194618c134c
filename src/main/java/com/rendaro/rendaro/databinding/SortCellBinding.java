/*
 * Binds the sort_cell layout: a RelativeLayout root holding a background LinearLayout, an
 * ImageView and two TextViews. inflate builds the view tree and hands it to bind. bind looks up
 * each child by id and builds the binding only once all four are found.
 */
package com.rendaro.rendaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendaro.rendaro.R;

public final class SortCellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout sortCellBg;

  @NonNull
  public final ImageView sortIcon;

  @NonNull
  public final TextView sortName;

  @NonNull
  public final TextView unitPriceTextview;

  private SortCellBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout sortCellBg,
      @NonNull ImageView sortIcon, @NonNull TextView sortName,
      @NonNull TextView unitPriceTextview) {
    this.rootView = rootView;
    this.sortCellBg = sortCellBg;
    this.sortIcon = sortIcon;
    this.sortName = sortName;
    this.unitPriceTextview = unitPriceTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SortCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SortCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here. The explicit addView below does the attaching, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.sort_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SortCellBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. id always holds
    // the last id tried, so the message names the first missing view. For example, if sort_icon is
    // absent, sort_name and unit_price_textview are never searched.
    missingId: {
      id = R.id.sort_cell_bg;
      // findChildViewById searches only below the root and returns null when the root is not a
      // ViewGroup. A null result also ends in the missing-id error.
      LinearLayout sortCellBg = ViewBindings.findChildViewById(rootView, id);
      if (sortCellBg == null) {
        break missingId;
      }

      id = R.id.sort_icon;
      ImageView sortIcon = ViewBindings.findChildViewById(rootView, id);
      if (sortIcon == null) {
        break missingId;
      }

      id = R.id.sort_name;
      TextView sortName = ViewBindings.findChildViewById(rootView, id);
      if (sortName == null) {
        break missingId;
      }

      id = R.id.unit_price_textview;
      TextView unitPriceTextview = ViewBindings.findChildViewById(rootView, id);
      if (unitPriceTextview == null) {
        break missingId;
      }

      return new SortCellBinding((RelativeLayout) rootView, sortCellBg, sortIcon, sortName,
          unitPriceTextview);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
