/*
 * Holds the RecyclerView and title text of the mv_campaign_view layout, rooted in a
 * ConstraintLayout. bind locates both children by id and builds the holder only when both exist.
 * Otherwise it throws a NullPointerException naming the missing one. The inflate overloads end in
 * bind, and callers can also pass in a view they inflated themselves.
 */
package com.rendaro.rendaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendaro.rendaro.R;

public final class MvCampaignViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView campaignRecycler;

  @NonNull
  public final TextView campaignTitle;

  private MvCampaignViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView campaignRecycler, @NonNull TextView campaignTitle) {
    this.rootView = rootView;
    this.campaignRecycler = campaignRecycler;
    this.campaignTitle = campaignTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MvCampaignViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must not be null when attachToParent is true. Inflating against parent with false still
   * builds layout params from it before the explicit addView.
   */
  @NonNull
  public static MvCampaignViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mv_campaign_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MvCampaignViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The recycler is looked up before the title; id is set ahead of each lookup so a break leaves
    // the failing id.
    missingId: {
      id = R.id.campaignRecycler;
      RecyclerView campaignRecycler = ViewBindings.findChildViewById(rootView, id);
      if (campaignRecycler == null) {
        break missingId;
      }

      id = R.id.campaignTitle;
      TextView campaignTitle = ViewBindings.findChildViewById(rootView, id);
      if (campaignTitle == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout, otherwise the cast throws.
      return new MvCampaignViewBinding((ConstraintLayout) rootView, campaignRecycler, campaignTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
