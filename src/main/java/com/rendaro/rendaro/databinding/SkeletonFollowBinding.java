/*
 * Inflates and binds the skeleton_follow layout, keeping just its LinearLayout root for getRoot.
 * The single-argument inflate is shorthand for no parent and no attach. Both routes return through
 * bind, so every instance holds a non-null root.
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

public final class SkeletonFollowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private SkeletonFollowBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SkeletonFollowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SkeletonFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Parent is passed only for layout params. When attachToParent is true, the root is added
        // as parent's last child, so parent cannot be null then.
        View root = inflater.inflate(R.layout.skeleton_follow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SkeletonFollowBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException(
                    "rootView");
        }

        return new SkeletonFollowBinding((LinearLayout) rootView);
    }
}
