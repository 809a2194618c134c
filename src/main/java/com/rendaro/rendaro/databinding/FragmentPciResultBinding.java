/*
 * Binds fragment_pci_result, a CoordinatorLayout screen that includes two sub-layouts and has six
 * other named views. For each include, bind finds the included root by id on the outer tree, then
 * hands it to the nested binding's own bind. The result therefore exposes those sub-layouts as
 * ready bindings rather than bare views. Errors come from two levels: a missing include or direct
 * view is reported here by its id, while gaps inside an included layout are left to the nested
 * bind.
 */
package com.rendaro.rendaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendaro.rendaro.R;

/**
 * Holds the views of the fragment_pci_result layout. bind either returns an instance with every field
 * set or throws, so no field is ever null.
 */
public final class FragmentPciResultBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Nested binding built from the view whose id is calculateBottomOpenSheet. Its fields reach into
   * that included subtree.
   */
  @NonNull
  public final FragmentPciCalculateOpenBottomBinding calculateBottomOpenSheet;

  /**
   * Nested binding whose root is the included view. Its pciCoordinator field is that same view,
   * since the nested bind assigns pciCoordinator from its root.
   */
  @NonNull
  public final FragmentPciCalculateBottomBinding calculateBottomSheet;

  @NonNull
  public final TextView conclusionTextValue;

  @NonNull
  public final RecyclerView pciResultRecycler;

  @NonNull
  public final SwipeRefreshLayout pciResultSwipeContainer;

  @NonNull
  public final FrameLayout shareBtn;

  @NonNull
  public final FrameLayout toolbarBackFrame;

  @NonNull
  public final FrameLayout toolbarCloseFrame;

  /**
   * Receives the two nested bindings, not their root views. Callers reach those roots through
   * getRoot() on each nested binding.
   */
  private FragmentPciResultBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FragmentPciCalculateOpenBottomBinding calculateBottomOpenSheet,
      @NonNull FragmentPciCalculateBottomBinding calculateBottomSheet,
      @NonNull TextView conclusionTextValue, @NonNull RecyclerView pciResultRecycler,
      @NonNull SwipeRefreshLayout pciResultSwipeContainer, @NonNull FrameLayout shareBtn,
      @NonNull FrameLayout toolbarBackFrame, @NonNull FrameLayout toolbarCloseFrame) {
    this.rootView = rootView;
    this.calculateBottomOpenSheet = calculateBottomOpenSheet;
    this.calculateBottomSheet = calculateBottomSheet;
    this.conclusionTextValue = conclusionTextValue;
    this.pciResultRecycler = pciResultRecycler;
    this.pciResultSwipeContainer = pciResultSwipeContainer;
    this.shareBtn = shareBtn;
    this.toolbarBackFrame = toolbarBackFrame;
    this.toolbarCloseFrame = toolbarCloseFrame;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPciResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPciResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root, not the parent, because the attach flag is false. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_pci_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPciResultBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its ID is reported.
    int id;
    // id keeps the last outer id tried, so a break reports the outer view that was missing.
    missingId: {
      // The include's id is searched on the outer root. The view found is the included layout's
      // root, not one of its children.
      id = R.id.calculateBottomOpenSheet;
      View calculateBottomOpenSheet = ViewBindings.findChildViewById(rootView, id);
      if (calculateBottomOpenSheet == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any failure inside this include is raised ahead of a
      // missing view listed further down.
      FragmentPciCalculateOpenBottomBinding binding_calculateBottomOpenSheet = FragmentPciCalculateOpenBottomBinding.bind(calculateBottomOpenSheet);

      id = R.id.calculateBottomSheet;
      View calculateBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (calculateBottomSheet == null) {
        break missingId;
      }
      // Throws its own missing-view NullPointerException if any of the nine children in that
      // layout is absent. That message names the inner id, such as todayPrice, not
      // calculateBottomSheet. A root that is not a LinearLayout throws ClassCastException instead.
      FragmentPciCalculateBottomBinding binding_calculateBottomSheet = FragmentPciCalculateBottomBinding.bind(calculateBottomSheet);

      // Example: if both includes bind but conclusionTextValue is missing, id is
      // R.id.conclusionTextValue at the break. The last four lookups are skipped.
      id = R.id.conclusionTextValue;
      TextView conclusionTextValue = ViewBindings.findChildViewById(rootView, id);
      if (conclusionTextValue == null) {
        break missingId;
      }

      id = R.id.pciResultRecycler;
      RecyclerView pciResultRecycler = ViewBindings.findChildViewById(rootView, id);
      if (pciResultRecycler == null) {
        break missingId;
      }

      id = R.id.pciResultSwipeContainer;
      SwipeRefreshLayout pciResultSwipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (pciResultSwipeContainer == null) {
        break missingId;
      }

      id = R.id.shareBtn;
      FrameLayout shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.toolbarBackFrame;
      FrameLayout toolbarBackFrame = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackFrame == null) {
        break missingId;
      }

      id = R.id.toolbarCloseFrame;
      FrameLayout toolbarCloseFrame = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCloseFrame == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only here, after both nested binds and all six
      // lookups succeeded.
      return new FragmentPciResultBinding((CoordinatorLayout) rootView, binding_calculateBottomOpenSheet,
          binding_calculateBottomSheet, conclusionTextValue, pciResultRecycler,
          pciResultSwipeContainer, shareBtn, toolbarBackFrame, toolbarCloseFrame);
    }
    // Reports only outer-level gaps. Failures inside the nested binds have already thrown from
    // those calls.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
