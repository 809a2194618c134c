/*
 * Binds the list_product_item_bottom_sheet layout and exposes each of its views as a final field:
 * a CoordinatorLayout root holding a recycler, an edit text, image and text views and several
 * RelativeLayout groups. Both inflate overloads create the tree and route its root through bind,
 * which resolves sixteen children by id in a fixed order. The root is stored twice, as rootView
 * and as followProductCoordinator, so both fields and getRoot name the same object. If any lookup
 * fails, bind throws a NullPointerException naming the first absent id and no binding is made.
 */
package com.rendaro.rendaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendaro.rendaro.R;

public final class ListProductItemBottomSheetBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Same object as rootView; bind takes it from the root itself rather than from an id lookup.
   */
  @NonNull
  public final CoordinatorLayout followProductCoordinator;

  /**
   * Typed only as View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View keepLine;

  @NonNull
  public final RelativeLayout listAddLyt;

  @NonNull
  public final RecyclerView listAddRecycler;

  @NonNull
  public final TextView listAddTxt;

  @NonNull
  public final ImageView listDeleteImage;

  @NonNull
  public final TextView listDeleteText;

  @NonNull
  public final ImageView listEdtImage;

  @NonNull
  public final EditText listNameEdt;

  @NonNull
  public final ImageView listPlusImage;

  @NonNull
  public final TextView listPlusText;

  @NonNull
  public final RelativeLayout listProductItemAddRelative;

  @NonNull
  public final RelativeLayout listProductItemChangeRelative;

  @NonNull
  public final RelativeLayout listProductItemDeleteRelative;

  @NonNull
  public final RelativeLayout listProductItemRelative;

  @NonNull
  public final RelativeLayout textCounterLyt;

  @NonNull
  public final TextView textCounterTxt;

  /**
   * Takes the root and seventeen views in field order; it is private, so instances come only from
   * bind.
   */
  private ListProductItemBottomSheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout followProductCoordinator, @NonNull View keepLine,
      @NonNull RelativeLayout listAddLyt, @NonNull RecyclerView listAddRecycler,
      @NonNull TextView listAddTxt, @NonNull ImageView listDeleteImage,
      @NonNull TextView listDeleteText, @NonNull ImageView listEdtImage,
      @NonNull EditText listNameEdt, @NonNull ImageView listPlusImage,
      @NonNull TextView listPlusText, @NonNull RelativeLayout listProductItemAddRelative,
      @NonNull RelativeLayout listProductItemChangeRelative,
      @NonNull RelativeLayout listProductItemDeleteRelative,
      @NonNull RelativeLayout listProductItemRelative, @NonNull RelativeLayout textCounterLyt,
      @NonNull TextView textCounterTxt) {
    this.rootView = rootView;
    this.followProductCoordinator = followProductCoordinator;
    this.keepLine = keepLine;
    this.listAddLyt = listAddLyt;
    this.listAddRecycler = listAddRecycler;
    this.listAddTxt = listAddTxt;
    this.listDeleteImage = listDeleteImage;
    this.listDeleteText = listDeleteText;
    this.listEdtImage = listEdtImage;
    this.listNameEdt = listNameEdt;
    this.listPlusImage = listPlusImage;
    this.listPlusText = listPlusText;
    this.listProductItemAddRelative = listProductItemAddRelative;
    this.listProductItemChangeRelative = listProductItemChangeRelative;
    this.listProductItemDeleteRelative = listProductItemDeleteRelative;
    this.listProductItemRelative = listProductItemRelative;
    this.textCounterLyt = textCounterLyt;
    this.textCounterTxt = textCounterTxt;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListProductItemBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree with no parent: it gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListProductItemBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed on regardless of attachToParent, so the inflater only borrows parent's
    // layout params; attaching happens next, and a true flag with a null parent throws from
    // addView.
    View root = inflater.inflate(R.layout.list_product_item_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListProductItemBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // The root itself fills this field, so it needs no lookup and cannot fail the null checks; a
      // root that is not a CoordinatorLayout throws ClassCastException at this cast.
      CoordinatorLayout followProductCoordinator = (CoordinatorLayout) rootView;

      // Each step stores the id before searching, so a break leaves id on the view that was not
      // found; with keep_line and listAddLyt present but listAddRecycler absent, id stays
      // R.id.listAddRecycler.
      id = R.id.keep_line;
      // findChildViewById searches rootView's descendants and returns null when no view carries
      // the id.
      View keepLine = ViewBindings.findChildViewById(rootView, id);
      if (keepLine == null) {
        break missingId;
      }

      id = R.id.listAddLyt;
      RelativeLayout listAddLyt = ViewBindings.findChildViewById(rootView, id);
      if (listAddLyt == null) {
        break missingId;
      }

      id = R.id.listAddRecycler;
      RecyclerView listAddRecycler = ViewBindings.findChildViewById(rootView, id);
      if (listAddRecycler == null) {
        break missingId;
      }

      id = R.id.listAddTxt;
      TextView listAddTxt = ViewBindings.findChildViewById(rootView, id);
      if (listAddTxt == null) {
        break missingId;
      }

      id = R.id.listDeleteImage;
      ImageView listDeleteImage = ViewBindings.findChildViewById(rootView, id);
      if (listDeleteImage == null) {
        break missingId;
      }

      id = R.id.listDeleteText;
      TextView listDeleteText = ViewBindings.findChildViewById(rootView, id);
      if (listDeleteText == null) {
        break missingId;
      }

      id = R.id.listEdtImage;
      ImageView listEdtImage = ViewBindings.findChildViewById(rootView, id);
      if (listEdtImage == null) {
        break missingId;
      }

      id = R.id.listNameEdt;
      // The generic lookup returns whatever type is assigned, so a view with this id that is not
      // an EditText fails with ClassCastException here rather than reaching the null check.
      EditText listNameEdt = ViewBindings.findChildViewById(rootView, id);
      if (listNameEdt == null) {
        break missingId;
      }

      id = R.id.listPlusImage;
      ImageView listPlusImage = ViewBindings.findChildViewById(rootView, id);
      if (listPlusImage == null) {
        break missingId;
      }

      id = R.id.listPlusText;
      TextView listPlusText = ViewBindings.findChildViewById(rootView, id);
      if (listPlusText == null) {
        break missingId;
      }

      id = R.id.listProductItemAddRelative;
      RelativeLayout listProductItemAddRelative = ViewBindings.findChildViewById(rootView, id);
      if (listProductItemAddRelative == null) {
        break missingId;
      }

      id = R.id.listProductItemChangeRelative;
      RelativeLayout listProductItemChangeRelative = ViewBindings.findChildViewById(rootView, id);
      if (listProductItemChangeRelative == null) {
        break missingId;
      }

      id = R.id.listProductItemDeleteRelative;
      RelativeLayout listProductItemDeleteRelative = ViewBindings.findChildViewById(rootView, id);
      if (listProductItemDeleteRelative == null) {
        break missingId;
      }

      id = R.id.listProductItemRelative;
      RelativeLayout listProductItemRelative = ViewBindings.findChildViewById(rootView, id);
      if (listProductItemRelative == null) {
        break missingId;
      }

      id = R.id.textCounterLyt;
      RelativeLayout textCounterLyt = ViewBindings.findChildViewById(rootView, id);
      if (textCounterLyt == null) {
        break missingId;
      }

      // Last lookup; reaching the return below needs this one and the fifteen before it to
      // succeed.
      id = R.id.textCounterTxt;
      TextView textCounterTxt = ViewBindings.findChildViewById(rootView, id);
      if (textCounterTxt == null) {
        break missingId;
      }

      // All sixteen lookups succeeded by this point, so every field is non-null as its annotation
      // states.
      return new ListProductItemBottomSheetBinding((CoordinatorLayout) rootView,
          followProductCoordinator, keepLine, listAddLyt, listAddRecycler, listAddTxt,
          listDeleteImage, listDeleteText, listEdtImage, listNameEdt, listPlusImage, listPlusText,
          listProductItemAddRelative, listProductItemChangeRelative, listProductItemDeleteRelative,
          listProductItemRelative, textCounterLyt, textCounterTxt);
    }
    // Reached only through a break; the resource name of the first absent view, in
    // package:type/entry form, becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
