/*
 * Wraps the views of the mv_item layout in one object whose public final fields point straight at
 * the widgets, so callers reach them without repeated findViewById calls. Both inflate overloads
 * create the layout and hand its root to bind, and bind can also be called on a root that was
 * inflated elsewhere. bind looks up each ID in a fixed order inside a labeled block. It calls the
 * private constructor only when every lookup succeeds; the first absent ID jumps to an exception
 * that names it. After construction the object holds nothing but those view references.
 */
package com.rendaro.rendaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendaro.rendaro.R;

/**
 * It holds only view references, each set once in the constructor. Through getRoot it meets the
 * ViewBinding contract, so code written against that interface can take this binding's top view
 * without knowing the layout.
 */
public final class MvItemBinding implements ViewBinding {
  /**
   * This field is private and exposed only through getRoot; bind sets it to the same LinearLayout
   * that fills the public parent field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout broList;

  @NonNull
  public final CardView card;

  @NonNull
  public final RelativeLayout cellContainer;

  @NonNull
  public final ImageView checkImage;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final LinearLayout colorList;

  @NonNull
  public final TextView countBottom;

  @NonNull
  public final LinearLayout countGraphBottom;

  @NonNull
  public final RelativeLayout detailBtnLayout;

  @NonNull
  public final TextView detailBtnTextView;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final ImageView favBtnIcon;

  @NonNull
  public final FrameLayout favBtnLayout;

  @NonNull
  public final ProgressBar favFollowProgress;

  @NonNull
  public final TextView favoriteCount;

  /**
   * followDateTxt, followPercentTxt and followPriceTxt are typed as AppCompatTextView rather than
   * TextView. The layout must therefore declare those views as AppCompatTextView or a subclass of
   * it; a plain TextView there makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final AppCompatTextView followDateTxt;

  @NonNull
  public final ConstraintLayout followInfRlt;

  @NonNull
  public final ImageView followPciBtnIcon;

  @NonNull
  public final FrameLayout followPciBtnLayout;

  @NonNull
  public final ProgressBar followPciProgress;

  @NonNull
  public final ImageView followPercentImage;

  @NonNull
  public final AppCompatTextView followPercentTxt;

  @NonNull
  public final AppCompatTextView followPriceTxt;

  @NonNull
  public final FrameLayout framePopup;

  @NonNull
  public final ImageView graphBottom;

  @NonNull
  public final ImageView image;

  @NonNull
  public final FrameLayout imageDarkCont;

  @NonNull
  public final ImageView line;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView otherImage;

  @NonNull
  public final FrameLayout otherPopup;

  /**
   * This field is not found by ID: bind fills it with the root view itself, so parent and
   * getRoot() return one object. It is unrelated to the parent argument of inflate, which is the
   * container the item may be added to.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final FrameLayout pciClick;

  @NonNull
  public final RelativeLayout pciProduct;

  @NonNull
  public final ImageView pciRatioImg;

  @NonNull
  public final TextView pciRatioTxt;

  @NonNull
  public final RelativeLayout pciRationRlt;

  @NonNull
  public final TextView pciText1;

  @NonNull
  public final TextView pciText2;

  @NonNull
  public final ConstraintLayout percentageContainer;

  /**
   * This class only stores the RecyclerView and sets no adapter or layout manager on it, so it
   * shows nothing until callers set those.
   */
  @NonNull
  public final RecyclerView prQvRecycler;

  @NonNull
  public final TextView price;

  @NonNull
  public final FrameLayout quietFrame;

  @NonNull
  public final ImageView quietImage;

  @NonNull
  public final RelativeLayout qvBottomLayout;

  @NonNull
  public final TextView unitPrice;

  private MvItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout broList,
      @NonNull CardView card, @NonNull RelativeLayout cellContainer, @NonNull ImageView checkImage,
      @NonNull ImageView closeIcon, @NonNull LinearLayout colorList, @NonNull TextView countBottom,
      @NonNull LinearLayout countGraphBottom, @NonNull RelativeLayout detailBtnLayout,
      @NonNull TextView detailBtnTextView, @NonNull TextView discountText,
      @NonNull ImageView favBtnIcon, @NonNull FrameLayout favBtnLayout,
      @NonNull ProgressBar favFollowProgress, @NonNull TextView favoriteCount,
      @NonNull AppCompatTextView followDateTxt, @NonNull ConstraintLayout followInfRlt,
      @NonNull ImageView followPciBtnIcon, @NonNull FrameLayout followPciBtnLayout,
      @NonNull ProgressBar followPciProgress, @NonNull ImageView followPercentImage,
      @NonNull AppCompatTextView followPercentTxt, @NonNull AppCompatTextView followPriceTxt,
      @NonNull FrameLayout framePopup, @NonNull ImageView graphBottom, @NonNull ImageView image,
      @NonNull FrameLayout imageDarkCont, @NonNull ImageView line, @NonNull TextView name,
      @NonNull ImageView otherImage, @NonNull FrameLayout otherPopup, @NonNull LinearLayout parent,
      @NonNull FrameLayout pciClick, @NonNull RelativeLayout pciProduct,
      @NonNull ImageView pciRatioImg, @NonNull TextView pciRatioTxt,
      @NonNull RelativeLayout pciRationRlt, @NonNull TextView pciText1, @NonNull TextView pciText2,
      @NonNull ConstraintLayout percentageContainer, @NonNull RecyclerView prQvRecycler,
      @NonNull TextView price, @NonNull FrameLayout quietFrame, @NonNull ImageView quietImage,
      @NonNull RelativeLayout qvBottomLayout, @NonNull TextView unitPrice) {
    this.rootView = rootView;
    this.broList = broList;
    this.card = card;
    this.cellContainer = cellContainer;
    this.checkImage = checkImage;
    this.closeIcon = closeIcon;
    this.colorList = colorList;
    this.countBottom = countBottom;
    this.countGraphBottom = countGraphBottom;
    this.detailBtnLayout = detailBtnLayout;
    this.detailBtnTextView = detailBtnTextView;
    this.discountText = discountText;
    this.favBtnIcon = favBtnIcon;
    this.favBtnLayout = favBtnLayout;
    this.favFollowProgress = favFollowProgress;
    this.favoriteCount = favoriteCount;
    this.followDateTxt = followDateTxt;
    this.followInfRlt = followInfRlt;
    this.followPciBtnIcon = followPciBtnIcon;
    this.followPciBtnLayout = followPciBtnLayout;
    this.followPciProgress = followPciProgress;
    this.followPercentImage = followPercentImage;
    this.followPercentTxt = followPercentTxt;
    this.followPriceTxt = followPriceTxt;
    this.framePopup = framePopup;
    this.graphBottom = graphBottom;
    this.image = image;
    this.imageDarkCont = imageDarkCont;
    this.line = line;
    this.name = name;
    this.otherImage = otherImage;
    this.otherPopup = otherPopup;
    this.parent = parent;
    this.pciClick = pciClick;
    this.pciProduct = pciProduct;
    this.pciRatioImg = pciRatioImg;
    this.pciRatioTxt = pciRatioTxt;
    this.pciRationRlt = pciRationRlt;
    this.pciText1 = pciText1;
    this.pciText2 = pciText2;
    this.percentageContainer = percentageContainer;
    this.prQvRecycler = prQvRecycler;
    this.price = price;
    this.quietFrame = quietFrame;
    this.quietImage = quietImage;
    this.qvBottomLayout = qvBottomLayout;
    this.unitPrice = unitPrice;
  }

  /**
   * It returns the inflated or bound root, not any container that root was added to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This is the same as inflating with a null parent. Without a parent, LayoutInflater has nothing
   * to resolve the root's layout_* attributes against and drops them, so whatever container later
   * receives the view supplies its own layout params.
   */
  @NonNull
  public static MvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MvItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the item's own root rather than parent, and
    // bind receives the right view. parent is still passed so the root gets layout params of the
    // parent's type built from its layout_* attributes. Attaching, when asked for, is done by hand
    // below.
    View root = inflater.inflate(R.layout.mv_item, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView. If a required view is absent, the exception is thrown with root
    // already added to parent.
    return bind(root);
  }

  /**
   * rootView must come from mv_item. A root that is a ViewGroup but not a LinearLayout passes
   * every lookup and then fails with ClassCastException where parent is assigned.
   */
  @NonNull
  public static MvItemBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so its last value survives the break. Each step
    // writes it before its lookup, so after a break it holds exactly the ID that was not found.
    int id;
    // The labeled block serves as a single error exit: any null lookup breaks to the code after
    // the block. The only normal way out is the return at its end.
    missingId: {
      id = R.id.broList;
      // findChildViewById searches only the children of rootView and their subtrees, never
      // rootView itself, which is why the root's own view is taken by a cast further down. If an
      // ID occurs more than once, the match inside the earliest child wins.
      LinearLayout broList = ViewBindings.findChildViewById(rootView, id);
      if (broList == null) {
        break missingId;
      }

      // Lookups run in the constructor's parameter order, so when several views are absent the
      // exception names the earliest one in this sequence. For example, with both card and
      // unitPrice missing, card is reported.
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.cellContainer;
      // The generic result is cast to the declared local type. A layout view with this ID but
      // another class, say a LinearLayout here, fails with ClassCastException rather than the
      // missing-view NullPointerException.
      RelativeLayout cellContainer = ViewBindings.findChildViewById(rootView, id);
      if (cellContainer == null) {
        break missingId;
      }

      id = R.id.checkImage;
      ImageView checkImage = ViewBindings.findChildViewById(rootView, id);
      if (checkImage == null) {
        break missingId;
      }

      id = R.id.closeIcon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.colorList;
      LinearLayout colorList = ViewBindings.findChildViewById(rootView, id);
      if (colorList == null) {
        break missingId;
      }

      id = R.id.countBottom;
      TextView countBottom = ViewBindings.findChildViewById(rootView, id);
      if (countBottom == null) {
        break missingId;
      }

      id = R.id.countGraphBottom;
      LinearLayout countGraphBottom = ViewBindings.findChildViewById(rootView, id);
      if (countGraphBottom == null) {
        break missingId;
      }

      id = R.id.detailBtnLayout;
      RelativeLayout detailBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailBtnLayout == null) {
        break missingId;
      }

      id = R.id.detailBtnTextView;
      TextView detailBtnTextView = ViewBindings.findChildViewById(rootView, id);
      if (detailBtnTextView == null) {
        break missingId;
      }

      id = R.id.discountText;
      TextView discountText = ViewBindings.findChildViewById(rootView, id);
      if (discountText == null) {
        break missingId;
      }

      id = R.id.favBtnIcon;
      ImageView favBtnIcon = ViewBindings.findChildViewById(rootView, id);
      if (favBtnIcon == null) {
        break missingId;
      }

      id = R.id.favBtnLayout;
      FrameLayout favBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (favBtnLayout == null) {
        break missingId;
      }

      id = R.id.favFollowProgress;
      ProgressBar favFollowProgress = ViewBindings.findChildViewById(rootView, id);
      if (favFollowProgress == null) {
        break missingId;
      }

      id = R.id.favoriteCount;
      TextView favoriteCount = ViewBindings.findChildViewById(rootView, id);
      if (favoriteCount == null) {
        break missingId;
      }

      // IDs written in snake_case fill camelCase locals and fields: R.id.follow_date_txt fills
      // followDateTxt. Search the layout for the snake_case form.
      id = R.id.follow_date_txt;
      AppCompatTextView followDateTxt = ViewBindings.findChildViewById(rootView, id);
      if (followDateTxt == null) {
        break missingId;
      }

      id = R.id.follow_inf_rlt;
      ConstraintLayout followInfRlt = ViewBindings.findChildViewById(rootView, id);
      if (followInfRlt == null) {
        break missingId;
      }

      id = R.id.followPciBtnIcon;
      ImageView followPciBtnIcon = ViewBindings.findChildViewById(rootView, id);
      if (followPciBtnIcon == null) {
        break missingId;
      }

      id = R.id.followPciBtnLayout;
      FrameLayout followPciBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (followPciBtnLayout == null) {
        break missingId;
      }

      id = R.id.followPciProgress;
      ProgressBar followPciProgress = ViewBindings.findChildViewById(rootView, id);
      if (followPciProgress == null) {
        break missingId;
      }

      id = R.id.follow_percent_image;
      ImageView followPercentImage = ViewBindings.findChildViewById(rootView, id);
      if (followPercentImage == null) {
        break missingId;
      }

      id = R.id.follow_percent_txt;
      AppCompatTextView followPercentTxt = ViewBindings.findChildViewById(rootView, id);
      if (followPercentTxt == null) {
        break missingId;
      }

      id = R.id.follow_price_txt;
      AppCompatTextView followPriceTxt = ViewBindings.findChildViewById(rootView, id);
      if (followPriceTxt == null) {
        break missingId;
      }

      id = R.id.framePopup;
      FrameLayout framePopup = ViewBindings.findChildViewById(rootView, id);
      if (framePopup == null) {
        break missingId;
      }

      id = R.id.graphBottom;
      ImageView graphBottom = ViewBindings.findChildViewById(rootView, id);
      if (graphBottom == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageDarkCont;
      FrameLayout imageDarkCont = ViewBindings.findChildViewById(rootView, id);
      if (imageDarkCont == null) {
        break missingId;
      }

      id = R.id.line;
      ImageView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.otherImage;
      ImageView otherImage = ViewBindings.findChildViewById(rootView, id);
      if (otherImage == null) {
        break missingId;
      }

      id = R.id.otherPopup;
      FrameLayout otherPopup = ViewBindings.findChildViewById(rootView, id);
      if (otherPopup == null) {
        break missingId;
      }

      // The root itself fills parent, with no lookup and no null check. This cast and the one in
      // the return both require rootView to be a LinearLayout.
      LinearLayout parent = (LinearLayout) rootView;

      id = R.id.pciClick;
      FrameLayout pciClick = ViewBindings.findChildViewById(rootView, id);
      if (pciClick == null) {
        break missingId;
      }

      id = R.id.pciProduct;
      RelativeLayout pciProduct = ViewBindings.findChildViewById(rootView, id);
      if (pciProduct == null) {
        break missingId;
      }

      id = R.id.pciRatioImg;
      ImageView pciRatioImg = ViewBindings.findChildViewById(rootView, id);
      if (pciRatioImg == null) {
        break missingId;
      }

      id = R.id.pciRatioTxt;
      TextView pciRatioTxt = ViewBindings.findChildViewById(rootView, id);
      if (pciRatioTxt == null) {
        break missingId;
      }

      id = R.id.pciRationRlt;
      RelativeLayout pciRationRlt = ViewBindings.findChildViewById(rootView, id);
      if (pciRationRlt == null) {
        break missingId;
      }

      id = R.id.pciText1;
      TextView pciText1 = ViewBindings.findChildViewById(rootView, id);
      if (pciText1 == null) {
        break missingId;
      }

      id = R.id.pciText2;
      TextView pciText2 = ViewBindings.findChildViewById(rootView, id);
      if (pciText2 == null) {
        break missingId;
      }

      id = R.id.percentageContainer;
      ConstraintLayout percentageContainer = ViewBindings.findChildViewById(rootView, id);
      if (percentageContainer == null) {
        break missingId;
      }

      id = R.id.prQvRecycler;
      RecyclerView prQvRecycler = ViewBindings.findChildViewById(rootView, id);
      if (prQvRecycler == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.quietFrame;
      FrameLayout quietFrame = ViewBindings.findChildViewById(rootView, id);
      if (quietFrame == null) {
        break missingId;
      }

      id = R.id.quietImage;
      ImageView quietImage = ViewBindings.findChildViewById(rootView, id);
      if (quietImage == null) {
        break missingId;
      }

      id = R.id.qv_bottom_layout;
      RelativeLayout qvBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (qvBottomLayout == null) {
        break missingId;
      }

      id = R.id.unitPrice;
      TextView unitPrice = ViewBindings.findChildViewById(rootView, id);
      if (unitPrice == null) {
        break missingId;
      }

      // This return is reached only when every lookup gave a non-null view. rootView is cast again
      // here and is the same object already stored in parent.
      return new MvItemBinding((LinearLayout) rootView, broList, card, cellContainer, checkImage,
          closeIcon, colorList, countBottom, countGraphBottom, detailBtnLayout, detailBtnTextView,
          discountText, favBtnIcon, favBtnLayout, favFollowProgress, favoriteCount, followDateTxt,
          followInfRlt, followPciBtnIcon, followPciBtnLayout, followPciProgress, followPercentImage,
          followPercentTxt, followPriceTxt, framePopup, graphBottom, image, imageDarkCont, line,
          name, otherImage, otherPopup, parent, pciClick, pciProduct, pciRatioImg, pciRatioTxt,
          pciRationRlt, pciText1, pciText2, percentageContainer, prQvRecycler, price, quietFrame,
          quietImage, qvBottomLayout, unitPrice);
    }
    // Turns the numeric ID into its full resource name, so the message reads like
    // com.rendaro.rendaro:id/unitPrice rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as an exception instead of returning null, so callers never receive a
    // binding with an absent view. getResourceName itself throws Resources.NotFoundException if
    // the ID is unknown to rootView's resources.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
