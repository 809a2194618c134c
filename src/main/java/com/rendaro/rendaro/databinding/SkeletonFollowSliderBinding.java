/*
 * Binds the skeleton_follow_slider layout, a RelativeLayout root holding ten required children:
 * five LinearLayouts and five RelativeLayouts. Both inflate overloads produce the root and hand it
 * to bind. bind resolves the ten ids one after another and builds the binding only if every lookup
 * succeeds. The fields are public and final and are set once by the private constructor, so
 * callers read the views directly but cannot replace them.
 */
package com.rendaro.rendaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendaro.rendaro.R;

public final class SkeletonFollowSliderBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout campaignLyt;

    @NonNull
    public final LinearLayout exploreLyt;

    /**
     * Resolved from R.id.explore_title; the field name is the camel-case form of that id.
     */
    @NonNull
    public final RelativeLayout exploreTitle;

    @NonNull
    public final LinearLayout followHorizontalLyt;

    @NonNull
    public final LinearLayout horizontalLyt;

    @NonNull
    public final LinearLayout horizontalLyt2;

    @NonNull
    public final RelativeLayout searchLyt;

    @NonNull
    public final RelativeLayout title;

    @NonNull
    public final RelativeLayout titleLyt;

    @NonNull
    public final RelativeLayout titleLyt2;

    /**
     * The constructor is private, so the only way to get an instance is through bind, which
     * guarantees every argument is non-null.
     */
    private SkeletonFollowSliderBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout campaignLyt,
            @NonNull LinearLayout exploreLyt, @NonNull RelativeLayout exploreTitle,
            @NonNull LinearLayout followHorizontalLyt, @NonNull LinearLayout horizontalLyt,
            @NonNull LinearLayout horizontalLyt2, @NonNull RelativeLayout searchLyt, @NonNull RelativeLayout title,
            @NonNull RelativeLayout titleLyt, @NonNull RelativeLayout titleLyt2) {
        this.rootView = rootView;
        this.campaignLyt = campaignLyt;
        this.exploreLyt = exploreLyt;
        this.exploreTitle = exploreTitle;
        this.followHorizontalLyt = followHorizontalLyt;
        this.horizontalLyt = horizontalLyt;
        this.horizontalLyt2 = horizontalLyt2;
        this.searchLyt = searchLyt;
        this.title = title;
        this.titleLyt = titleLyt;
        this.titleLyt2 = titleLyt2;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SkeletonFollowSliderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SkeletonFollowSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Parent is given for layout params only. Attachment, if wanted, is done by addView next
        // and needs a non-null parent.
        View root = inflater.inflate(R.layout.skeleton_follow_slider, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SkeletonFollowSliderBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup break straight to the error path. Because id is
        // reassigned before each search, it still holds the first id that returned null.
        missingId: {
            id = R.id.campaignLyt;
            // The lookup is generic, so its result is cast to LinearLayout here. A view with this
            // id but of another class throws ClassCastException rather than returning null.
            LinearLayout campaignLyt = ViewBindings.findChildViewById(rootView, id);
            if (campaignLyt == null) {
                break missingId;
            }

            id = R.id.exploreLyt;
            LinearLayout exploreLyt = ViewBindings.findChildViewById(rootView, id);
            if (exploreLyt == null) {
                break missingId;
            }

            id = R.id.explore_title;
            RelativeLayout exploreTitle = ViewBindings.findChildViewById(rootView, id);
            if (exploreTitle == null) {
                break missingId;
            }

            id = R.id.followHorizontalLyt;
            LinearLayout followHorizontalLyt = ViewBindings.findChildViewById(rootView, id);
            if (followHorizontalLyt == null) {
                break missingId;
            }

            id = R.id.horizontalLyt;
            LinearLayout horizontalLyt = ViewBindings.findChildViewById(rootView, id);
            if (horizontalLyt == null) {
                break missingId;
            }

            id = R.id.horizontalLyt2;
            LinearLayout horizontalLyt2 = ViewBindings.findChildViewById(rootView, id);
            if (horizontalLyt2 == null) {
                break missingId;
            }

            id = R.id.searchLyt;
            RelativeLayout searchLyt = ViewBindings.findChildViewById(rootView, id);
            if (searchLyt == null) {
                break missingId;
            }

            // Lookups run in this fixed order, so when several views are absent only the earliest
            // is reported. For example, if both title and titleLyt2 are missing, the message names
            // title.
            id = R.id.title;
            RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.titleLyt;
            RelativeLayout titleLyt = ViewBindings.findChildViewById(rootView, id);
            if (titleLyt == null) {
                break missingId;
            }

            id = R.id.titleLyt2;
            RelativeLayout titleLyt2 = ViewBindings.findChildViewById(rootView, id);
            if (titleLyt2 == null) {
                break missingId;
            }

            return new SkeletonFollowSliderBinding((RelativeLayout) rootView, campaignLyt, exploreLyt, exploreTitle,
                    followHorizontalLyt, horizontalLyt, horizontalLyt2, searchLyt, title, titleLyt, titleLyt2);
        }
        // Turns the numeric id into its full resource name in package:type/entry form, so the
        // exception says which view is absent rather than giving a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
