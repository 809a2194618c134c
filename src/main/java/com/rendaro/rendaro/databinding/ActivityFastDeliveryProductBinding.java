/*
 * Binds the fast delivery product screen's layout to typed fields: a LinearLayout root with a
 * ViewPager2, a TabLayout and the project's own Toolbar component. inflate creates the tree and
 * hands it to bind. bind resolves the three children by id and throws, naming the first missing
 * one.
 */
package com.rendaro.rendaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.rendaro.rendaro.R;
import com.rendaro.rendaro.components.toolbar.Toolbar;
import com.google.android.material.tabs.TabLayout;

public final class ActivityFastDeliveryProductBinding implements ViewBinding {
    /**
     * Refers to the same LinearLayout object as rootView, because bind uses the root itself as the
     * body.
     */
    public final LinearLayout fdProductBody;
    public final ViewPager2 pager;
    private final LinearLayout rootView;
    public final TabLayout tabs;
    public final Toolbar toolbar;

    private ActivityFastDeliveryProductBinding(LinearLayout rootView, LinearLayout fdProductBody, ViewPager2 pager, TabLayout tabs, Toolbar toolbar) {
        this.rootView = rootView;
        this.fdProductBody = fdProductBody;
        this.pager = pager;
        this.tabs = tabs;
        this.toolbar = toolbar;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityFastDeliveryProductBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityFastDeliveryProductBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is attached by hand only when attachToParent is true, which then requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_fast_delivery_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityFastDeliveryProductBinding bind(View rootView) {
        // The root itself serves as the body, so it is cast rather than looked up. A root that is
        // not a LinearLayout fails here with a ClassCastException before any child is checked.
        LinearLayout fdProductBody = (LinearLayout) rootView;
        // id is reassigned before each lookup. A missing tabs view, for example, leaves id at
        // R.id.tabs for the exception message.
        int id = R.id.pager;
        ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(rootView, R.id.pager);
        if (pager != null) {
            id = R.id.tabs;
            TabLayout tabs = (TabLayout) ViewBindings.findChildViewById(rootView, R.id.tabs);
            if (tabs != null) {
                id = R.id.toolbar;
                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
                if (toolbar != null) {
                    // fdProductBody is passed twice, so the private root and the public body field
                    // hold one and the same object.
                    return new ActivityFastDeliveryProductBinding(fdProductBody, fdProductBody, pager, tabs, toolbar);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
