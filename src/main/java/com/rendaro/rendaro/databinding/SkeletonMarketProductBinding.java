/*
 * Wraps the skeleton_market_product layout, exposing its LinearLayout root and no children. Either
 * inflate overload inflates the view unattached, optionally adds the root to parent, and returns
 * through bind. bind null-checks and casts the view.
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

public final class SkeletonMarketProductBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private SkeletonMarketProductBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SkeletonMarketProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SkeletonMarketProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Parent is passed so the root's layout attributes are resolved against it even when the
        // root is not attached. attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.skeleton_market_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SkeletonMarketProductBinding bind(@NonNull View rootView) {
        // The check runs before the cast because casting null succeeds silently, which would
        // otherwise yield a binding with a null root.
        if (rootView == null) {
            throw new NullPointerException(
                    "rootView");
        }

        return new SkeletonMarketProductBinding((LinearLayout) rootView);
    }
}
