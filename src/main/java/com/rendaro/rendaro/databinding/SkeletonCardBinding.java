/*
 * Binds the skeleton_card layout, whose root must be a RelativeLayout, and exposes only that root.
 * Both inflate overloads end in bind, which rejects null with a NullPointerException carrying the
 * message "rootView". Otherwise bind casts the view, so a root of another class throws
 * ClassCastException.
 */
package com.rendaro.rendaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rendaro.rendaro.R;

public final class SkeletonCardBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    private SkeletonCardBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SkeletonCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SkeletonCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The view is inflated unattached so its layout params come from parent without adding it
        // yet. addView then attaches it on request, which needs a non-null parent.
        View root = inflater.inflate(R.layout.skeleton_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SkeletonCardBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException(
                    "rootView");
        }

        return new SkeletonCardBinding((RelativeLayout) rootView);
    }
}
