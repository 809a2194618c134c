/*
 * Binds the fragment_pci_calculate_open_bottom layout to typed references for its containers,
 * labels and images. The inflate overloads build the tree and delegate to bind. bind resolves
 * eleven children by id in a fixed order and throws, naming the first one absent. The twelfth
 * reference, pciCoordinator2, is the root view itself rather than a looked-up child. The resulting
 * holder is immutable, and getRoot and pciCoordinator2 return the same LinearLayout.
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

public final class FragmentPciCalculateOpenBottomBinding implements ViewBinding {
  /**
   * The inflated root; the same object is also published as pciCoordinator2.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout calculateRelativeTwo2;

  @NonNull
  public final TextView changePrice2;

  @NonNull
  public final RelativeLayout changeRlt2;

  @NonNull
  public final TextView changeText2;

  /**
   * Same instance as rootView, kept as a public field so the root is reachable by this name as
   * well as through getRoot.
   */
  @NonNull
  public final LinearLayout pciCoordinator2;

  @NonNull
  public final RelativeLayout pciRelative2;

  @NonNull
  public final ImageView pciResultRatioImg;

  @NonNull
  public final ImageView pciResultTlImg;

  @NonNull
  public final ImageView ratioImage2;

  @NonNull
  public final RelativeLayout ratioRlt2;

  @NonNull
  public final TextView ratioText2;

  @NonNull
  public final TextView ratioValue2;

  private FragmentPciCalculateOpenBottomBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout calculateRelativeTwo2, @NonNull TextView changePrice2,
      @NonNull RelativeLayout changeRlt2, @NonNull TextView changeText2,
      @NonNull LinearLayout pciCoordinator2, @NonNull RelativeLayout pciRelative2,
      @NonNull ImageView pciResultRatioImg, @NonNull ImageView pciResultTlImg,
      @NonNull ImageView ratioImage2, @NonNull RelativeLayout ratioRlt2,
      @NonNull TextView ratioText2, @NonNull TextView ratioValue2) {
    this.rootView = rootView;
    this.calculateRelativeTwo2 = calculateRelativeTwo2;
    this.changePrice2 = changePrice2;
    this.changeRlt2 = changeRlt2;
    this.changeText2 = changeText2;
    this.pciCoordinator2 = pciCoordinator2;
    this.pciRelative2 = pciRelative2;
    this.pciResultRatioImg = pciResultRatioImg;
    this.pciResultTlImg = pciResultTlImg;
    this.ratioImage2 = ratioImage2;
    this.ratioRlt2 = ratioRlt2;
    this.ratioText2 = ratioText2;
    this.ratioValue2 = ratioValue2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPciCalculateOpenBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root carries no parent-derived layout params
    // until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPciCalculateOpenBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root, which bind expects; passing
    // true would return parent instead.
    View root = inflater.inflate(R.layout.fragment_pci_calculate_open_bottom, parent, false);
    // When attaching, parent must be non-null, since addView is invoked on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPciCalculateOpenBottomBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view; its id is then reported below.
    int id;
    missingId: {
      id = R.id.calculateRelativeTwo2;
      RelativeLayout calculateRelativeTwo2 = ViewBindings.findChildViewById(rootView, id);
      if (calculateRelativeTwo2 == null) {
        break missingId;
      }

      id = R.id.changePrice2;
      TextView changePrice2 = ViewBindings.findChildViewById(rootView, id);
      if (changePrice2 == null) {
        break missingId;
      }

      id = R.id.changeRlt2;
      RelativeLayout changeRlt2 = ViewBindings.findChildViewById(rootView, id);
      if (changeRlt2 == null) {
        break missingId;
      }

      id = R.id.changeText2;
      TextView changeText2 = ViewBindings.findChildViewById(rootView, id);
      if (changeText2 == null) {
        break missingId;
      }

      // No lookup here: findChildViewById searches only beneath rootView, so the root is taken
      // directly. The cast throws ClassCastException if the root is not a LinearLayout, before any
      // later lookup runs.
      LinearLayout pciCoordinator2 = (LinearLayout) rootView;

      // Lookups resume after the root assignment; a missing view from here on still reports its
      // own id, because id is reassigned before each search.
      id = R.id.pciRelative2;
      RelativeLayout pciRelative2 = ViewBindings.findChildViewById(rootView, id);
      if (pciRelative2 == null) {
        break missingId;
      }

      id = R.id.pciResultRatioImg;
      ImageView pciResultRatioImg = ViewBindings.findChildViewById(rootView, id);
      if (pciResultRatioImg == null) {
        break missingId;
      }

      id = R.id.pciResultTlImg;
      ImageView pciResultTlImg = ViewBindings.findChildViewById(rootView, id);
      if (pciResultTlImg == null) {
        break missingId;
      }

      id = R.id.ratioImage2;
      ImageView ratioImage2 = ViewBindings.findChildViewById(rootView, id);
      if (ratioImage2 == null) {
        break missingId;
      }

      id = R.id.ratioRlt2;
      RelativeLayout ratioRlt2 = ViewBindings.findChildViewById(rootView, id);
      if (ratioRlt2 == null) {
        break missingId;
      }

      id = R.id.ratioText2;
      TextView ratioText2 = ViewBindings.findChildViewById(rootView, id);
      if (ratioText2 == null) {
        break missingId;
      }

      id = R.id.ratioValue2;
      TextView ratioValue2 = ViewBindings.findChildViewById(rootView, id);
      if (ratioValue2 == null) {
        break missingId;
      }

      // rootView is cast again for the private root field; both casts act on the same object, so
      // they succeed or fail together.
      return new FragmentPciCalculateOpenBottomBinding((LinearLayout) rootView,
          calculateRelativeTwo2, changePrice2, changeRlt2, changeText2, pciCoordinator2,
          pciRelative2, pciResultRatioImg, pciResultTlImg, ratioImage2, ratioRlt2, ratioText2,
          ratioValue2);
    }
    // getResourceName gives the full package:type/entry name of the failing id, e.g.
    // com.rendaro.rendaro:id/ratioValue2 when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked exception, so inflate and bind callers need no try block; the crash message names
    // the absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
