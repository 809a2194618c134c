/*
 * Binds fragment_profile, a LinearLayout root holding eight required descendants. Those are three
 * RelativeLayouts, two TextViews, an ImageView, a Material TabLayout and the project Toolbar.
 * inflate builds the tree detached, attaches it only on request and passes the root to bind. bind
 * looks up each id in declaration order and either constructs the binding or throws with the first
 * missing id's resource name.
 */
package com.rendaro.rendaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendaro.rendaro.R;
import com.google.android.material.tabs.TabLayout;
import com.rendaro.rendaro.components.toolbar.Toolbar;

/**
 * Holds the views of the fragment_profile layout. bind either returns an instance with every field
 * set or throws, so no field is ever null.
 */
public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Returned by getRoot. Cast to LinearLayout in bind only after all eight lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout imageArea;

  @NonNull
  public final TextView loginUserSnameK;

  @NonNull
  public final RelativeLayout profileContainerK;

  @NonNull
  public final ImageView profileImageK;

  @NonNull
  public final TextView profileNameSurname;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout webViewContainer;

  /**
   * Only bind calls this, passing each found view in field order.
   */
  private FragmentProfileBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout imageArea,
      @NonNull TextView loginUserSnameK, @NonNull RelativeLayout profileContainerK,
      @NonNull ImageView profileImageK, @NonNull TextView profileNameSurname,
      @NonNull TabLayout tabs, @NonNull Toolbar toolbar, @NonNull RelativeLayout webViewContainer) {
    this.rootView = rootView;
    this.imageArea = imageArea;
    this.loginUserSnameK = loginUserSnameK;
    this.profileContainerK = profileContainerK;
    this.profileImageK = profileImageK;
    this.profileNameSurname = profileNameSurname;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.webViewContainer = webViewContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached form; the caller places getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping the inflater's attach flag false makes the return value the layout root in both
    // modes. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its ID is reported.
    int id;
    // A null result at any step breaks here with id still naming that step.
    missingId: {
      // Example: with imageArea present and profileContainerK missing, the exception names
      // R.id.profileContainerK, and the five later lookups never run.
      id = R.id.imageArea;
      RelativeLayout imageArea = ViewBindings.findChildViewById(rootView, id);
      if (imageArea == null) {
        break missingId;
      }

      // This resource id is snake_case, unlike its neighbours. A missing view is reported under
      // login_user_sname_k, not the field name.
      id = R.id.login_user_sname_k;
      TextView loginUserSnameK = ViewBindings.findChildViewById(rootView, id);
      if (loginUserSnameK == null) {
        break missingId;
      }

      id = R.id.profileContainerK;
      RelativeLayout profileContainerK = ViewBindings.findChildViewById(rootView, id);
      if (profileContainerK == null) {
        break missingId;
      }

      id = R.id.profileImageK;
      ImageView profileImageK = ViewBindings.findChildViewById(rootView, id);
      if (profileImageK == null) {
        break missingId;
      }

      id = R.id.profileNameSurname;
      TextView profileNameSurname = ViewBindings.findChildViewById(rootView, id);
      if (profileNameSurname == null) {
        break missingId;
      }

      id = R.id.tabs;
      // TabLayout from the Material Components library. The lookup only returns it typed; no tabs
      // are configured here.
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The imported project Toolbar class. A view with this id of any other toolbar class fails
      // the generic cast with ClassCastException.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webViewContainer;
      RelativeLayout webViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (webViewContainer == null) {
        break missingId;
      }

      // Reached only if all eight views were found. The arguments follow field order.
      return new FragmentProfileBinding((LinearLayout) rootView, imageArea, loginUserSnameK, profileContainerK, profileImageK,
          profileNameSurname, tabs, toolbar, webViewContainer);
    }
    // Converts the id left by the break into its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
