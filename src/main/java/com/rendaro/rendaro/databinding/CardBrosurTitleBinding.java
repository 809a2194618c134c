/*
 * Binds the card_brosur_title layout, whose ConstraintLayout root holds two required text views,
 * cbtitle and cbtitle_edit. inflate builds the tree and passes it to bind, which throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.rendaro.rendaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendaro.rendaro.R;

public final class CardBrosurTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cbtitle;

  @NonNull
  public final TextView cbtitleEdit;

  private CardBrosurTitleBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cbtitle,
      @NonNull TextView cbtitleEdit) {
    this.rootView = rootView;
    this.cbtitle = cbtitle;
    this.cbtitleEdit = cbtitleEdit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardBrosurTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardBrosurTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. false makes inflate return the inflated root, which
    // is attached below when requested.
    View root = inflater.inflate(R.layout.card_brosur_title, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardBrosurTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // cbtitle is checked before cbtitle_edit, so when both are absent the message names cbtitle.
      id = R.id.cbtitle;
      TextView cbtitle = ViewBindings.findChildViewById(rootView, id);
      if (cbtitle == null) {
        break missingId;
      }

      id = R.id.cbtitle_edit;
      TextView cbtitleEdit = ViewBindings.findChildViewById(rootView, id);
      if (cbtitleEdit == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new CardBrosurTitleBinding((ConstraintLayout) rootView, cbtitle, cbtitleEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
