/*
 * Binds the fragment_pci_selection layout, whose root is a RelativeLayout, to 23 typed final
 * fields, one for each required child view. inflate builds the root from the layout and passes it
 * to bind. bind checks the children one by one and, on the first id it cannot find, throws instead
 * of returning. A binding that exists therefore always has every field set, and getRoot returns
 * the same root the fields were found under.
 */
package com.rendaro.rendaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.rendaro.rendaro.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Can only be built through bind because the constructor is private.
 */
public final class FragmentPciSelectionBinding implements ViewBinding {
  /**
   * Typed RelativeLayout because bind casts its argument to it; a layout whose outermost element
   * has another class fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView allSelectedTxt;

  @NonNull
  public final FrameLayout animationFrm;

  /**
   * A Lottie animation view; the element with this id must be a LottieAnimationView or a subclass,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * calculateBtn, cancelBtn, coordinator, enabledView and listOkRlt use the same R.id constants as
   * the main-list binding. Lookups are scoped to this binding's root, so the two bindings never
   * pick up each other's views unless one root sits inside the other.
   */
  @NonNull
  public final Button calculateBtn;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final CollapsingToolbarLayout collapse;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ImageView deleteImage;

  @NonNull
  public final FrameLayout deleteImageFrame;

  @NonNull
  public final View enabledView;

  @NonNull
  public final FrameLayout keyboardHiddenLyt;

  @NonNull
  public final LinearLayout listOkRlt;

  @NonNull
  public final RecyclerView pciSelectedRecycler;

  @NonNull
  public final SwipeRefreshLayout pciSelectedSwipeContainer;

  /**
   * Must be an EditText or subclass in the layout, checked at the assignment in bind.
   */
  @NonNull
  public final EditText searchEdt;

  @NonNull
  public final ImageView searchImage;

  @NonNull
  public final FrameLayout searchImageFrame;

  @NonNull
  public final RelativeLayout searchRlt;

  @NonNull
  public final FrameLayout toolbarCloseFrame;

  @NonNull
  public final ImageView toolbarCloseImage;

  @NonNull
  public final RelativeLayout toolbarRlt;

  @NonNull
  public final TextView toolbarTextview;

  /**
   * Stores references only and does no checks; bind guarantees a non-null argument for every
   * parameter.
   */
  private FragmentPciSelectionBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView allSelectedTxt, @NonNull FrameLayout animationFrm,
      @NonNull LottieAnimationView animationView, @NonNull AppBarLayout appBar,
      @NonNull Button calculateBtn, @NonNull Button cancelBtn,
      @NonNull CollapsingToolbarLayout collapse, @NonNull CoordinatorLayout coordinator,
      @NonNull ImageView deleteImage, @NonNull FrameLayout deleteImageFrame,
      @NonNull View enabledView, @NonNull FrameLayout keyboardHiddenLyt,
      @NonNull LinearLayout listOkRlt, @NonNull RecyclerView pciSelectedRecycler,
      @NonNull SwipeRefreshLayout pciSelectedSwipeContainer, @NonNull EditText searchEdt,
      @NonNull ImageView searchImage, @NonNull FrameLayout searchImageFrame,
      @NonNull RelativeLayout searchRlt, @NonNull FrameLayout toolbarCloseFrame,
      @NonNull ImageView toolbarCloseImage, @NonNull RelativeLayout toolbarRlt,
      @NonNull TextView toolbarTextview) {
    this.rootView = rootView;
    this.allSelectedTxt = allSelectedTxt;
    this.animationFrm = animationFrm;
    this.animationView = animationView;
    this.appBar = appBar;
    this.calculateBtn = calculateBtn;
    this.cancelBtn = cancelBtn;
    this.collapse = collapse;
    this.coordinator = coordinator;
    this.deleteImage = deleteImage;
    this.deleteImageFrame = deleteImageFrame;
    this.enabledView = enabledView;
    this.keyboardHiddenLyt = keyboardHiddenLyt;
    this.listOkRlt = listOkRlt;
    this.pciSelectedRecycler = pciSelectedRecycler;
    this.pciSelectedSwipeContainer = pciSelectedSwipeContainer;
    this.searchEdt = searchEdt;
    this.searchImage = searchImage;
    this.searchImageFrame = searchImageFrame;
    this.searchRlt = searchRlt;
    this.toolbarCloseFrame = toolbarCloseFrame;
    this.toolbarCloseImage = toolbarCloseImage;
    this.toolbarRlt = toolbarRlt;
    this.toolbarTextview = toolbarTextview;
  }

  /**
   * Hands back the root given to bind, typed as RelativeLayout so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container, so the root has no parent-derived layout params and the caller
   * must attach it.
   */
  @NonNull
  public static FragmentPciSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since the attach step calls addView on it.
   */
  @NonNull
  public static FragmentPciSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so that parent, if given, only supplies layout params; attaching is
    // done separately before binding.
    View root = inflater.inflate(R.layout.fragment_pci_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the 23 children in alphabetical order of id name inside a labeled block; any null
   * result breaks out to the error path with id still set to the one that failed.
   */
  @NonNull
  public static FragmentPciSelectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Assigning id first is what lets the error path name the view that was not found.
      id = R.id.allSelectedTxt;
      TextView allSelectedTxt = ViewBindings.findChildViewById(rootView, id);
      if (allSelectedTxt == null) {
        break missingId;
      }

      id = R.id.animationFrm;
      FrameLayout animationFrm = ViewBindings.findChildViewById(rootView, id);
      if (animationFrm == null) {
        break missingId;
      }

      id = R.id.animationView;
      // A view with this id but another class throws ClassCastException here rather than counting
      // as missing.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.calculateBtn;
      Button calculateBtn = ViewBindings.findChildViewById(rootView, id);
      if (calculateBtn == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.collapse;
      CollapsingToolbarLayout collapse = ViewBindings.findChildViewById(rootView, id);
      if (collapse == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.deleteImage;
      ImageView deleteImage = ViewBindings.findChildViewById(rootView, id);
      if (deleteImage == null) {
        break missingId;
      }

      id = R.id.deleteImageFrame;
      FrameLayout deleteImageFrame = ViewBindings.findChildViewById(rootView, id);
      if (deleteImageFrame == null) {
        break missingId;
      }

      id = R.id.enabledView;
      View enabledView = ViewBindings.findChildViewById(rootView, id);
      if (enabledView == null) {
        break missingId;
      }

      id = R.id.keyboardHiddenLyt;
      FrameLayout keyboardHiddenLyt = ViewBindings.findChildViewById(rootView, id);
      if (keyboardHiddenLyt == null) {
        break missingId;
      }

      id = R.id.listOkRlt;
      LinearLayout listOkRlt = ViewBindings.findChildViewById(rootView, id);
      if (listOkRlt == null) {
        break missingId;
      }

      id = R.id.pciSelectedRecycler;
      RecyclerView pciSelectedRecycler = ViewBindings.findChildViewById(rootView, id);
      if (pciSelectedRecycler == null) {
        break missingId;
      }

      id = R.id.pciSelectedSwipeContainer;
      // A SwipeRefreshLayout is looked up like any other child; only its id and class must match.
      SwipeRefreshLayout pciSelectedSwipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (pciSelectedSwipeContainer == null) {
        break missingId;
      }

      id = R.id.searchEdt;
      EditText searchEdt = ViewBindings.findChildViewById(rootView, id);
      if (searchEdt == null) {
        break missingId;
      }

      id = R.id.searchImage;
      ImageView searchImage = ViewBindings.findChildViewById(rootView, id);
      if (searchImage == null) {
        break missingId;
      }

      id = R.id.searchImageFrame;
      FrameLayout searchImageFrame = ViewBindings.findChildViewById(rootView, id);
      if (searchImageFrame == null) {
        break missingId;
      }

      id = R.id.searchRlt;
      RelativeLayout searchRlt = ViewBindings.findChildViewById(rootView, id);
      if (searchRlt == null) {
        break missingId;
      }

      id = R.id.toolbarCloseFrame;
      FrameLayout toolbarCloseFrame = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCloseFrame == null) {
        break missingId;
      }

      id = R.id.toolbarCloseImage;
      ImageView toolbarCloseImage = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCloseImage == null) {
        break missingId;
      }

      id = R.id.toolbarRlt;
      RelativeLayout toolbarRlt = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRlt == null) {
        break missingId;
      }

      id = R.id.toolbarTextview;
      TextView toolbarTextview = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTextview == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The arguments must follow the constructor's
      // parameter order, because many share a type and a swap would still compile.
      return new FragmentPciSelectionBinding((RelativeLayout) rootView, allSelectedTxt,
          animationFrm, animationView, appBar, calculateBtn, cancelBtn, collapse, coordinator,
          deleteImage, deleteImageFrame, enabledView, keyboardHiddenLyt, listOkRlt,
          pciSelectedRecycler, pciSelectedSwipeContainer, searchEdt, searchImage, searchImageFrame,
          searchRlt, toolbarCloseFrame, toolbarCloseImage, toolbarRlt, toolbarTextview);
    }
    // Only the first missing id is reported; for example, a missing searchEdt gives a message
    // ending in id/searchEdt, built from the full name that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
