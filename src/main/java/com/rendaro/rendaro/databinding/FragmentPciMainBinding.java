/*
 * Wraps the views of the fragment_pci_main layout so callers can reach each one through a typed
 * final field instead of looking it up again. A caller either passes an already-inflated root to
 * bind, or lets inflate create that root from the layout and hand it on to bind. Either way, bind
 * is what finds each child by id and calls the private constructor. bind treats all 33 child views
 * as required: the first one missing under the root stops the search and raises an exception
 * naming its id, so a binding that is returned never holds a null field. getRoot exposes the
 * layout's top-level ConstraintLayout.
 */
package com.rendaro.rendaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendaro.rendaro.R;
import com.rendaro.rendaro.components.fastfilter.FastFilterView;
import com.rendaro.rendaro.components.filtersort.PCIFilterSort;

/**
 * Instances come only from bind, since the constructor is private, so every field of one instance
 * points at a view found under the same root.
 */
public final class FragmentPciMainBinding implements ViewBinding {
  /**
   * Private and typed as ConstraintLayout because bind casts the view it receives to this type; if
   * the layout's outermost element is anything else, bind fails with ClassCastException instead of
   * returning.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout backButtonFrame;

  @NonNull
  public final RelativeLayout bannerRelative;

  @NonNull
  public final TextView bannerTextview;

  @NonNull
  public final RelativeLayout btnRelative;

  @NonNull
  public final TextView btnText;

  @NonNull
  public final Button calculateBtn;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final View enabledView;

  /**
   * Declared as the app's own FastFilterView, so the element with this id in the layout must be
   * that class or a subclass. Any other class makes the assignment inside bind throw
   * ClassCastException before the null check is reached.
   */
  @NonNull
  public final FastFilterView fastFilterView;

  /**
   * Same type rule as fastFilterView, here with PCIFilterSort: a different view class under this
   * id fails in bind.
   */
  @NonNull
  public final PCIFilterSort filterSort;

  @NonNull
  public final FrameLayout frameLyt;

  @NonNull
  public final FrameLayout framePopupLyt;

  @NonNull
  public final LinearLayout listOkRlt;

  @NonNull
  public final View oneMontView;

  @NonNull
  public final RelativeLayout oneMonthRlt;

  @NonNull
  public final TextView oneMonthTxt;

  @NonNull
  public final RelativeLayout oneWeekRlt;

  @NonNull
  public final TextView oneWeekTxt;

  @NonNull
  public final View oneWeekView;

  @NonNull
  public final RelativeLayout oneYearRlt;

  @NonNull
  public final TextView oneYearTxt;

  @NonNull
  public final View oneYearView;

  @NonNull
  public final CardView pciBanner;

  @NonNull
  public final RecyclerView pciRecycler;

  @NonNull
  public final SwipeRefreshLayout pciSwipeContainer;

  @NonNull
  public final RelativeLayout priceRangeFilter;

  @NonNull
  public final View sixMontView;

  @NonNull
  public final RelativeLayout sixMonthRlt;

  @NonNull
  public final TextView sixMonthTxt;

  @NonNull
  public final View skeletonHolder;

  @NonNull
  public final TextView toolbar;

  @NonNull
  public final CardView toolbarCardview;

  /**
   * Only stores references and checks nothing itself; it relies on bind to pass a non-null view
   * for every parameter.
   */
  private FragmentPciMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout backButtonFrame, @NonNull RelativeLayout bannerRelative,
      @NonNull TextView bannerTextview, @NonNull RelativeLayout btnRelative,
      @NonNull TextView btnText, @NonNull Button calculateBtn, @NonNull Button cancelBtn,
      @NonNull CoordinatorLayout coordinator, @NonNull View enabledView,
      @NonNull FastFilterView fastFilterView, @NonNull PCIFilterSort filterSort,
      @NonNull FrameLayout frameLyt, @NonNull FrameLayout framePopupLyt,
      @NonNull LinearLayout listOkRlt, @NonNull View oneMontView,
      @NonNull RelativeLayout oneMonthRlt, @NonNull TextView oneMonthTxt,
      @NonNull RelativeLayout oneWeekRlt, @NonNull TextView oneWeekTxt, @NonNull View oneWeekView,
      @NonNull RelativeLayout oneYearRlt, @NonNull TextView oneYearTxt, @NonNull View oneYearView,
      @NonNull CardView pciBanner, @NonNull RecyclerView pciRecycler,
      @NonNull SwipeRefreshLayout pciSwipeContainer, @NonNull RelativeLayout priceRangeFilter,
      @NonNull View sixMontView, @NonNull RelativeLayout sixMonthRlt,
      @NonNull TextView sixMonthTxt, @NonNull View skeletonHolder, @NonNull TextView toolbar,
      @NonNull CardView toolbarCardview) {
    this.rootView = rootView;
    this.backButtonFrame = backButtonFrame;
    this.bannerRelative = bannerRelative;
    this.bannerTextview = bannerTextview;
    this.btnRelative = btnRelative;
    this.btnText = btnText;
    this.calculateBtn = calculateBtn;
    this.cancelBtn = cancelBtn;
    this.coordinator = coordinator;
    this.enabledView = enabledView;
    this.fastFilterView = fastFilterView;
    this.filterSort = filterSort;
    this.frameLyt = frameLyt;
    this.framePopupLyt = framePopupLyt;
    this.listOkRlt = listOkRlt;
    this.oneMontView = oneMontView;
    this.oneMonthRlt = oneMonthRlt;
    this.oneMonthTxt = oneMonthTxt;
    this.oneWeekRlt = oneWeekRlt;
    this.oneWeekTxt = oneWeekTxt;
    this.oneWeekView = oneWeekView;
    this.oneYearRlt = oneYearRlt;
    this.oneYearTxt = oneYearTxt;
    this.oneYearView = oneYearView;
    this.pciBanner = pciBanner;
    this.pciRecycler = pciRecycler;
    this.pciSwipeContainer = pciSwipeContainer;
    this.priceRangeFilter = priceRangeFilter;
    this.sixMontView = sixMontView;
    this.sixMonthRlt = sixMonthRlt;
    this.sixMonthTxt = sixMonthTxt;
    this.skeletonHolder = skeletonHolder;
    this.toolbar = toolbar;
    this.toolbarCardview = toolbarCardview;
  }

  /**
   * Returns the very root that was given to bind, not a new inflation, so changes made through the
   * fields show up in this view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a container, so the root gets no layout params from a parent and is attached
   * nowhere; the caller must place it in a hierarchy itself.
   */
  @NonNull
  public static FragmentPciMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach step calls addView on
   * it.
   */
  @NonNull
  public static FragmentPciMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater only uses parent to build layout params for the root;
    // attaching, when asked for, happens in the next step with addView, and the root is bound in
    // both cases.
    View root = inflater.inflate(R.layout.fragment_pci_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child under rootView in a fixed order, alphabetical by id name, and
   * builds the binding from them. The labeled block lets any failed lookup jump straight to the
   * error path below.
   */
  @NonNull
  public static FragmentPciMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup so that, when the lookup returns null, the break leaves the
      // failing id in place for the error message.
      id = R.id.backButtonFrame;
      // The generic result is cast to the variable's type on assignment, so a view with this id
      // but the wrong class throws ClassCastException rather than being treated as missing.
      FrameLayout backButtonFrame = ViewBindings.findChildViewById(rootView, id);
      if (backButtonFrame == null) {
        break missingId;
      }

      id = R.id.bannerRelative;
      RelativeLayout bannerRelative = ViewBindings.findChildViewById(rootView, id);
      if (bannerRelative == null) {
        break missingId;
      }

      id = R.id.bannerTextview;
      TextView bannerTextview = ViewBindings.findChildViewById(rootView, id);
      if (bannerTextview == null) {
        break missingId;
      }

      id = R.id.btnRelative;
      RelativeLayout btnRelative = ViewBindings.findChildViewById(rootView, id);
      if (btnRelative == null) {
        break missingId;
      }

      id = R.id.btnText;
      TextView btnText = ViewBindings.findChildViewById(rootView, id);
      if (btnText == null) {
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

      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.enabledView;
      View enabledView = ViewBindings.findChildViewById(rootView, id);
      if (enabledView == null) {
        break missingId;
      }

      id = R.id.fastFilterView;
      // Custom view classes are looked up the same way as framework ones; the layout element must
      // match the declared class.
      FastFilterView fastFilterView = ViewBindings.findChildViewById(rootView, id);
      if (fastFilterView == null) {
        break missingId;
      }

      id = R.id.filterSort;
      PCIFilterSort filterSort = ViewBindings.findChildViewById(rootView, id);
      if (filterSort == null) {
        break missingId;
      }

      id = R.id.frameLyt;
      FrameLayout frameLyt = ViewBindings.findChildViewById(rootView, id);
      if (frameLyt == null) {
        break missingId;
      }

      id = R.id.framePopupLyt;
      FrameLayout framePopupLyt = ViewBindings.findChildViewById(rootView, id);
      if (framePopupLyt == null) {
        break missingId;
      }

      id = R.id.listOkRlt;
      LinearLayout listOkRlt = ViewBindings.findChildViewById(rootView, id);
      if (listOkRlt == null) {
        break missingId;
      }

      id = R.id.oneMontView;
      View oneMontView = ViewBindings.findChildViewById(rootView, id);
      if (oneMontView == null) {
        break missingId;
      }

      id = R.id.oneMonthRlt;
      RelativeLayout oneMonthRlt = ViewBindings.findChildViewById(rootView, id);
      if (oneMonthRlt == null) {
        break missingId;
      }

      id = R.id.oneMonthTxt;
      TextView oneMonthTxt = ViewBindings.findChildViewById(rootView, id);
      if (oneMonthTxt == null) {
        break missingId;
      }

      id = R.id.oneWeekRlt;
      RelativeLayout oneWeekRlt = ViewBindings.findChildViewById(rootView, id);
      if (oneWeekRlt == null) {
        break missingId;
      }

      id = R.id.oneWeekTxt;
      TextView oneWeekTxt = ViewBindings.findChildViewById(rootView, id);
      if (oneWeekTxt == null) {
        break missingId;
      }

      id = R.id.oneWeekView;
      View oneWeekView = ViewBindings.findChildViewById(rootView, id);
      if (oneWeekView == null) {
        break missingId;
      }

      id = R.id.oneYearRlt;
      RelativeLayout oneYearRlt = ViewBindings.findChildViewById(rootView, id);
      if (oneYearRlt == null) {
        break missingId;
      }

      id = R.id.oneYearTxt;
      TextView oneYearTxt = ViewBindings.findChildViewById(rootView, id);
      if (oneYearTxt == null) {
        break missingId;
      }

      id = R.id.oneYearView;
      View oneYearView = ViewBindings.findChildViewById(rootView, id);
      if (oneYearView == null) {
        break missingId;
      }

      id = R.id.pciBanner;
      CardView pciBanner = ViewBindings.findChildViewById(rootView, id);
      if (pciBanner == null) {
        break missingId;
      }

      id = R.id.pciRecycler;
      RecyclerView pciRecycler = ViewBindings.findChildViewById(rootView, id);
      if (pciRecycler == null) {
        break missingId;
      }

      id = R.id.pciSwipeContainer;
      SwipeRefreshLayout pciSwipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (pciSwipeContainer == null) {
        break missingId;
      }

      id = R.id.priceRangeFilter;
      RelativeLayout priceRangeFilter = ViewBindings.findChildViewById(rootView, id);
      if (priceRangeFilter == null) {
        break missingId;
      }

      id = R.id.sixMontView;
      View sixMontView = ViewBindings.findChildViewById(rootView, id);
      if (sixMontView == null) {
        break missingId;
      }

      id = R.id.sixMonthRlt;
      RelativeLayout sixMonthRlt = ViewBindings.findChildViewById(rootView, id);
      if (sixMonthRlt == null) {
        break missingId;
      }

      id = R.id.sixMonthTxt;
      TextView sixMonthTxt = ViewBindings.findChildViewById(rootView, id);
      if (sixMonthTxt == null) {
        break missingId;
      }

      id = R.id.skeletonHolder;
      View skeletonHolder = ViewBindings.findChildViewById(rootView, id);
      if (skeletonHolder == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // toolbar is a TextView here, not a toolbar widget, so the element with this id must be a
      // TextView or a subclass.
      TextView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarCardview;
      CardView toolbarCardview = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCardview == null) {
        break missingId;
      }

      // Reached only when all 33 lookups succeeded. Several parameters share a type (View,
      // TextView, RelativeLayout, FrameLayout), so a wrong argument order would still compile but
      // attach views to the wrong fields; it must follow the constructor's parameter order.
      return new FragmentPciMainBinding((ConstraintLayout) rootView, backButtonFrame,
          bannerRelative, bannerTextview, btnRelative, btnText, calculateBtn, cancelBtn,
          coordinator, enabledView, fastFilterView, filterSort, frameLyt, framePopupLyt,
          listOkRlt, oneMontView, oneMonthRlt, oneMonthTxt, oneWeekRlt, oneWeekTxt, oneWeekView,
          oneYearRlt, oneYearTxt, oneYearView, pciBanner, pciRecycler, pciSwipeContainer,
          priceRangeFilter, sixMontView, sixMonthRlt, sixMonthTxt, skeletonHolder, toolbar,
          toolbarCardview);
    }
    // Reached only through a break. getResourceName turns the stored int into its full name, so a
    // missing pciBanner gives a message ending in id/pciBanner. Only the first missing view is
    // reported, even when others are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means bind and both inflate overloads never hand
    // back a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
