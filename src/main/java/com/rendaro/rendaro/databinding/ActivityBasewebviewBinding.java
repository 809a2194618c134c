/*
 * Binds the web view screen's layout to typed fields: two progress bars, a placeholder view and a
 * WebView inside a RelativeLayout root. inflate builds the tree and delegates to bind. bind
 * resolves the four children by id in a fixed order and fails on the first one that is absent, so
 * no partly filled binding is returned.
 */
package com.rendaro.rendaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendaro.rendaro.R;

public final class ActivityBasewebviewBinding implements ViewBinding {
    public final ProgressBar centerProgress;
    public final ProgressBar horizontalProgress;
    private final RelativeLayout rootView;
    public final View skeletonHolder;
    public final WebView webView;

    private ActivityBasewebviewBinding(RelativeLayout rootView, ProgressBar centerProgress, ProgressBar horizontalProgress, View skeletonHolder, WebView webView) {
        this.rootView = rootView;
        this.centerProgress = centerProgress;
        this.horizontalProgress = horizontalProgress;
        this.skeletonHolder = skeletonHolder;
        this.webView = webView;
    }

    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ActivityBasewebviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityBasewebviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root itself. It is added to parent only when
        // attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_basewebview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityBasewebviewBinding bind(View rootView) {
        int id = R.id.centerProgress;
        ProgressBar centerProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.centerProgress);
        if (centerProgress != null) {
            id = R.id.horizontalProgress;
            ProgressBar horizontalProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.horizontalProgress);
            if (horizontalProgress != null) {
                id = R.id.skeletonHolder;
                // skeletonHolder is kept as a plain View, so no cast is needed and a view of any
                // type with that id is accepted.
                View skeletonHolder = ViewBindings.findChildViewById(rootView, R.id.skeletonHolder);
                if (skeletonHolder != null) {
                    id = R.id.webView;
                    WebView webView = (WebView) ViewBindings.findChildViewById(rootView, R.id.webView);
                    if (webView != null) {
                        // Casting the root assumes the layout's top element is a RelativeLayout;
                        // any other type fails with a ClassCastException.
                        return new ActivityBasewebviewBinding((RelativeLayout) rootView, centerProgress, horizontalProgress, skeletonHolder, webView);
                    }
                }
            }
        }
        // Reached when any lookup returns null, with id still holding that lookup's id. A missing
        // webView, for example, makes the message name R.id.webView.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
