/*
 * Binding for the skeleton_follow_list layout, with no child views and only a LinearLayout root.
 * Callers either inflate the layout, optionally attaching it to a parent, or hand an existing view
 * to bind. bind validates that view with a null check and a cast.
 */
package com.rendaro.rendaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rendaro.rendaro.R;

public final class SkeletonFollowListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private SkeletonFollowListBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SkeletonFollowListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SkeletonFollowListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // False keeps the inflater from attaching, so the returned view is the inflated root
        // itself. bind therefore always receives the root rather than the parent.
        View root = inflater.inflate(R.layout.skeleton_follow_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SkeletonFollowListBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException(
                    "rootView");
        }

        return new SkeletonFollowListBinding((LinearLayout) rootView);
    }
}
