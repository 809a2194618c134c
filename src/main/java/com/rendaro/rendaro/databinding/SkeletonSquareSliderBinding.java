/*
 * Binds the skeleton_square_slider layout: a RelativeLayout root with seven required children,
 * four LinearLayouts and three RelativeLayouts, exposed as public final fields. Both inflate
 * overloads hand the inflated root to bind. bind resolves each id in turn and creates the binding
 * only when all seven are present. Otherwise it throws a NullPointerException naming the first
 * missing id.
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

public final class SkeletonSquareSliderBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout campaignLyt;

    @NonNull
    public final LinearLayout exploreLyt;

    @NonNull
    public final LinearLayout horizontalLyt;

    @NonNull
    public final LinearLayout horizontalLyt2;

    @NonNull
    public final RelativeLayout searchLyt;

    @NonNull
    public final RelativeLayout titleLyt;

    @NonNull
    public final RelativeLayout titleLyt2;

    /**
     * The constructor is private, so instances come only from bind, which passes only non-null
     * views.
     */
    private SkeletonSquareSliderBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout campaignLyt,
            @NonNull LinearLayout exploreLyt, @NonNull LinearLayout horizontalLyt,
            @NonNull LinearLayout horizontalLyt2, @NonNull RelativeLayout searchLyt, @NonNull RelativeLayout titleLyt,
            @NonNull RelativeLayout titleLyt2) {
        this.rootView = rootView;
        this.campaignLyt = campaignLyt;
        this.exploreLyt = exploreLyt;
        this.horizontalLyt = horizontalLyt;
        this.horizontalLyt2 = horizontalLyt2;
        this.searchLyt = searchLyt;
        this.titleLyt = titleLyt;
        this.titleLyt2 = titleLyt2;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SkeletonSquareSliderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SkeletonSquareSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The view is inflated detached, with parent used for layout params. addView attaches it
        // when asked and needs a non-null parent.
        View root = inflater.inflate(R.layout.skeleton_square_slider, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SkeletonSquareSliderBinding bind(@NonNull View rootView) {
        int id;
        // Every break lands after this block with id holding the lookup that failed, so one error
        // path serves all seven checks. For example, if campaignLyt is found and exploreLyt is
        // not, id equals R.id.exploreLyt.
        missingId: {
            id = R.id.campaignLyt;
            // Assigning the result to a LinearLayout casts the generic return value. A view with
            // this id but of another class throws ClassCastException, not the missing-view error.
            LinearLayout campaignLyt = ViewBindings.findChildViewById(rootView, id);
            if (campaignLyt == null) {
                break missingId;
            }

            id = R.id.exploreLyt;
            LinearLayout exploreLyt = ViewBindings.findChildViewById(rootView, id);
            if (exploreLyt == null) {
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

            // Reached only after all seven lookups returned non-null, so every field of the new
            // binding is set.
            return new SkeletonSquareSliderBinding((RelativeLayout) rootView, campaignLyt, exploreLyt, horizontalLyt,
                    horizontalLyt2, searchLyt, titleLyt, titleLyt2);
        }
        // getResourceName gives the full name of the id, so the message shows the view's resource
        // name rather than an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
