/*
 * Binds the home notification layout: two text views, a bell image and a button, all AppCompat
 * widgets, under a ConstraintLayout root. inflate creates the tree and calls bind. bind resolves
 * have_notify, notify_bell, routing_notify and user_name in that order, and throws
 * NullPointerException naming the first one absent. On success the binding holds the four
 * references, and callers fill the text and set the button's listener through them.
 */
package com.rendaro.rendaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendaro.rendaro.R;

public final class HomeNotifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView haveNotify;

  @NonNull
  public final AppCompatImageView notifyBell;

  @NonNull
  public final AppCompatButton routingNotify;

  @NonNull
  public final AppCompatTextView userName;

  private HomeNotifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView haveNotify, @NonNull AppCompatImageView notifyBell,
      @NonNull AppCompatButton routingNotify, @NonNull AppCompatTextView userName) {
    this.rootView = rootView;
    this.haveNotify = haveNotify;
    this.notifyBell = notifyBell;
    this.routingNotify = routingNotify;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater; if attachToParent is true with a
    // null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.home_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeNotifyBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // The lookup order fixes which id is reported: if user_name and notify_bell are both missing,
    // the message names notify_bell.
    missingId: {
      id = R.id.have_notify;
      AppCompatTextView haveNotify = ViewBindings.findChildViewById(rootView, id);
      if (haveNotify == null) {
        break missingId;
      }

      id = R.id.notify_bell;
      AppCompatImageView notifyBell = ViewBindings.findChildViewById(rootView, id);
      if (notifyBell == null) {
        break missingId;
      }

      id = R.id.routing_notify;
      AppCompatButton routingNotify = ViewBindings.findChildViewById(rootView, id);
      if (routingNotify == null) {
        break missingId;
      }

      // Each found view must also be of the declared AppCompat type; the generic findChildViewById
      // return is assigned without a check, so a mismatch surfaces as ClassCastException here.
      id = R.id.user_name;
      AppCompatTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout.
      return new HomeNotifyBinding((ConstraintLayout) rootView, haveNotify, notifyBell,
          routingNotify, userName);
    }
    // The resource name gives the readable id entry, for example one ending in "id/user_name",
    // instead of the int value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
