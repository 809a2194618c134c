/*
 * Binds the fragment_forget_password layout, whose root is a ScrollView, to ten final fields.
 * These include an EditText, several TextViews and ImageViews, a FrameLayout, a RelativeLayout and
 * the root once more as scrollView. Either inflate overload builds the tree and hands its root to
 * bind. bind looks up nine children by id, takes scrollView from the root, and returns a binding
 * or throws a NullPointerException naming the first absent id.
 */
package com.rendaro.rendaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendaro.rendaro.R;

public final class FragmentForgetPasswordBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a ScrollView; it is the same object later stored in scrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final EditText emailEdt;

  /**
   * Declared as TextView, so the lookup accepts a TextView or any subclass of it under this id.
   */
  @NonNull
  public final TextView forgetPasswordBtn;

  @NonNull
  public final TextView forgetPasswordText;

  @NonNull
  public final ImageView ilisturation;

  @NonNull
  public final FrameLayout leftClick;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final TextView loginBtnText;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ImageView send;

  private FragmentForgetPasswordBinding(@NonNull ScrollView rootView,
      @NonNull RelativeLayout container, @NonNull EditText emailEdt,
      @NonNull TextView forgetPasswordBtn, @NonNull TextView forgetPasswordText,
      @NonNull ImageView ilisturation, @NonNull FrameLayout leftClick, @NonNull ImageView leftIcon,
      @NonNull TextView loginBtnText, @NonNull ScrollView scrollView, @NonNull ImageView send) {
    this.rootView = rootView;
    this.container = container;
    this.emailEdt = emailEdt;
    this.forgetPasswordBtn = forgetPasswordBtn;
    this.forgetPasswordText = forgetPasswordText;
    this.ilisturation = ilisturation;
    this.leftClick = leftClick;
    this.leftIcon = leftIcon;
    this.loginBtnText = loginBtnText;
    this.scrollView = scrollView;
    this.send = send;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller adds the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; attachToRoot stays false so addView below is the
    // one attach, and that attach needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_forget_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgetPasswordBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // The order of lookups sets which id is reported: with container and email_edt present but
    // forget_password_btn absent, the third check exits here and the message names
    // forget_password_btn.
    missingId: {
      id = R.id.container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.email_edt;
      EditText emailEdt = ViewBindings.findChildViewById(rootView, id);
      if (emailEdt == null) {
        break missingId;
      }

      id = R.id.forget_password_btn;
      TextView forgetPasswordBtn = ViewBindings.findChildViewById(rootView, id);
      if (forgetPasswordBtn == null) {
        break missingId;
      }

      id = R.id.forget_password_text;
      TextView forgetPasswordText = ViewBindings.findChildViewById(rootView, id);
      if (forgetPasswordText == null) {
        break missingId;
      }

      id = R.id.ilisturation;
      ImageView ilisturation = ViewBindings.findChildViewById(rootView, id);
      if (ilisturation == null) {
        break missingId;
      }

      id = R.id.leftClick;
      FrameLayout leftClick = ViewBindings.findChildViewById(rootView, id);
      if (leftClick == null) {
        break missingId;
      }

      id = R.id.leftIcon;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.login_btn_text;
      TextView loginBtnText = ViewBindings.findChildViewById(rootView, id);
      if (loginBtnText == null) {
        break missingId;
      }

      // Taken from the root by cast, since findChildViewById only searches beneath the root; no
      // break can come from this step.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.send;
      ImageView send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      // All nine looked-up views are non-null at this point, and the same root appears as both
      // rootView and scrollView.
      return new FragmentForgetPasswordBinding((ScrollView) rootView, container, emailEdt,
          forgetPasswordBtn, forgetPasswordText, ilisturation, leftClick, leftIcon, loginBtnText,
          scrollView, send);
    }
    // getResourceName renders the id as package:id/name text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
