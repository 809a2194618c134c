/*
 * Binding for the skeleton_category_search layout, which exposes only its LinearLayout root.
 * Control flows from either inflate overload through bind. The one-argument form inflates with no
 * parent, so the root's layout attributes get no container to be resolved against.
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

public final class SkeletonCategorySearchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private SkeletonCategorySearchBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SkeletonCategorySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SkeletonCategorySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attachToParent false, the caller must add getRoot() to a container itself. With
        // true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.skeleton_category_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SkeletonCategorySearchBinding bind(@NonNull View rootView) {
        // A root that is not a LinearLayout fails the cast below with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException(
                    "rootView");
        }

        return new SkeletonCategorySearchBinding((LinearLayout) rootView);
    }
}
