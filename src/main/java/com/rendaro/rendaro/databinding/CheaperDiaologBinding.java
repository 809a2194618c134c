/*
 * Binds the cheaper_diaolog layout, a ConstraintLayout root with four required AppCompat widgets:
 * two text views, a button and an image view. The inflate overloads build the tree and hand it to
 * bind, which reports the first absent id in a NullPointerException.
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

public final class CheaperDiaologBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView dialogText;

  @NonNull
  public final AppCompatTextView dialogTitle;

  /**
   * Only bound here; any click behaviour must be attached by the caller.
   */
  @NonNull
  public final AppCompatButton dismiss;

  @NonNull
  public final AppCompatImageView tick;

  private CheaperDiaologBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView dialogText, @NonNull AppCompatTextView dialogTitle,
      @NonNull AppCompatButton dismiss, @NonNull AppCompatImageView tick) {
    this.rootView = rootView;
    this.dialogText = dialogText;
    this.dialogTitle = dialogTitle;
    this.dismiss = dismiss;
    this.tick = tick;
  }

  /**
   * Returns the ConstraintLayout root, typed so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheaperDiaologBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is not attached to anything and gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheaperDiaologBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes layout params only. The next step attaches the root when asked, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.cheaper_diaolog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheaperDiaologBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Ids are checked in the order dialog_text, dialog_title, dismiss, tick, with id set before
    // each lookup. If dismiss is missing, the message names dismiss even when tick is also absent.
    missingId: {
      id = R.id.dialog_text;
      AppCompatTextView dialogText = ViewBindings.findChildViewById(rootView, id);
      if (dialogText == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      AppCompatTextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.dismiss;
      AppCompatButton dismiss = ViewBindings.findChildViewById(rootView, id);
      if (dismiss == null) {
        break missingId;
      }

      id = R.id.tick;
      AppCompatImageView tick = ViewBindings.findChildViewById(rootView, id);
      if (tick == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, otherwise it throws ClassCastException.
      return new CheaperDiaologBinding((ConstraintLayout) rootView, dialogText, dialogTitle,
          dismiss, tick);
    }
    // getResourceName turns the id left in id into readable text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
