/*
 * Gives typed, non-null access to the fifteen named views of the fragment_market_search layout,
 * among them a search EditText, two RecyclerViews, a SwipeRefreshLayout and the app's Toolbar
 * component. Each inflate overload builds the view tree and passes its root to bind. bind looks up
 * each view by id in a fixed order and builds the binding only if every one is found. Otherwise it
 * throws a NullPointerException naming the first missing id. Unlike several sibling bindings, no
 * field is filled from the root itself, so the root LinearLayout is reachable only through
 * getRoot.
 */
package com.rendaro.rendaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendaro.rendaro.R;
import com.rendaro.rendaro.components.toolbar.Toolbar;

public final class FragmentMarketSearchBinding implements ViewBinding {
  /**
   * No public field refers to this root; it is exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton clearEdittext;

  @NonNull
  public final RelativeLayout emptyRlt;

  @NonNull
  public final RelativeLayout favoriteSearchRlt;

  @NonNull
  public final TextView firstLine;

  @NonNull
  public final FrameLayout framelayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RecyclerView localSearchRecyclerView;

  @NonNull
  public final ProgressBar mpButtonProgress;

  @NonNull
  public final TextView notFoundTextView;

  @NonNull
  public final TextView phraseText;

  @NonNull
  public final FrameLayout progressFrame;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText searchEdittext;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private so instances come only from bind, which passes only non-null views that were found
   * under the root.
   */
  private FragmentMarketSearchBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton clearEdittext, @NonNull RelativeLayout emptyRlt,
      @NonNull RelativeLayout favoriteSearchRlt, @NonNull TextView firstLine,
      @NonNull FrameLayout framelayout, @NonNull ImageView image,
      @NonNull RecyclerView localSearchRecyclerView, @NonNull ProgressBar mpButtonProgress,
      @NonNull TextView notFoundTextView, @NonNull TextView phraseText,
      @NonNull FrameLayout progressFrame, @NonNull RecyclerView recyclerView,
      @NonNull EditText searchEdittext, @NonNull SwipeRefreshLayout swipeLayout,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.clearEdittext = clearEdittext;
    this.emptyRlt = emptyRlt;
    this.favoriteSearchRlt = favoriteSearchRlt;
    this.firstLine = firstLine;
    this.framelayout = framelayout;
    this.image = image;
    this.localSearchRecyclerView = localSearchRecyclerView;
    this.mpButtonProgress = mpButtonProgress;
    this.notFoundTextView = notFoundTextView;
    this.phraseText = phraseText;
    this.progressFrame = progressFrame;
    this.recyclerView = recyclerView;
    this.searchEdittext = searchEdittext;
    this.swipeLayout = swipeLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes do not become LayoutParams; the
    // three-argument form is needed when a container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here; attachment is done by the addView below, which throws
    // NullPointerException if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.fragment_market_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws after the root has already been placed
    // in the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMarketSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup leaves the block with id set to that view's id. For example, if
    // search_edittext is missing, the twelve lookups before it succeed, then the break leaves id
    // equal to R.id.search_edittext. Views after it in the order are never searched.
    missingId: {
      id = R.id.clear_edittext;
      // findChildViewById scans only the descendants of rootView, so a required id placed on the
      // root itself would read as missing.
      ImageButton clearEdittext = ViewBindings.findChildViewById(rootView, id);
      if (clearEdittext == null) {
        break missingId;
      }

      id = R.id.empty_rlt;
      RelativeLayout emptyRlt = ViewBindings.findChildViewById(rootView, id);
      if (emptyRlt == null) {
        break missingId;
      }

      id = R.id.favoriteSearchRlt;
      RelativeLayout favoriteSearchRlt = ViewBindings.findChildViewById(rootView, id);
      if (favoriteSearchRlt == null) {
        break missingId;
      }

      id = R.id.firstLine;
      TextView firstLine = ViewBindings.findChildViewById(rootView, id);
      if (firstLine == null) {
        break missingId;
      }

      id = R.id.framelayout;
      FrameLayout framelayout = ViewBindings.findChildViewById(rootView, id);
      if (framelayout == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.localSearchRecyclerView;
      // The two RecyclerViews are told apart only by id, localSearchRecyclerView here and
      // recyclerView below, so each must keep a distinct id in the layout.
      RecyclerView localSearchRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (localSearchRecyclerView == null) {
        break missingId;
      }

      id = R.id.mpButtonProgress;
      ProgressBar mpButtonProgress = ViewBindings.findChildViewById(rootView, id);
      if (mpButtonProgress == null) {
        break missingId;
      }

      id = R.id.not_found_text_view;
      TextView notFoundTextView = ViewBindings.findChildViewById(rootView, id);
      if (notFoundTextView == null) {
        break missingId;
      }

      id = R.id.phraseText;
      TextView phraseText = ViewBindings.findChildViewById(rootView, id);
      if (phraseText == null) {
        break missingId;
      }

      id = R.id.progress_frame;
      FrameLayout progressFrame = ViewBindings.findChildViewById(rootView, id);
      if (progressFrame == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_edittext;
      // Typed as EditText, so any EditText subclass placed under this id also binds.
      EditText searchEdittext = ViewBindings.findChildViewById(rootView, id);
      if (searchEdittext == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // This Toolbar is the project's components.toolbar.Toolbar, so the view under this id must
      // be of that class.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null views; the root is cast here and
      // passed only as rootView.
      return new FragmentMarketSearchBinding((LinearLayout) rootView, clearEdittext, emptyRlt,
          favoriteSearchRlt, firstLine, framelayout, image, localSearchRecyclerView,
          mpButtonProgress, notFoundTextView, phraseText, progressFrame, recyclerView,
          searchEdittext, swipeLayout, toolbar);
    }
    // The numeric id becomes a package:id/entry name, so the message points at the layout entry;
    // only the first missing view is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
