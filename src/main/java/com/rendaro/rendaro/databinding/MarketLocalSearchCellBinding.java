/*
 * Binds the market_local_search_cell layout, a LinearLayout root with a single TextView,
 * searchTxt. Both inflate overloads pass the new root to bind, which rejects any root that lacks
 * that child.
 */
package com.rendaro.rendaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendaro.rendaro.R;

public final class MarketLocalSearchCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView searchTxt;

  private MarketLocalSearchCellBinding(@NonNull LinearLayout rootView, @NonNull TextView searchTxt) {
    this.rootView = rootView;
    this.searchTxt = searchTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketLocalSearchCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and adds the root afterwards, so true requires a non-null parent.
   */
  @NonNull
  public static MarketLocalSearchCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.market_local_search_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketLocalSearchCellBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    // Only searchTxt can be reported as missing. A root that is not a LinearLayout instead throws
    // ClassCastException at the constructor call.
    missingId: {
      id = R.id.searchTxt;
      TextView searchTxt = ViewBindings.findChildViewById(rootView, id);
      if (searchTxt == null) {
        break missingId;
      }

      return new MarketLocalSearchCellBinding((LinearLayout) rootView, searchTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
