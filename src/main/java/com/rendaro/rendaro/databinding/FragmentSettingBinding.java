/*
 * Gives typed access to the two views of fragment_setting, the settings RecyclerView and the app's
 * Toolbar, under a RelativeLayout root. inflate builds the tree without attaching, attaches by
 * hand when asked, and passes the root to bind.
 */
package com.rendaro.rendaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendaro.rendaro.R;
import com.rendaro.rendaro.components.toolbar.Toolbar;

/**
 * Holds the views of fragment_setting: the Toolbar and the list of settings rows.
 */
public final class FragmentSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView settingList;

  @NonNull
  public final Toolbar toolbar;

  private FragmentSettingBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView settingList,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.settingList = settingList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false so the returned view is the layout root rather than parent; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    RecyclerView settingList = ViewBindings.findChildViewById(rootView, R.id.settingList);
    Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
    if (settingList == null || toolbar == null) {
      // Both are looked up before this check, so when both are missing settingList is the one
      // reported.
      int id = settingList == null ? R.id.settingList : R.id.toolbar;
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(id)));
    }
    // A root that is not a RelativeLayout makes this cast throw ClassCastException after the
    // lookups.
    return new FragmentSettingBinding((RelativeLayout) rootView, settingList, toolbar);
  }
}
