/*
 * Binds the item_brochures layout, a ConstraintLayout root with an image, three texts and a
 * LinearLayout. inflate builds the tree and delegates to bind, which searches each child by ID in
 * turn. bind throws a NullPointerException naming the first absent child, or returns a binding
 * whose fields are all non-null.
 */
package com.rendaro.rendaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendaro.rendaro.R;

public final class ItemBrochuresBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Located by R.id.bro_image; the field name follows the ID with underscores dropped.
   */
  @NonNull
  public final AppCompatImageView broImage;

  @NonNull
  public final AppCompatTextView broText;

  @NonNull
  public final AppCompatTextView broTime;

  @NonNull
  public final AppCompatTextView broTitle;

  /**
   * Looked up last; it is the only container among the children, the others being an image and
   * text views.
   */
  @NonNull
  public final LinearLayout timeZone;

  private ItemBrochuresBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView broImage, @NonNull AppCompatTextView broText,
      @NonNull AppCompatTextView broTime, @NonNull AppCompatTextView broTitle,
      @NonNull LinearLayout timeZone) {
    this.rootView = rootView;
    this.broImage = broImage;
    this.broText = broText;
    this.broTime = broTime;
    this.broTitle = broTitle;
    this.timeZone = timeZone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrochuresBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached binding; nothing is added to any view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrochuresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params suited to it, even when it is not
    // attached.
    View root = inflater.inflate(R.layout.item_brochures, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrochuresBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block makes a single exit point: any null lookup breaks out with id still set to
    // the ID just searched.
    missingId: {
      id = R.id.bro_image;
      AppCompatImageView broImage = ViewBindings.findChildViewById(rootView, id);
      if (broImage == null) {
        break missingId;
      }

      id = R.id.bro_text;
      AppCompatTextView broText = ViewBindings.findChildViewById(rootView, id);
      if (broText == null) {
        break missingId;
      }

      id = R.id.bro_time;
      AppCompatTextView broTime = ViewBindings.findChildViewById(rootView, id);
      if (broTime == null) {
        break missingId;
      }

      id = R.id.bro_title;
      AppCompatTextView broTitle = ViewBindings.findChildViewById(rootView, id);
      if (broTitle == null) {
        break missingId;
      }

      id = R.id.time_zone;
      LinearLayout timeZone = ViewBindings.findChildViewById(rootView, id);
      if (timeZone == null) {
        break missingId;
      }

      // Cast deferred until all five lookups succeed, so an absent child is reported before a
      // wrong root type.
      return new ItemBrochuresBinding((ConstraintLayout) rootView, broImage, broText, broTime,
          broTitle, timeZone);
    }
    // Turns the stored ID into a name such as the bro_title entry, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
