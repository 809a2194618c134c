/*
 * Gives typed access to the fragment_p_d_bottom_sheet views: a MarketMessage and a PlusMinus from
 * the project's components, an ImageView, a TextView and a RecyclerView. Only the three-argument
 * inflate is offered, so every caller states a parent and whether to attach. It uses the same bind
 * sequence as the other bindings. Each resource id here is snake_case, while its field is camel
 * case.
 */
package com.rendaro.rendaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendaro.rendaro.R;
import com.rendaro.rendaro.components.marketmessage.MarketMessage;
import com.rendaro.rendaro.components.plusminus.PlusMinus;

/**
 * Binding for fragment_p_d_bottom_sheet, the market product detail sheet.
 */
public final class FragmentPDBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Assigned from the generic lookup. A view with this id but a different class throws
   * ClassCastException instead of reaching the missing-view path.
   */
  @NonNull
  public final MarketMessage marketMessage;

  @NonNull
  public final ImageView pdImage;

  @NonNull
  public final TextView pdName;

  @NonNull
  public final PlusMinus pdPlusMinus;

  @NonNull
  public final RecyclerView pdSellersRv;

  /**
   * Reached only from bind, after all five lookups returned a view.
   */
  private FragmentPDBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull MarketMessage marketMessage,
      @NonNull ImageView pdImage, @NonNull TextView pdName, @NonNull PlusMinus pdPlusMinus,
      @NonNull RecyclerView pdSellersRv) {
    this.rootView = rootView;
    this.marketMessage = marketMessage;
    this.pdImage = pdImage;
    this.pdName = pdName;
    this.pdPlusMinus = pdPlusMinus;
    this.pdSellersRv = pdSellersRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The sole inflating factory, with no one-argument overload. To inflate detached, a caller
   * passes null and false explicitly.
   */
  @NonNull
  public static FragmentPDBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so this call always returns the inflated root. With
    // attachToParent true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_p_d_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPDBottomSheetBinding bind(@NonNull View rootView) {
    // A missing view is reported by its resource name.
    int id;
    // id survives the block, so after any break it names the lookup that came back null.
    missingId: {
      // Example of the name mapping: R.id.market_message feeds the field marketMessage. A missing
      // view is reported under its snake_case resource name, not the field name.
      id = R.id.market_message;
      MarketMessage marketMessage = ViewBindings.findChildViewById(rootView, id);
      if (marketMessage == null) {
        break missingId;
      }
      id = R.id.pd_image;
      ImageView pdImage = ViewBindings.findChildViewById(rootView, id);
      if (pdImage == null) {
        break missingId;
      }
      id = R.id.pd_name;
      TextView pdName = ViewBindings.findChildViewById(rootView, id);
      if (pdName == null) {
        break missingId;
      }
      id = R.id.pd_plus_minus;
      PlusMinus pdPlusMinus = ViewBindings.findChildViewById(rootView, id);
      if (pdPlusMinus == null) {
        break missingId;
      }
      id = R.id.pd_sellers_rv;
      RecyclerView pdSellersRv = ViewBindings.findChildViewById(rootView, id);
      if (pdSellersRv == null) {
        break missingId;
      }
      // Only reached when all five views exist. The root is cast to LinearLayout to match getRoot.
      return new FragmentPDBottomSheetBinding((LinearLayout) rootView, marketMessage, pdImage, pdName,
          pdPlusMinus, pdSellersRv);
    }
    // Converts the failed id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
