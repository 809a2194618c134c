/*
 * Wraps the skeleton_credit layout in a ViewBinding whose only reference is its LinearLayout root.
 * Inflation always goes through bind. bind throws NullPointerException for a null view and
 * ClassCastException for a root that is not a LinearLayout.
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

public final class SkeletonCreditBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private SkeletonCreditBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SkeletonCreditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SkeletonCreditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent argument supplies layout params, and false defers attaching to the addView
        // call. That call runs only when asked and then requires a non-null parent.
        View root = inflater.inflate(R.layout.skeleton_credit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SkeletonCreditBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException(
                    "rootView");
        }

        return new SkeletonCreditBinding((LinearLayout) rootView);
    }
}
