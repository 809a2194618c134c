/*
 * Gives typed access to the login form's views. inflate loads R.layout.fragment_login, adds it to
 * a parent only when asked, and passes the root to bind. bind looks up each required child by id
 * and either returns a filled binding or throws a NullPointerException naming the first missing
 * id. The root of this layout is a ScrollView, and the scrollView field refers to that same root
 * rather than to a child.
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

/**
 * Created only by bind, so each public field is fixed to the view found there.
 */
public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final EditText emailEdt;

  @NonNull
  public final TextView forgetPasswordBtn;

  @NonNull
  public final FrameLayout leftClick;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView loginBtn;

  @NonNull
  public final TextView loginBtnText;

  @NonNull
  public final ImageView loginHeadLogo;

  @NonNull
  public final TextView loginTitle;

  @NonNull
  public final EditText passwordEdt;

  @NonNull
  public final ImageView registerBtn;

  @NonNull
  public final TextView registerBtnText;

  @NonNull
  public final ScrollView scrollView;

  private FragmentLoginBinding(@NonNull ScrollView rootView, @NonNull RelativeLayout container,
      @NonNull EditText emailEdt, @NonNull TextView forgetPasswordBtn,
      @NonNull FrameLayout leftClick, @NonNull ImageView leftIcon, @NonNull ImageView loginBtn,
      @NonNull TextView loginBtnText, @NonNull ImageView loginHeadLogo, @NonNull TextView loginTitle,
      @NonNull EditText passwordEdt, @NonNull ImageView registerBtn,
      @NonNull TextView registerBtnText, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.container = container;
    this.emailEdt = emailEdt;
    this.forgetPasswordBtn = forgetPasswordBtn;
    this.leftClick = leftClick;
    this.leftIcon = leftIcon;
    this.loginBtn = loginBtn;
    this.loginBtnText = loginBtnText;
    this.loginHeadLogo = loginHeadLogo;
    this.loginTitle = loginTitle;
    this.passwordEdt = passwordEdt;
    this.registerBtn = registerBtn;
    this.registerBtnText = registerBtnText;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must be non-null, since addView is called on it without a
   * check.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false the inflater returns the layout's own root rather than the parent,
    // which is what bind needs. The parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its id first, so after a break id names the view that was not found. For
    // example, if both email_edt and password_edt are absent, only email_edt is reported, because
    // it is checked first.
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

      id = R.id.login_btn;
      ImageView loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.login_btn_text;
      TextView loginBtnText = ViewBindings.findChildViewById(rootView, id);
      if (loginBtnText == null) {
        break missingId;
      }

      id = R.id.login_head_logo;
      ImageView loginHeadLogo = ViewBindings.findChildViewById(rootView, id);
      if (loginHeadLogo == null) {
        break missingId;
      }

      id = R.id.login_title;
      TextView loginTitle = ViewBindings.findChildViewById(rootView, id);
      if (loginTitle == null) {
        break missingId;
      }

      id = R.id.password_edt;
      EditText passwordEdt = ViewBindings.findChildViewById(rootView, id);
      if (passwordEdt == null) {
        break missingId;
      }

      id = R.id.register_btn;
      ImageView registerBtn = ViewBindings.findChildViewById(rootView, id);
      if (registerBtn == null) {
        break missingId;
      }

      id = R.id.register_btn_text;
      TextView registerBtnText = ViewBindings.findChildViewById(rootView, id);
      if (registerBtnText == null) {
        break missingId;
      }

      // There is no lookup for scrollView: the root itself fills this field, so it cannot be
      // missing. A root that is not a ScrollView throws ClassCastException here, after all child
      // lookups have succeeded.
      ScrollView scrollView = (ScrollView) rootView;

      // rootView and scrollView are the same object, so getRoot and the scrollView field return
      // the same view.
      return new FragmentLoginBinding((ScrollView) rootView, container, emailEdt, forgetPasswordBtn,
          leftClick, leftIcon, loginBtn, loginBtnText, loginHeadLogo, loginTitle, passwordEdt,
          registerBtn, registerBtnText, scrollView);
    }
    // The resource name, e.g. com.rendaro.rendaro:id/email_edt, identifies the missing view in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break above; a successful bind never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
