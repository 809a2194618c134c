/*
 * Text pill for a sub-category filter, built in code with a fixed height and centred label.
 * Selection switches both background and text colour. While a progress state is on, the label is
 * emptied and the name comes back when it ends.
 */
package com.rendaro.rendaro.components.filtersort.searchclouds

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.rendaro.rendaro.R
import com.rendaro.rendaro.components.filtersort.Model.FilterObject

/** Sub-category pill of the search filter sheet. */
class SearchSubCloudView(context: Context, filterObject: FilterObject, clickListener: CloudClickListener) :
    SearchCloudView(context, filterObject, clickListener) {
    /**
     * Assigned in create(); setSelect and onProgress need create to have run first.
     */
    lateinit var textView: TextView

    override fun create(): View {
        textView = TextView(context)
        textView.setPadding(PADDING, 0, PADDING, 0)
        textView.textSize = TEXTVIEW_TEXT_SIZE.toFloat()
        textView.gravity = Gravity.CENTER
        textView.isAllCaps = false
        textView.text = filterObject.name
        textView.background = ContextCompat.getDrawable(context, R.drawable.round_filter)
        textView.setTextColor(ContextCompat.getColor(context, R.color.prNameColor))
        textView.height = VIEW_HEIGHT_SIZE
        return textView
    }

    override fun setSelect() {
        textView.background = ContextCompat.getDrawable(context,
            if (selectCloud) R.drawable.round_filter_selected else R.drawable.round_filter)
        // White text on the selected background, prNameColor otherwise.
        textView.setTextColor(ContextCompat.getColor(context, if (selectCloud) R.color.white else R.color.prNameColor))
    }

    // The label makes room for the spinner while the new list loads.
    override fun onProgress(flag: Boolean) {
        // super runs first, then the label is emptied for flag true and restored from
        // filterObject.name for false.
        super.onProgress(flag)
        textView.text = if (flag) "" else filterObject.name
    }
}
