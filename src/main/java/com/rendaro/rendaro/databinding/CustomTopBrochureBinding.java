/*
 * Binds the custom_top_brochure layout to a title, a count badge, a RecyclerView and the
 * surrounding containers. The inflate overloads inflate the layout and hand its root to bind; bind
 * can also run on a root the caller already has. bind resolves each child by id in a fixed order
 * and throws naming the first one missing. cellLayout is not looked up at all; it is the root view
 * itself, so the binding holds the root under two fields.
 */
package com.rendaro.rendaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendaro.rendaro.R;

public final class CustomTopBrochureBinding implements ViewBinding {
  /**
   * bind casts the received view to LinearLayout, so any other root type fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView allBro;

  /**
   * A ConstraintLayout child; count below is looked up from the root too, not from inside this
   * field.
   */
  @NonNull
  public final ConstraintLayout broCount;

  @NonNull
  public final RecyclerView broRecyclerView;

  @NonNull
  public final TextView broTitle;

  /**
   * The same object as rootView, set in bind from the root itself.
   */
  @NonNull
  public final LinearLayout cellLayout;

  @NonNull
  public final AppCompatTextView count;

  @NonNull
  public final LinearLayout router;

  private CustomTopBrochureBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView allBro, @NonNull ConstraintLayout broCount,
      @NonNull RecyclerView broRecyclerView, @NonNull TextView broTitle,
      @NonNull LinearLayout cellLayout, @NonNull AppCompatTextView count,
      @NonNull LinearLayout router) {
    this.rootView = rootView;
    this.allBro = allBro;
    this.broCount = broCount;
    this.broRecyclerView = broRecyclerView;
    this.broTitle = broTitle;
    this.cellLayout = cellLayout;
    this.count = count;
    this.router = router;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTopBrochureBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no container layout params apply and the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTopBrochureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here; the root is attached by addView below only
    // on request, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_top_brochure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTopBrochureBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    // The search stops at the first absent id in field order: if broTitle is found but count is
    // not, the message names count.
    missingId: {
      id = R.id.all_bro;
      AppCompatTextView allBro = ViewBindings.findChildViewById(rootView, id);
      if (allBro == null) {
        break missingId;
      }

      id = R.id.bro_count;
      ConstraintLayout broCount = ViewBindings.findChildViewById(rootView, id);
      if (broCount == null) {
        break missingId;
      }

      id = R.id.broRecyclerView;
      RecyclerView broRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (broRecyclerView == null) {
        break missingId;
      }

      id = R.id.broTitle;
      TextView broTitle = ViewBindings.findChildViewById(rootView, id);
      if (broTitle == null) {
        break missingId;
      }

      // findChildViewById looks below the root and does not match the root itself, so the root is
      // cast and used directly; id is left unchanged here, so cellLayout can never be the reported
      // missing view.
      LinearLayout cellLayout = (LinearLayout) rootView;

      id = R.id.count;
      AppCompatTextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.router;
      LinearLayout router = ViewBindings.findChildViewById(rootView, id);
      if (router == null) {
        break missingId;
      }

      return new CustomTopBrochureBinding((LinearLayout) rootView, allBro, broCount, broRecyclerView,
          broTitle, cellLayout, count, router);
    }
    // The message gives the id's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
