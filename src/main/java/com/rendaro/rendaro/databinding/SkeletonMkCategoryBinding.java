/*
 * ViewBinding for the skeleton_mk_category layout, holding only its LinearLayout root. Each
 * inflate overload ends in bind. The same null check and cast therefore apply whether the view was
 * just inflated or supplied by the caller.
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

public final class SkeletonMkCategoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private SkeletonMkCategoryBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SkeletonMkCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SkeletonMkCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is false here so the inflater returns the inflated root, not the parent. addView
        // afterwards attaches it when asked, given a non-null parent.
        View root = inflater.inflate(R.layout.skeleton_mk_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SkeletonMkCategoryBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException(
                    "rootView");
        }

        return new SkeletonMkCategoryBinding((LinearLayout) rootView);
    }
}
