/*
 * Gives typed access to the views of the fragment_register layout. inflate builds the view tree
 * and hands its root to bind, which looks up each child by ID in a fixed order. bind either
 * returns an instance holding all of them or throws, naming the first ID it could not find. The
 * root ScrollView is held twice, as rootView behind getRoot and as the public scrollView field, so
 * both refer to the same view.
 */
package com.rendaro.rendaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendaro.rendaro.R;
import com.rendaro.rendaro.components.privacycheck.PrivacyCheck;

/**
 * Holds the views of the fragment_register layout. bind either returns an instance with every field
 * set or throws, so no field is ever null.
 */
public final class FragmentRegisterBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same root view in again as scrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Not looked up by ID: bind takes the root view itself for this field.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final EditText dateEdt;

  @NonNull
  public final EditText emailAgEdt;

  @NonNull
  public final EditText emailEdt;

  @NonNull
  public final TextView femaleText;

  @NonNull
  public final Spinner ilSpinner;

  @NonNull
  public final Spinner ilceSpinner;

  @NonNull
  public final FrameLayout leftClick;

  @NonNull
  public final ImageView loginHeadLogo;

  @NonNull
  public final TextView maleText;

  @NonNull
  public final EditText nameEdt;

  @NonNull
  public final EditText passwordAgEdt;

  @NonNull
  public final EditText passwordEdt;

  @NonNull
  public final PrivacyCheck privacyCheck;

  @NonNull
  public final LinearLayout privacyContainer;

  @NonNull
  public final ImageView registerBtn;

  @NonNull
  public final ImageView showDatePickerIv;

  @NonNull
  public final EditText surnameEdt;

  @NonNull
  public final TextView termsOfUse;

  @NonNull
  public final RelativeLayout viewRlt;

  /**
   * Private, so instances come only from bind, directly or through inflate, after every view has
   * been found.
   */
  private FragmentRegisterBinding(@NonNull ScrollView rootView, @NonNull ScrollView scrollView, @NonNull EditText dateEdt,
      @NonNull EditText emailAgEdt, @NonNull EditText emailEdt, @NonNull TextView femaleText,
      @NonNull Spinner ilSpinner, @NonNull Spinner ilceSpinner, @NonNull FrameLayout leftClick,
      @NonNull ImageView loginHeadLogo, @NonNull TextView maleText, @NonNull EditText nameEdt,
      @NonNull EditText passwordAgEdt, @NonNull EditText passwordEdt,
      @NonNull PrivacyCheck privacyCheck, @NonNull LinearLayout privacyContainer,
      @NonNull ImageView registerBtn, @NonNull ImageView showDatePickerIv,
      @NonNull EditText surnameEdt, @NonNull TextView termsOfUse, @NonNull RelativeLayout viewRlt) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.dateEdt = dateEdt;
    this.emailAgEdt = emailAgEdt;
    this.emailEdt = emailEdt;
    this.femaleText = femaleText;
    this.ilSpinner = ilSpinner;
    this.ilceSpinner = ilceSpinner;
    this.leftClick = leftClick;
    this.loginHeadLogo = loginHeadLogo;
    this.maleText = maleText;
    this.nameEdt = nameEdt;
    this.passwordAgEdt = passwordAgEdt;
    this.passwordEdt = passwordEdt;
    this.privacyCheck = privacyCheck;
    this.privacyContainer = privacyContainer;
    this.registerBtn = registerBtn;
    this.showDatePickerIv = showDatePickerIv;
    this.surnameEdt = surnameEdt;
    this.termsOfUse = termsOfUse;
    this.viewRlt = viewRlt;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing; the caller adds getRoot() to a container itself.
   */
  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false on purpose: with true, LayoutInflater would return parent instead of the layout's
    // root, and bind needs the root. parent still supplies the root's LayoutParams, and attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.fragment_register, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its ID is reported.
    int id;
    // Every path that finds all views returns inside this labeled block, so reaching the code
    // after it means a lookup failed, with id still holding that lookup's ID.
    missingId: {
      // A root that is not a ScrollView fails here with ClassCastException, before any lookup.
      ScrollView scrollView = (ScrollView) rootView;

      // id is set before each lookup so a break reports the view just searched for. The order
      // decides the report: if dateEdt and emailEdt are both absent, only dateEdt is named.
      id = R.id.dateEdt;
      // Assigning the result to a typed local casts it, so a view of another class under this ID
      // throws ClassCastException instead of counting as missing.
      EditText dateEdt = ViewBindings.findChildViewById(rootView, id);
      if (dateEdt == null) {
        break missingId;
      }

      id = R.id.emailAgEdt;
      EditText emailAgEdt = ViewBindings.findChildViewById(rootView, id);
      if (emailAgEdt == null) {
        break missingId;
      }

      id = R.id.emailEdt;
      EditText emailEdt = ViewBindings.findChildViewById(rootView, id);
      if (emailEdt == null) {
        break missingId;
      }

      id = R.id.femaleText;
      TextView femaleText = ViewBindings.findChildViewById(rootView, id);
      if (femaleText == null) {
        break missingId;
      }

      id = R.id.ilSpinner;
      Spinner ilSpinner = ViewBindings.findChildViewById(rootView, id);
      if (ilSpinner == null) {
        break missingId;
      }

      id = R.id.ilceSpinner;
      Spinner ilceSpinner = ViewBindings.findChildViewById(rootView, id);
      if (ilceSpinner == null) {
        break missingId;
      }

      id = R.id.leftClick;
      FrameLayout leftClick = ViewBindings.findChildViewById(rootView, id);
      if (leftClick == null) {
        break missingId;
      }

      id = R.id.loginHeadLogo;
      ImageView loginHeadLogo = ViewBindings.findChildViewById(rootView, id);
      if (loginHeadLogo == null) {
        break missingId;
      }

      id = R.id.maleText;
      TextView maleText = ViewBindings.findChildViewById(rootView, id);
      if (maleText == null) {
        break missingId;
      }

      id = R.id.nameEdt;
      EditText nameEdt = ViewBindings.findChildViewById(rootView, id);
      if (nameEdt == null) {
        break missingId;
      }

      id = R.id.passwordAgEdt;
      EditText passwordAgEdt = ViewBindings.findChildViewById(rootView, id);
      if (passwordAgEdt == null) {
        break missingId;
      }

      id = R.id.passwordEdt;
      EditText passwordEdt = ViewBindings.findChildViewById(rootView, id);
      if (passwordEdt == null) {
        break missingId;
      }

      id = R.id.privacyCheck;
      // The app's own PrivacyCheck view; the layout must declare that class under this ID.
      PrivacyCheck privacyCheck = ViewBindings.findChildViewById(rootView, id);
      if (privacyCheck == null) {
        break missingId;
      }

      id = R.id.privacyContainer;
      LinearLayout privacyContainer = ViewBindings.findChildViewById(rootView, id);
      if (privacyContainer == null) {
        break missingId;
      }

      id = R.id.registerBtn;
      ImageView registerBtn = ViewBindings.findChildViewById(rootView, id);
      if (registerBtn == null) {
        break missingId;
      }

      id = R.id.showDatePickerIv;
      ImageView showDatePickerIv = ViewBindings.findChildViewById(rootView, id);
      if (showDatePickerIv == null) {
        break missingId;
      }

      id = R.id.surnameEdt;
      EditText surnameEdt = ViewBindings.findChildViewById(rootView, id);
      if (surnameEdt == null) {
        break missingId;
      }

      id = R.id.termsOfUse;
      TextView termsOfUse = ViewBindings.findChildViewById(rootView, id);
      if (termsOfUse == null) {
        break missingId;
      }

      id = R.id.viewRlt;
      RelativeLayout viewRlt = ViewBindings.findChildViewById(rootView, id);
      if (viewRlt == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; rootView goes in twice, as root and as
      // scrollView.
      return new FragmentRegisterBinding((ScrollView) rootView, scrollView, dateEdt, emailAgEdt, emailEdt, femaleText, ilSpinner,
          ilceSpinner, leftClick, loginHeadLogo, maleText, nameEdt, passwordAgEdt, passwordEdt,
          privacyCheck, privacyContainer, registerBtn, showDatePickerIv, surnameEdt, termsOfUse,
          viewRlt);
    }
    // The full resource name, of the form package:id/dateEdt; getResourceName throws
    // Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get either a complete binding or this exception, never a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
