/*
 * Wraps the fragment_credit view tree so callers reach its ten named descendants through typed
 * final fields instead of repeated lookups. The one-argument inflate delegates to the
 * three-argument one. That one inflates the layout, optionally attaches it and hands the root to
 * bind. bind does every lookup once, in a fixed order, and reaches the private constructor only
 * when all of them succeeded. The root is kept privately and returned by getRoot, whose
 * RelativeLayout type matches the cast made in bind.
 */
package com.rendaro.rendaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendaro.rendaro.R;
import com.rendaro.rendaro.components.credit.CreditFilter;
import com.rendaro.rendaro.components.filtersort.CreditSort;
import com.rendaro.rendaro.components.toolbar.Toolbar;

/**
 * Holds the views of the fragment_credit layout. bind either returns an instance with every field
 * set or throws, so no field is ever null.
 */
public final class FragmentCreditBinding implements ViewBinding {
  /**
   * The object bind received. It is cast to RelativeLayout only after all lookups succeed, so a
   * layout with another root type fails with ClassCastException at that point.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout changable;

  @NonNull
  public final TextView creditDetailText;

  @NonNull
  public final CreditFilter creditFilter;

  @NonNull
  public final RecyclerView creditRecycler;

  @NonNull
  public final CreditSort creditSort;

  @NonNull
  public final LinearLayout keyboardHiddenLyt;

  @NonNull
  public final TextView noCredit;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View skeletonHolder;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, which passes one found view for each parameter in
   * declaration order.
   */
  private FragmentCreditBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout changable,
      @NonNull TextView creditDetailText, @NonNull CreditFilter creditFilter,
      @NonNull RecyclerView creditRecycler, @NonNull CreditSort creditSort,
      @NonNull LinearLayout keyboardHiddenLyt, @NonNull TextView noCredit,
      @NonNull NestedScrollView scrollView, @NonNull View skeletonHolder, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.changable = changable;
    this.creditDetailText = creditDetailText;
    this.creditFilter = creditFilter;
    this.creditRecycler = creditRecycler;
    this.creditSort = creditSort;
    this.keyboardHiddenLyt = keyboardHiddenLyt;
    this.noCredit = noCredit;
    this.scrollView = scrollView;
    this.skeletonHolder = skeletonHolder;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root's XML layout parameters have no container to resolve
   * against, and nothing is attached; the caller adds getRoot() itself.
   */
  @NonNull
  public static FragmentCreditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's own attach flag is forced to false. With true, LayoutInflater would return
    // the parent instead of the inflated root, and bind would then search the wrong view. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_credit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout missing any required id throws before the caller
    // ever holds a binding.
    return bind(root);
  }

  @NonNull
  public static FragmentCreditBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its ID is reported.
    int id;
    // id is declared outside the labelled block so that after a break it still holds the id of the
    // lookup that failed.
    missingId: {
      // Lookups run in this order, and only the first missing view is reported. For example, with
      // creditFilter and toolbar both absent, the block exits at creditFilter with id set to
      // R.id.creditFilter, and the toolbar lookup never runs.
      id = R.id.changable;
      LinearLayout changable = ViewBindings.findChildViewById(rootView, id);
      if (changable == null) {
        break missingId;
      }

      id = R.id.creditDetailText;
      TextView creditDetailText = ViewBindings.findChildViewById(rootView, id);
      if (creditDetailText == null) {
        break missingId;
      }

      id = R.id.creditFilter;
      // The generic lookup result is assigned to the project CreditFilter type. A view with this
      // id but another class throws ClassCastException here, not the missing-view error.
      CreditFilter creditFilter = ViewBindings.findChildViewById(rootView, id);
      if (creditFilter == null) {
        break missingId;
      }

      id = R.id.creditRecycler;
      RecyclerView creditRecycler = ViewBindings.findChildViewById(rootView, id);
      if (creditRecycler == null) {
        break missingId;
      }

      id = R.id.creditSort;
      CreditSort creditSort = ViewBindings.findChildViewById(rootView, id);
      if (creditSort == null) {
        break missingId;
      }

      id = R.id.keyboardHiddenLyt;
      LinearLayout keyboardHiddenLyt = ViewBindings.findChildViewById(rootView, id);
      if (keyboardHiddenLyt == null) {
        break missingId;
      }

      id = R.id.noCredit;
      TextView noCredit = ViewBindings.findChildViewById(rootView, id);
      if (noCredit == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.skeletonHolder;
      // Typed as plain View, so any view class carrying this id satisfies the lookup.
      View skeletonHolder = ViewBindings.findChildViewById(rootView, id);
      if (skeletonHolder == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when no break ran. The found views are passed to the constructor in field
      // order.
      return new FragmentCreditBinding((RelativeLayout) rootView, changable, creditDetailText, creditFilter, creditRecycler,
          creditSort, keyboardHiddenLyt, noCredit, scrollView, skeletonHolder, toolbar);
    }
    // getResourceName turns the numeric id into its full resource name, so the message points at
    // the XML entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
