/*
 * Binds the bottomsheet_mediaplayer layout: a CoordinatorLayout root that holds a ProgressBar and
 * a StyledPlayerView. bind looks up the two child views by id, uses the root itself as
 * videoCompareLayout, and throws NullPointerException naming the first id it cannot find.
 */
package com.rendaro.rendaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendaro.rendaro.R;
import com.google.android.exoplayer2.ui.StyledPlayerView;

public final class BottomsheetMediaplayerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The root itself, also held privately as rootView.
   */
  @NonNull
  public final CoordinatorLayout videoCompareLayout;

  @NonNull
  public final StyledPlayerView videoView;

  private BottomsheetMediaplayerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull CoordinatorLayout videoCompareLayout,
      @NonNull StyledPlayerView videoView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.videoCompareLayout = videoCompareLayout;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetMediaplayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching; if attachToParent is true the root is added to parent afterwards,
   * so parent must be non-null in that case.
   */
  @NonNull
  public static BottomsheetMediaplayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottomsheet_mediaplayer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetMediaplayerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast comes after the progress_bar lookup, so a root of the wrong type throws
      // ClassCastException only if progress_bar was found; otherwise the missing-view error wins.
      CoordinatorLayout videoCompareLayout = (CoordinatorLayout) rootView;

      id = R.id.videoView;
      StyledPlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new BottomsheetMediaplayerBinding((CoordinatorLayout) rootView, progressBar,
          videoCompareLayout, videoView);
    }
    // If progress_bar is present but videoView is not, id still holds R.id.videoView, and its
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
