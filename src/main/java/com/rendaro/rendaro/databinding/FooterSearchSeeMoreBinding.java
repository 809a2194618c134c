/*
 * Binds the footer_search_see_more layout, rooted in a RelativeLayout, to six children: two
 * images, a text view, a nested RelativeLayout, a LinearLayout and a progress bar. inflate builds
 * the tree and always hands its root to bind. bind looks the children up one by one and refuses to
 * build a binding unless every one is present.
 */
package com.rendaro.rendaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendaro.rendaro.R;

public final class FooterSearchSeeMoreBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is distinct from searchFooterBg, which bind finds by its own id among
   * the root's children rather than taking the root itself.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bottomIconSearchFooter;

  @NonNull
  public final TextView footerSearchSeeMoreBtn;

  @NonNull
  public final RelativeLayout searchFooterBg;

  @NonNull
  public final LinearLayout searchFooterLl;

  @NonNull
  public final ImageView searchFooterLogo;

  @NonNull
  public final ProgressBar searchFooterProgress;

  private FooterSearchSeeMoreBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bottomIconSearchFooter, @NonNull TextView footerSearchSeeMoreBtn,
      @NonNull RelativeLayout searchFooterBg, @NonNull LinearLayout searchFooterLl,
      @NonNull ImageView searchFooterLogo, @NonNull ProgressBar searchFooterProgress) {
    this.rootView = rootView;
    this.bottomIconSearchFooter = bottomIconSearchFooter;
    this.footerSearchSeeMoreBtn = footerSearchSeeMoreBtn;
    this.searchFooterBg = searchFooterBg;
    this.searchFooterLl = searchFooterLl;
    this.searchFooterLogo = searchFooterLogo;
    this.searchFooterProgress = searchFooterProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterSearchSeeMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterSearchSeeMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The parent only resolves layout params, and attaching is the
    // separate addView step, so attachToParent set to true with a null parent throws.
    View root = inflater.inflate(R.layout.footer_search_see_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterSearchSeeMoreBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Children are checked in this order: bottom icon, see-more text, background, linear layout,
    // logo, progress. For example, a layout lacking only search_footer_logo passes the first four
    // checks and leaves the block with id equal to R.id.search_footer_logo.
    missingId: {
      id = R.id.bottom_icon_search_footer;
      ImageView bottomIconSearchFooter = ViewBindings.findChildViewById(rootView, id);
      if (bottomIconSearchFooter == null) {
        break missingId;
      }

      id = R.id.footer_search_see_more_btn;
      // The view found here is typed as a TextView. A view at this id that is not a TextView or a
      // subclass of it fails with ClassCastException at this assignment.
      TextView footerSearchSeeMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (footerSearchSeeMoreBtn == null) {
        break missingId;
      }

      id = R.id.search_footer_bg;
      RelativeLayout searchFooterBg = ViewBindings.findChildViewById(rootView, id);
      if (searchFooterBg == null) {
        break missingId;
      }

      id = R.id.search_footer_ll;
      LinearLayout searchFooterLl = ViewBindings.findChildViewById(rootView, id);
      if (searchFooterLl == null) {
        break missingId;
      }

      id = R.id.search_footer_logo;
      ImageView searchFooterLogo = ViewBindings.findChildViewById(rootView, id);
      if (searchFooterLogo == null) {
        break missingId;
      }

      id = R.id.search_footer_progress;
      // The last lookup. Passing it means all six children exist, and only the root cast below can
      // still fail.
      ProgressBar searchFooterProgress = ViewBindings.findChildViewById(rootView, id);
      if (searchFooterProgress == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new FooterSearchSeeMoreBinding((RelativeLayout) rootView, bottomIconSearchFooter,
          footerSearchSeeMoreBtn, searchFooterBg, searchFooterLl, searchFooterLogo,
          searchFooterProgress);
    }
    // The name of the missing view's id resource becomes part of the exception message, so the
    // failure points at the view rather than at a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
