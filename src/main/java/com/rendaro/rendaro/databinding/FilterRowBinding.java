/*
 * Binds the filter_row layout to its RelativeLayout root and five children. One child is the app's
 * FilterPriceSearch view, which this layout embeds directly. inflate always goes through bind.
 * bind looks up each child by id, stops at the first one missing and throws with its name, and
 * only otherwise calls the private constructor.
 */
package com.rendaro.rendaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendaro.rendaro.R;
import com.rendaro.rendaro.components.filtersort.filtersearch.FilterPriceSearch;

public final class FilterRowBinding implements ViewBinding {
  /**
   * bind casts to RelativeLayout, so a different root type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView allOneTitle;

  @NonNull
  public final LinearLayout cloudBox;

  @NonNull
  public final FrameLayout expandIcon;

  /**
   * Typed as the custom FilterPriceSearch view; if the view with this id is another class, the
   * lookup assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FilterPriceSearch filterPriceSearch;

  @NonNull
  public final View line;

  /**
   * Instances come only from bind, so every argument here has already been null-checked.
   */
  private FilterRowBinding(@NonNull RelativeLayout rootView, @NonNull TextView allOneTitle,
      @NonNull LinearLayout cloudBox, @NonNull FrameLayout expandIcon,
      @NonNull FilterPriceSearch filterPriceSearch, @NonNull View line) {
    this.rootView = rootView;
    this.allOneTitle = allOneTitle;
    this.cloudBox = cloudBox;
    this.expandIcon = expandIcon;
    this.filterPriceSearch = filterPriceSearch;
    this.line = line;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a detached row with no parent layout params.
   */
  @NonNull
  public static FilterRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static FilterRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so that inflate returns the row root for bind; the optional parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.filter_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterRowBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The lookups run in declaration order, so with cloudBox and line both missing the exception
    // names cloudBox.
    missingId: {
      id = R.id.allOneTitle;
      TextView allOneTitle = ViewBindings.findChildViewById(rootView, id);
      if (allOneTitle == null) {
        break missingId;
      }

      id = R.id.cloudBox;
      LinearLayout cloudBox = ViewBindings.findChildViewById(rootView, id);
      if (cloudBox == null) {
        break missingId;
      }

      id = R.id.expandIcon;
      FrameLayout expandIcon = ViewBindings.findChildViewById(rootView, id);
      if (expandIcon == null) {
        break missingId;
      }

      id = R.id.filter_price_search;
      FilterPriceSearch filterPriceSearch = ViewBindings.findChildViewById(rootView, id);
      if (filterPriceSearch == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      return new FilterRowBinding((RelativeLayout) rootView, allOneTitle, cloudBox, expandIcon,
          filterPriceSearch, line);
    }
    // Converts the id to a full name such as com.rendaro.rendaro:id/expandIcon for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
