/*
 * Binds the notify_skeleton layout: a RelativeLayout root with one required LinearLayout child,
 * exposed as notifySkeleton. inflate builds the tree and passes it to bind. bind checks for that
 * child and throws naming its ID when it is absent.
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

public final class NotifySkeletonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found under the ID notify_skeleton; the snake_case ID maps to this camelCase field.
   */
  @NonNull
  public final LinearLayout notifySkeleton;

  private NotifySkeletonBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout notifySkeleton) {
    this.rootView = rootView;
    this.notifySkeleton = notifySkeleton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifySkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifySkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the new root itself; a true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.notify_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifySkeletonBinding bind(@NonNull View rootView) {
    // Looks up the required child view; if it is missing, it is reported by its ID.
    int id;
    missingId: {
      id = R.id.notify_skeleton;
      LinearLayout notifySkeleton = ViewBindings.findChildViewById(rootView, id);
      if (notifySkeleton == null) {
        break missingId;
      }

      // Requires a RelativeLayout root, otherwise throws ClassCastException.
      return new NotifySkeletonBinding((RelativeLayout) rootView, notifySkeleton);
    }
    // Only reachable when notify_skeleton was not found, so the message always ends with
    // id/notify_skeleton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
