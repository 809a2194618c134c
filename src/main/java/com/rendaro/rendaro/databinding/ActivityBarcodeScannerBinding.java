/*
 * Binds the barcode scanner screen's inflated layout to typed fields: a text view, two image views
 * and a DecoratedBarcodeView under a ConstraintLayout root. Both inflate overloads build the view
 * tree and hand it to bind. bind looks each child up by id and creates the instance only when all
 * four are found; otherwise it throws, naming the first missing id.
 */
package com.rendaro.rendaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendaro.rendaro.R;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

public final class ActivityBarcodeScannerBinding implements ViewBinding {
    public final TextView barcodeText;
    public final ImageView closeBarcodeView;
    public final ImageView flashBarcodeView;
    private final ConstraintLayout rootView;
    public final DecoratedBarcodeView zxingBarcodeScanner;

    private ActivityBarcodeScannerBinding(ConstraintLayout rootView, TextView barcodeText, ImageView closeBarcodeView, ImageView flashBarcodeView, DecoratedBarcodeView zxingBarcodeScanner) {
        this.rootView = rootView;
        this.barcodeText = barcodeText;
        this.closeBarcodeView = closeBarcodeView;
        this.flashBarcodeView = flashBarcodeView;
        this.zxingBarcodeScanner = zxingBarcodeScanner;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the root stays detached until the caller adds getRoot() to a
     * view hierarchy.
     */
    public static ActivityBarcodeScannerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityBarcodeScannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false stops the inflater from attaching the root while still letting parent
        // supply layout params. Attaching is then done explicitly, so parent must be non-null
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_barcode_scanner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityBarcodeScannerBinding bind(View rootView) {
        // id is updated before each lookup. If closeBarcodeView is absent, for example, id already
        // holds R.id.closeBarcodeView, and the exception below names that view rather than an
        // earlier one.
        int id = R.id.barcode_text;
        TextView barcodeText = (TextView) ViewBindings.findChildViewById(rootView, R.id.barcode_text);
        if (barcodeText != null) {
            id = R.id.closeBarcodeView;
            ImageView closeBarcodeView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.closeBarcodeView);
            if (closeBarcodeView != null) {
                id = R.id.flashBarcodeView;
                ImageView flashBarcodeView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.flashBarcodeView);
                if (flashBarcodeView != null) {
                    id = R.id.zxing_barcode_scanner;
                    DecoratedBarcodeView zxingBarcodeScanner = (DecoratedBarcodeView) ViewBindings.findChildViewById(rootView, R.id.zxing_barcode_scanner);
                    if (zxingBarcodeScanner != null) {
                        // The root cast assumes the layout's top element is a ConstraintLayout;
                        // any other root type fails here with a ClassCastException.
                        return new ActivityBarcodeScannerBinding((ConstraintLayout) rootView, barcodeText, closeBarcodeView, flashBarcodeView, zxingBarcodeScanner);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
