/*
 * Gives typed access to the views of the horizontally_list layout, whose root is a LinearLayout
 * containing two RecyclerViews and their title texts. inflate creates the tree and delegates to
 * bind, which resolves each child by ID in turn. bind throws a NullPointerException with the
 * resource name of the first child it cannot find, and otherwise returns a binding whose fields
 * are all set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendaro.rendaro.R;

public final class HorizontallyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView bannerRecyclerView;

  /**
   * Same object as the root: bind fills it by casting rootView, not by an ID search.
   */
  @NonNull
  public final LinearLayout cellLayout;

  @NonNull
  public final LinearLayout clips;

  @NonNull
  public final TextView hplAllTv;

  @NonNull
  public final RecyclerView hplRecyclerView;

  @NonNull
  public final TextView hplTitle;

  @NonNull
  public final RelativeLayout innerCell;

  private HorizontallyListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView bannerRecyclerView, @NonNull LinearLayout cellLayout,
      @NonNull LinearLayout clips, @NonNull TextView hplAllTv,
      @NonNull RecyclerView hplRecyclerView, @NonNull TextView hplTitle,
      @NonNull RelativeLayout innerCell) {
    this.rootView = rootView;
    this.bannerRecyclerView = bannerRecyclerView;
    this.cellLayout = cellLayout;
    this.clips = clips;
    this.hplAllTv = hplAllTv;
    this.hplRecyclerView = hplRecyclerView;
    this.hplTitle = hplTitle;
    this.innerCell = innerCell;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizontallyListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching; the returned root is
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HorizontallyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. Attaching is done by hand because attach mode
    // would return the parent instead of the root that bind expects.
    View root = inflater.inflate(R.layout.horizontally_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizontallyListBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block jumps to the throw below with id still holding the ID that was
    // being searched.
    missingId: {
      id = R.id.bannerRecyclerView;
      RecyclerView bannerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerRecyclerView == null) {
        break missingId;
      }

      // This cast comes after the bannerRecyclerView check, so a layout lacking that view reports
      // the absent ID rather than failing here with ClassCastException.
      LinearLayout cellLayout = (LinearLayout) rootView;

      id = R.id.clips;
      LinearLayout clips = ViewBindings.findChildViewById(rootView, id);
      if (clips == null) {
        break missingId;
      }

      id = R.id.hplAllTv;
      TextView hplAllTv = ViewBindings.findChildViewById(rootView, id);
      if (hplAllTv == null) {
        break missingId;
      }

      id = R.id.hplRecyclerView;
      RecyclerView hplRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (hplRecyclerView == null) {
        break missingId;
      }

      id = R.id.hplTitle;
      TextView hplTitle = ViewBindings.findChildViewById(rootView, id);
      if (hplTitle == null) {
        break missingId;
      }

      // Last required lookup; a null here still breaks out, with id set to R.id.inner_cell for the
      // message.
      id = R.id.inner_cell;
      RelativeLayout innerCell = ViewBindings.findChildViewById(rootView, id);
      if (innerCell == null) {
        break missingId;
      }

      return new HorizontallyListBinding((LinearLayout) rootView, bannerRecyclerView, cellLayout,
          clips, hplAllTv, hplRecyclerView, hplTitle, innerCell);
    }
    // Only reached through a break, so id always names an ID that has just been searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
