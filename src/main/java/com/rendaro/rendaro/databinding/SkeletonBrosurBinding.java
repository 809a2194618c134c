/*
 * Inflates or binds the skeleton_brosur layout, a RelativeLayout root, and exposes two plain View
 * children, coverimageView and framelayout, as final fields. Every inflate path funnels into bind,
 * which looks up each child by id and fails fast if either is absent. A returned binding therefore
 * never holds a null field.
 */
package com.rendaro.rendaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendaro.rendaro.R;

public final class SkeletonBrosurBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final View coverimageView;

    @NonNull
    public final View framelayout;

    private SkeletonBrosurBinding(@NonNull RelativeLayout rootView, @NonNull View coverimageView,
            @NonNull View framelayout) {
        this.rootView = rootView;
        this.coverimageView = coverimageView;
        this.framelayout = framelayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SkeletonBrosurBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SkeletonBrosurBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Parent is given for layout params only, and attaching happens below, so bind receives
        // the inflated root whether or not it is attached.
        View root = inflater.inflate(R.layout.skeleton_brosur, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SkeletonBrosurBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id first, so breaking out of this block leaves id naming the
        // first view not found. For example, if coverimageView is present but framelayout is
        // absent, the error names R.id.framelayout as a full resource name in package:type/entry
        // form.
        missingId: {
            id = R.id.coverimageView;
            View coverimageView = ViewBindings.findChildViewById(rootView, id);
            if (coverimageView == null) {
                break missingId;
            }

            id = R.id.framelayout;
            View framelayout = ViewBindings.findChildViewById(rootView, id);
            if (framelayout == null) {
                break missingId;
            }

            return new SkeletonBrosurBinding((RelativeLayout) rootView, coverimageView, framelayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
