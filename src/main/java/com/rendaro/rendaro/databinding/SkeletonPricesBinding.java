/*
 * Binds the skeleton_prices layout, a ConstraintLayout root with one required child, lefttop, kept
 * as a plain View. Inflate paths end in bind, which looks up lefttop beneath the root. bind either
 * constructs the binding or throws an exception naming the missing id.
 */
package com.rendaro.rendaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendaro.rendaro.R;

public final class SkeletonPricesBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View lefttop;

    private SkeletonPricesBinding(@NonNull ConstraintLayout rootView, @NonNull View lefttop) {
        this.rootView = rootView;
        this.lefttop = lefttop;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SkeletonPricesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SkeletonPricesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Parent only shapes layout params. Attaching, if requested, happens through addView and
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.skeleton_prices, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SkeletonPricesBinding bind(@NonNull View rootView) {
        int id;
        // With a single lookup, a break always reports R.id.lefttop. id is assigned first so the
        // error path after the block can name it.
        missingId: {
            id = R.id.lefttop;
            View lefttop = ViewBindings.findChildViewById(rootView, id);
            if (lefttop == null) {
                break missingId;
            }

            // Casting the root to ConstraintLayout throws ClassCastException if the layout's root
            // is another class.
            return new SkeletonPricesBinding((ConstraintLayout) rootView, lefttop);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
