/*
 * Builds two equal-width text buttons in code instead of inflating a layout; the host sets
 * onFilter and onSort and changes the sort text through setSortLabel.
 */
package com.rendaro.rendaro.components.filtersort

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.rendaro.rendaro.R
import com.rendaro.rendaro.helper.AppHelper

/**
 * The filter and sort buttons over a product list (mv_filtersort); the sort button shows the
 * current sort's label.
 */
class FilterSort(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    /**
     * Properties initialise in order before init runs, so both buttons are already children,
     * filter on the left and sort on the right, when their listeners are set.
     */
    val filterButton = button(R.string.list_filter)
    val sortButton = button(R.string.list_sort)
    var onFilter: (() -> Unit)? = null
    var onSort: (() -> Unit)? = null

    init {
        orientation = HORIZONTAL
        filterButton.setOnClickListener { onFilter?.invoke() }
        sortButton.setOnClickListener { onSort?.invoke() }
    }

    private fun button(text: Int) = TextView(context).also {
        it.setText(text)
        it.gravity = Gravity.CENTER
        it.setPadding(0, AppHelper.toPx(10f), 0, AppHelper.toPx(10f))
        // Zero width with weight 1 splits the row evenly between the two buttons.
        addView(it, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
    }

    fun setSortLabel(label: String?) {
        // A null or empty label brings back the default sort text.
        if (label.isNullOrEmpty()) sortButton.setText(R.string.list_sort) else sortButton.text = label
    }
}
