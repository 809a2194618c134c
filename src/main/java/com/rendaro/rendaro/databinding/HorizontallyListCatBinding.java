/*
 * Binds the horizontally_list_cat layout, a LinearLayout root with a title, a second text, a price
 * text and a RecyclerView, to final fields. inflate builds the tree and calls bind. bind first
 * takes the root as cellLayout, then searches for each child by ID and throws a
 * NullPointerException naming the first one absent.
 */
package com.rendaro.rendaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendaro.rendaro.R;

public final class HorizontallyListCatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Alias of the root view, set by a cast in bind rather than by an ID search.
   */
  @NonNull
  public final LinearLayout cellLayout;

  @NonNull
  public final TextView hplAllTv;

  @NonNull
  public final RecyclerView hplRecyclerView;

  @NonNull
  public final TextView hplTitle;

  @NonNull
  public final TextView unitPriceTextview;

  private HorizontallyListCatBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cellLayout, @NonNull TextView hplAllTv,
      @NonNull RecyclerView hplRecyclerView, @NonNull TextView hplTitle,
      @NonNull TextView unitPriceTextview) {
    this.rootView = rootView;
    this.cellLayout = cellLayout;
    this.hplAllTv = hplAllTv;
    this.hplRecyclerView = hplRecyclerView;
    this.hplTitle = hplTitle;
    this.unitPriceTextview = unitPriceTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizontallyListCatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HorizontallyListCatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout's own root; addView below
    // attaches it when asked.
    View root = inflater.inflate(R.layout.horizontally_list_cat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizontallyListCatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any ID is assigned; a root of another type fails here with
      // ClassCastException. The code still compiles because every break comes after id is set.
      LinearLayout cellLayout = (LinearLayout) rootView;

      id = R.id.hplAllTv;
      TextView hplAllTv = ViewBindings.findChildViewById(rootView, id);
      if (hplAllTv == null) {
        break missingId;
      }

      id = R.id.hplRecyclerView;
      RecyclerView hplRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (hplRecyclerView == null) {
        break missingId;
      }

      id = R.id.hplTitle;
      TextView hplTitle = ViewBindings.findChildViewById(rootView, id);
      if (hplTitle == null) {
        break missingId;
      }

      // The only check not shared with the skeleton variant; a layout without this view fails
      // here.
      id = R.id.unit_price_textview;
      TextView unitPriceTextview = ViewBindings.findChildViewById(rootView, id);
      if (unitPriceTextview == null) {
        break missingId;
      }

      return new HorizontallyListCatBinding((LinearLayout) rootView, cellLayout, hplAllTv,
          hplRecyclerView, hplTitle, unitPriceTextview);
    }
    // Resolves the stored ID to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
