package com.rendaro.rendaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendaro.rendaro.R;
import com.rendaro.rendaro.components.toolbar.Toolbar;

/**
 * Holds the views of fragment_setting: a LinearLayout root with the toolbar and the settings list.
 */
public final class FragmentSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView settingList;

  @NonNull
  public final Toolbar toolbar;

  private FragmentSettingBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView settingList,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.settingList = settingList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    int id = R.id.settingList;
    RecyclerView settingList = ViewBindings.findChildViewById(rootView, id);
    if (settingList != null) {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar != null) {
        return new FragmentSettingBinding((LinearLayout) rootView, settingList, toolbar);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
