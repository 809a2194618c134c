/*
 * Wraps the skeleton layout, whose root is a CardView, in a ViewBinding that holds no child
 * references. The one-argument inflate delegates to the three-argument form, which inflates the
 * view detached and then optionally attaches it. Both paths end in bind, which checks for null and
 * casts the root.
 */
package com.rendaro.rendaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.rendaro.rendaro.R;

public final class SkeletonBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    private SkeletonBinding(@NonNull CardView rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static SkeletonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SkeletonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attach set to false still lets the inflater derive layout params
        // from it. When attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.skeleton, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SkeletonBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException(
                    "rootView");
        }

        return new SkeletonBinding((CardView) rootView);
    }
}
