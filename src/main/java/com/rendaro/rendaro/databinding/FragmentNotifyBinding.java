/*
 * Binds the fragment_notify layout to typed view references. The inflate overloads build the view
 * tree and pass its root to bind. bind looks up three required children by id and returns an
 * immutable holder, or throws naming the first id it could not find.
 */
package com.rendaro.rendaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendaro.rendaro.R;
import com.rendaro.rendaro.components.notify.NoNotify;

public final class FragmentNotifyBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot as its concrete ConstraintLayout type so callers need no
   * cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NoNotify notify;

  @NonNull
  public final RecyclerView notifyRecycler;

  @NonNull
  public final SwipeRefreshLayout notifySwipe;

  private FragmentNotifyBinding(@NonNull ConstraintLayout rootView, @NonNull NoNotify notify,
      @NonNull RecyclerView notifyRecycler, @NonNull SwipeRefreshLayout notifySwipe) {
    this.rootView = rootView;
    this.notify = notify;
    this.notifyRecycler = notifyRecycler;
    this.notifySwipe = notifySwipe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree; the caller must add getRoot to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the new layout root instead of
    // parent, so bind receives the right view; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_notify, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotifyBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view; its id is then reported below.
    int id;
    missingId: {
      id = R.id.notify;
      NoNotify notify = ViewBindings.findChildViewById(rootView, id);
      if (notify == null) {
        break missingId;
      }

      id = R.id.notify_recycler;
      RecyclerView notifyRecycler = ViewBindings.findChildViewById(rootView, id);
      if (notifyRecycler == null) {
        break missingId;
      }

      id = R.id.notify_swipe;
      SwipeRefreshLayout notifySwipe = ViewBindings.findChildViewById(rootView, id);
      if (notifySwipe == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a ConstraintLayout, for example
      // when bind is handed a view inflated from another layout.
      return new FragmentNotifyBinding((ConstraintLayout) rootView, notify, notifyRecycler,
          notifySwipe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
