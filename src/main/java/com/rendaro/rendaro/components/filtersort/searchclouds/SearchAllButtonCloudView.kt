/*
 * A fixed-width text cloud. create builds a single-line TextView with the base class's sizes and
 * the unselected rounded background. setSelect switches between white text on the selected
 * background and gray text on the plain one, going by selectCloud. The base constructor calls
 * create, so textView exists before any setSelect call.
 */
package com.rendaro.rendaro.components.filtersort.searchclouds

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.rendaro.rendaro.R
import com.rendaro.rendaro.components.filtersort.Model.FilterObject

/**
 * listener is forced non-null with !! before the base constructor runs, so null throws; a null
 * filterObject leaves the base's filterObject unassigned.
 */
class SearchAllButtonCloudView(
    context: Context,
    filterObject: FilterObject?,
    listener: CloudClickListener?
) : SearchCloudView(context, filterObject, listener!!) {
    /**
     * lateinit with no initializer, so the value create assigns during the base constructor is
     * kept when this class's own initializers run.
     */
    lateinit var textView: TextView

    override fun create(): View {
        textView = TextView(context)
        // The width is ALL_VIEW_WIDTH and the height fills the parent; since the cloud itself
        // wraps its content, it measures to this width.
        val allParams: FrameLayout.LayoutParams =
            FrameLayout.LayoutParams(ALL_VIEW_WIDTH, FrameLayout.LayoutParams.MATCH_PARENT)
        textView.setLayoutParams(allParams)
        textView.setTextSize(TEXTVIEW_TEXT_SIZE.toFloat())
        textView.setGravity(Gravity.CENTER)
        textView.setMaxLines(1)
        textView.setHeight(VIEW_HEIGHT_SIZE)
        textView.setEllipsize(TextUtils.TruncateAt.END)
        textView.setAllCaps(false)
        textView.setBackground(
            ContextCompat.getDrawable(
                textView.getContext(),
                R.drawable.round_filter
            )
        )
        textView.setTextColor(
            ContextCompat.getColor(
                textView.getContext(),
                R.color.gray70A5
            )
        )
        return textView
    }

    override fun setSelect() {
        // selectCloud is only read here, so callers set it first and then call setSelect.
        if (selectCloud) {
            textView.setBackground(
                ContextCompat.getDrawable(
                    textView.getContext(),
                    R.drawable.round_filter_selected
                )
            )
            textView.setTextColor(
                ContextCompat.getColor(
                    textView.getContext(),
                    R.color.white
                )
            )
        } else {
            textView.setBackground(
                ContextCompat.getDrawable(
                    textView.getContext(),
                    R.drawable.round_filter
                )
            )
            textView.setTextColor(
                ContextCompat.getColor(
                    textView.getContext(),
                    R.color.gray70A5
                )
            )
        }
    }
}
