/*
 * Binds the search_filter_row layout: inflate produces a RelativeLayout-rooted tree and bind
 * fetches its three required children, allOneTitle, cloudBox and expandIcon, in that order, before
 * creating the binding. The fields are final and set once in the private constructor, so a binding
 * keeps referring to the views of the tree it was made from.
 */
package com.rendaro.rendaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendaro.rendaro.R;

public final class SearchFilterRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView allOneTitle;

  @NonNull
  public final LinearLayout cloudBox;

  @NonNull
  public final FrameLayout expandIcon;

  private SearchFilterRowBinding(@NonNull RelativeLayout rootView, @NonNull TextView allOneTitle,
      @NonNull LinearLayout cloudBox, @NonNull FrameLayout expandIcon) {
    this.rootView = rootView;
    this.allOneTitle = allOneTitle;
    this.cloudBox = cloudBox;
    this.expandIcon = expandIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchFilterRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchFilterRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true the view is added to parent
    // afterwards, so a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.search_filter_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchFilterRowBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in declaration order and stop at the first null; for example, if both
    // cloudBox and expandIcon are absent, the thrown message names only cloudBox.
    missingId: {
      TextView allOneTitle = ViewBindings.findChildViewById(rootView, R.id.allOneTitle);
      if (allOneTitle == null) {
        id = R.id.allOneTitle;
        break missingId;
      }
      LinearLayout cloudBox = ViewBindings.findChildViewById(rootView, R.id.cloudBox);
      if (cloudBox == null) {
        id = R.id.cloudBox;
        break missingId;
      }
      FrameLayout expandIcon = ViewBindings.findChildViewById(rootView, R.id.expandIcon);
      if (expandIcon == null) {
        id = R.id.expandIcon;
        break missingId;
      }
      return new SearchFilterRowBinding((RelativeLayout) rootView, allOneTitle, cloudBox,
          expandIcon);
    }
    // getResourceName turns the int id back into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
