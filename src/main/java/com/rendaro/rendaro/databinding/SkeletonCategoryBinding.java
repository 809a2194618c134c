/*
 * Holds the inflated skeleton_category layout, a LinearLayout root with no bound children. The
 * no-parent inflate overload passes null and false. The full overload inflates the view and
 * optionally adds the root to parent. bind turns any non-null LinearLayout into the binding.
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

public final class SkeletonCategoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private SkeletonCategoryBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SkeletonCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SkeletonCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.skeleton_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SkeletonCategoryBinding bind(@NonNull View rootView) {
        // The NonNull annotation is not enforced at runtime, so this explicit check turns a null
        // argument into a NullPointerException with message "rootView". Without it, bind would
        // build a binding with a null root.
        if (rootView == null) {
            throw new NullPointerException(
                    "rootView");
        }

        return new SkeletonCategoryBinding((LinearLayout) rootView);
    }
}
