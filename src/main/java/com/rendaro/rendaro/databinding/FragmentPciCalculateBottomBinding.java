/*
 * Binds fragment_pci_calculate_bottom. Its LinearLayout root is exposed twice, as getRoot() and as
 * the public field pciCoordinator, along with nine text and image views found beneath it. bind
 * takes pciCoordinator straight from the root by cast, then looks up the nine children in a fixed
 * order and throws with the first missing id. FragmentPciResultBinding calls this bind on an
 * included view, so a gap here also surfaces while binding that screen.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendaro.rendaro.R;

/**
 * Holds the views of the fragment_pci_calculate_bottom layout. bind either returns an instance with every field
 * set or throws, so no field is ever null.
 */
public final class FragmentPciCalculateBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, so a change made through one field shows through the other.
   */
  @NonNull
  public final LinearLayout pciCoordinator;

  @NonNull
  public final TextView changePrice;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final TextView historyPrice;

  @NonNull
  public final TextView historyText;

  @NonNull
  public final TextView infoTextView;

  @NonNull
  public final ImageView pciLineImage;

  @NonNull
  public final ImageView ratioImage;

  @NonNull
  public final TextView ratioValue;

  @NonNull
  public final TextView todayPrice;

  /**
   * rootView and pciCoordinator arrive as the same reference from bind. The other nine parameters
   * follow field order.
   */
  private FragmentPciCalculateBottomBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout pciCoordinator,
      @NonNull TextView changePrice, @NonNull TextView dateTextView,
      @NonNull TextView historyPrice, @NonNull TextView historyText,
      @NonNull TextView infoTextView, @NonNull ImageView pciLineImage,
      @NonNull ImageView ratioImage, @NonNull TextView ratioValue, @NonNull TextView todayPrice) {
    this.rootView = rootView;
    this.pciCoordinator = pciCoordinator;
    this.changePrice = changePrice;
    this.dateTextView = dateTextView;
    this.historyPrice = historyPrice;
    this.historyText = historyText;
    this.infoTextView = infoTextView;
    this.pciLineImage = pciLineImage;
    this.ratioImage = ratioImage;
    this.ratioValue = ratioValue;
    this.todayPrice = todayPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPciCalculateBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller is responsible for placing getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPciCalculateBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag stays false so the returned view is the layout root. parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_pci_calculate_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPciCalculateBottomBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its ID is reported.
    int id;
    // Every lookup below is a null check that breaks out of this block.
    missingId: {
      // Taken from the root rather than searched for, because findChildViewById looks only below
      // the root and would not match the root's own id. This cast runs before any lookup, so a
      // non-LinearLayout root throws ClassCastException even when children are also missing.
      LinearLayout pciCoordinator = (LinearLayout) rootView;

      // With changePrice present and dateTextView absent, the block exits at the next check with
      // id equal to R.id.dateTextView. That is the name reported.
      id = R.id.changePrice;
      TextView changePrice = ViewBindings.findChildViewById(rootView, id);
      if (changePrice == null) {
        break missingId;
      }

      id = R.id.dateTextView;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.historyPrice;
      TextView historyPrice = ViewBindings.findChildViewById(rootView, id);
      if (historyPrice == null) {
        break missingId;
      }

      id = R.id.historyText;
      TextView historyText = ViewBindings.findChildViewById(rootView, id);
      if (historyText == null) {
        break missingId;
      }

      id = R.id.infoTextView;
      TextView infoTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoTextView == null) {
        break missingId;
      }

      // For the two ImageView lookups, a view with the id but another class fails the generic cast
      // rather than returning null.
      id = R.id.pciLineImage;
      ImageView pciLineImage = ViewBindings.findChildViewById(rootView, id);
      if (pciLineImage == null) {
        break missingId;
      }

      id = R.id.ratioImage;
      ImageView ratioImage = ViewBindings.findChildViewById(rootView, id);
      if (ratioImage == null) {
        break missingId;
      }

      id = R.id.ratioValue;
      TextView ratioValue = ViewBindings.findChildViewById(rootView, id);
      if (ratioValue == null) {
        break missingId;
      }

      id = R.id.todayPrice;
      TextView todayPrice = ViewBindings.findChildViewById(rootView, id);
      if (todayPrice == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once through pciCoordinator, which is how
      // both fields end up holding one object.
      return new FragmentPciCalculateBottomBinding((LinearLayout) rootView, pciCoordinator, changePrice, dateTextView, historyPrice,
          historyText, infoTextView, pciLineImage, ratioImage, ratioValue, todayPrice);
    }
    // Only reached after a break, with id still set to the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
