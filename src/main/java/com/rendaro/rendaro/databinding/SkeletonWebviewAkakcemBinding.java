/*
 * Binding for the skeleton_webview_akakcem layout, exposing only its LinearLayout root through
 * getRoot. The short inflate overload means no parent and no attach. The long one inflates the
 * view detached and adds it to parent on request. Both return what bind builds from the root.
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

public final class SkeletonWebviewAkakcemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private SkeletonWebviewAkakcemBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SkeletonWebviewAkakcemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SkeletonWebviewAkakcemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Parent is used for layout params only. attachToParent true requires parent to be
        // non-null for addView.
        View root = inflater.inflate(R.layout.skeleton_webview_akakcem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SkeletonWebviewAkakcemBinding bind(@NonNull View rootView) {
        // Without this check, a null would pass the cast and produce a binding with a null root.
        if (rootView == null) {
            throw new NullPointerException(
                    "rootView");
        }

        return new SkeletonWebviewAkakcemBinding((LinearLayout) rootView);
    }
}
