/*
 * Gives typed access to the campaign skeleton layout. Either inflate overload builds the view tree
 * and passes its root to bind. bind finds the single required LinearLayout child and wraps the
 * root and that child in an immutable holder, or throws when the child is absent. The private
 * constructor makes bind the only way to get an instance.
 */
package com.rendaro.rendaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendaro.rendaro.R;

public final class AllCampaignSkeletonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout campaignLyt;

  private AllCampaignSkeletonBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout campaignLyt) {
    this.rootView = rootView;
    this.campaignLyt = campaignLyt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllCampaignSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllCampaignSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the layout's own root as the return value while still letting
    // parent supply layout parameters. Attaching happens by hand below, and a true flag with a
    // null parent fails there.
    View root = inflater.inflate(R.layout.all_campaign_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllCampaignSkeletonBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID for the error message.
    int id;
    missingId: {
      LinearLayout campaignLyt = ViewBindings.findChildViewById(rootView, R.id.campaignLyt);
      if (campaignLyt == null) {
        id = R.id.campaignLyt;
        break missingId;
      }

      return new AllCampaignSkeletonBinding((RelativeLayout) rootView, campaignLyt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
