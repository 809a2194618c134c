/*
 * Binds the market_message layout, a LinearLayout root holding the message_tv TextView. The root
 * is published twice, as the private root and as showMessageLl, so any change made through
 * showMessageLl applies to the whole layout. Both inflate overloads end in bind, which looks up
 * only the text view.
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

public final class MarketMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final LinearLayout showMessageLl;

  private MarketMessageBinding(@NonNull LinearLayout rootView, @NonNull TextView messageTv,
      @NonNull LinearLayout showMessageLl) {
    this.rootView = rootView;
    this.messageTv = messageTv;
    this.showMessageLl = showMessageLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for layout params, and attaching happens afterwards through addView.
   * Passing true with a null parent fails there.
   */
  @NonNull
  public static MarketMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.market_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketMessageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    // message_tv is the only lookup, so it is the only id this method can report.
    missingId: {
      id = R.id.message_tv;
      TextView messageTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      // Cast after the lookup, so a root that is not a LinearLayout fails here with
      // ClassCastException rather than the missing-view error. id is not changed for this step.
      LinearLayout showMessageLl = (LinearLayout) rootView;

      return new MarketMessageBinding((LinearLayout) rootView, messageTv, showMessageLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
