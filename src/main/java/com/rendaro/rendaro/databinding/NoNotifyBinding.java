/*
 * Wraps the no_notify layout, a RelativeLayout root with six required children, in final typed
 * fields so callers skip per-view lookups. Both inflate overloads build the view tree and hand its
 * root to bind. bind resolves each child by ID in alphabetical field order and fails fast on the
 * first absent one. bind can also wrap a tree inflated elsewhere, provided it has the same root
 * type and IDs.
 */
package com.rendaro.rendaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendaro.rendaro.R;

public final class NoNotifyBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the same view the children were
   * searched under.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout emptyRelativeOne;

  @NonNull
  public final TextView firstLine;

  @NonNull
  public final Button goHome;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView phraseText;

  @NonNull
  public final TextView secondLine;

  private NoNotifyBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout emptyRelativeOne, @NonNull TextView firstLine,
      @NonNull Button goHome, @NonNull ImageView image, @NonNull TextView phraseText,
      @NonNull TextView secondLine) {
    this.rootView = rootView;
    this.emptyRelativeOne = emptyRelativeOne;
    this.firstLine = firstLine;
    this.goHome = goHome;
    this.image = image;
    this.phraseText = phraseText;
    this.secondLine = secondLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so layout attributes on the layout's root element are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so inflate returns the new root rather than the parent, while a
    // non-null parent still supplies layout parameters. Passing true for attachToParent needs a
    // non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.no_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoNotifyBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.emptyRelativeOne;
      RelativeLayout emptyRelativeOne = ViewBindings.findChildViewById(rootView, id);
      if (emptyRelativeOne == null) {
        break missingId;
      }

      id = R.id.firstLine;
      TextView firstLine = ViewBindings.findChildViewById(rootView, id);
      if (firstLine == null) {
        break missingId;
      }

      id = R.id.goHome;
      Button goHome = ViewBindings.findChildViewById(rootView, id);
      if (goHome == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.phraseText;
      TextView phraseText = ViewBindings.findChildViewById(rootView, id);
      if (phraseText == null) {
        break missingId;
      }

      id = R.id.secondLine;
      TextView secondLine = ViewBindings.findChildViewById(rootView, id);
      if (secondLine == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new NoNotifyBinding((RelativeLayout) rootView, emptyRelativeOne, firstLine, goHome,
          image, phraseText, secondLine);
    }
    // Reached only by a break, with id still holding the last ID tried. For example, if
    // emptyRelativeOne is found but firstLine is not, the message ends with id/firstLine.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
