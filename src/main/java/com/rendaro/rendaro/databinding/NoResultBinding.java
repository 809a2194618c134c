/*
 * Binds the no_result layout: a RelativeLayout root and eleven required children held in final
 * typed fields. The children are two buttons, two RelativeLayouts, two images and five text views.
 * inflate produces the tree without attaching it, optionally adds it to a parent, then passes it
 * to bind. bind looks up each child below the root in alphabetical field order, and either builds
 * the binding or throws naming the first view it could not find.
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

public final class NoResultBinding implements ViewBinding {
  /**
   * Returned as is by getRoot; all eleven children were found beneath this view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button createFollowList;

  @NonNull
  public final TextView descriptionTxt;

  @NonNull
  public final RelativeLayout emptyRelativeOne;

  @NonNull
  public final RelativeLayout emptyRelativeTwo;

  @NonNull
  public final TextView firstLine;

  @NonNull
  public final Button goHome;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageFollowList;

  @NonNull
  public final TextView phraseText;

  @NonNull
  public final TextView secondLine;

  @NonNull
  public final TextView title;

  /**
   * Private, and called only from bind, so every instance has all eleven fields resolved to
   * non-null views.
   */
  private NoResultBinding(@NonNull RelativeLayout rootView, @NonNull Button createFollowList,
      @NonNull TextView descriptionTxt, @NonNull RelativeLayout emptyRelativeOne,
      @NonNull RelativeLayout emptyRelativeTwo, @NonNull TextView firstLine,
      @NonNull Button goHome, @NonNull ImageView image, @NonNull ImageView imageFollowList,
      @NonNull TextView phraseText, @NonNull TextView secondLine, @NonNull TextView title) {
    this.rootView = rootView;
    this.createFollowList = createFollowList;
    this.descriptionTxt = descriptionTxt;
    this.emptyRelativeOne = emptyRelativeOne;
    this.emptyRelativeTwo = emptyRelativeTwo;
    this.firstLine = firstLine;
    this.goHome = goHome;
    this.image = image;
    this.imageFollowList = imageFollowList;
    this.phraseText = phraseText;
    this.secondLine = secondLine;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root element's layout attributes are not applied against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the new root itself; setting
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.no_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoResultBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // The labeled block gives every lookup one shared failure path: a break skips the constructor
    // call and falls through to the throw below.
    missingId: {
      id = R.id.createFollowList;
      Button createFollowList = ViewBindings.findChildViewById(rootView, id);
      if (createFollowList == null) {
        break missingId;
      }

      id = R.id.descriptionTxt;
      TextView descriptionTxt = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTxt == null) {
        break missingId;
      }

      id = R.id.emptyRelativeOne;
      RelativeLayout emptyRelativeOne = ViewBindings.findChildViewById(rootView, id);
      if (emptyRelativeOne == null) {
        break missingId;
      }

      id = R.id.emptyRelativeTwo;
      RelativeLayout emptyRelativeTwo = ViewBindings.findChildViewById(rootView, id);
      if (emptyRelativeTwo == null) {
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

      id = R.id.imageFollowList;
      ImageView imageFollowList = ViewBindings.findChildViewById(rootView, id);
      if (imageFollowList == null) {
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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root and throws ClassCastException for any other type.
      return new NoResultBinding((RelativeLayout) rootView, createFollowList, descriptionTxt,
          emptyRelativeOne, emptyRelativeTwo, firstLine, goHome, image, imageFollowList, phraseText,
          secondLine, title);
    }
    // For example, if createFollowList and descriptionTxt exist but emptyRelativeOne does not, id
    // equals R.id.emptyRelativeOne and the message ends with id/emptyRelativeOne. The views after
    // it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
