/*
 * Filter pill that shows a row of stars instead of text, inside a rounded frame of fixed height.
 * The number of stars comes from filterObject.cl. If that is not a number, it comes from the
 * leading digits of filterObject.name. If neither gives a number, five stars are shown. Selection
 * only swaps the frame's background.
 */
package com.rendaro.rendaro.components.filtersort.searchclouds

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.rendaro.rendaro.R
import com.rendaro.rendaro.components.filtersort.Model.FilterObject
import com.rendaro.rendaro.components.ratingbar.YellowRatingBar
import com.rendaro.rendaro.helper.AppHelper

/**
 * Product-rating cloud of the search filter sheet: as many stars as filterObject.cl (the minimum
 * rating) says, falling back to the number at the start of the name.
 */
class SearchStarCloudView(context: Context, filterObject: FilterObject, clickListener: CloudClickListener) :
    SearchCloudView(context, filterObject, clickListener) {
    /**
     * Assigned in create(), so setSelect must not run before create or the lateinit access throws.
     */
    lateinit var view: RelativeLayout

    override fun create(): View {
        view = RelativeLayout(context)
        val bar = YellowRatingBar(context)
        // For example, cl "abc" and name "3+" give takeWhile "3", so 3 stars. A name starting with
        // a letter gives "", which parses to null, so 5 stars.
        val stars = (filterObject.cl.toIntOrNull() ?: filterObject.name.takeWhile { it.isDigit() }.toIntOrNull() ?: 5)
        bar.numStars = stars
        // Rating equals numStars, so every star is drawn full.
        bar.rating = stars.toFloat()
        bar.layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .apply { addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE) }
        // Width wraps the centred bar; height is the shared VIEW_HEIGHT_SIZE.
        view.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, VIEW_HEIGHT_SIZE)
        view.background = ContextCompat.getDrawable(context, R.drawable.round_filter)
        view.setPadding(AppHelper.toPx(12f), 0, AppHelper.toPx(12f), 0)
        view.addView(bar)
        return view
    }

    override fun setSelect() {
        view.background = ContextCompat.getDrawable(context,
            if (selectCloud) R.drawable.round_filter_selected else R.drawable.round_filter)
    }
}
