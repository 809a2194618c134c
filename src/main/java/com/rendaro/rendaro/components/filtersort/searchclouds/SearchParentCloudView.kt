/*
 * Builds a filter chip made of a rounded text label and a rotated arrow icon in a horizontal row,
 * and lets it show a loading state and a selected state. create() keeps the label and icon in
 * fields that onProgress(), setSelect() and hideArrow() later change, so those methods assume
 * create() has already run.
 */
package com.rendaro.rendaro.components.filtersort.searchclouds

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import com.rendaro.rendaro.R
import com.rendaro.rendaro.components.filtersort.Model.FilterObject
import com.rendaro.rendaro.helper.AppHelper

class SearchParentCloudView(
    context: Context,
    filterObject: FilterObject,
    clickListener: SearchCloudView.CloudClickListener
) : SearchCloudView(context, filterObject, clickListener) {
    lateinit var imageView: ImageView
    lateinit var textView: TextView

    override fun create(): View {
        textView = TextView(context)
        textView.setPadding(PADDING, 0, PADDING, 0)
        textView.setTextSize(TEXTVIEW_TEXT_SIZE.toFloat())
        textView.gravity = Gravity.CENTER
        textView.isAllCaps = false
        textView.text = filterObject.name
        textView.height = VIEW_HEIGHT_SIZE
        val btnBg = ContextCompat.getDrawable(textView.context, R.drawable.round_filter)!!
        // mutate() gives this label its own drawable state, so setColor() does not tint other
        // views built from round_filter.
        val shape = btnBg.mutate() as GradientDrawable
        shape.setColor(ContextCompat.getColor(textView.context, R.color.filter_btn_parent))
        textView.setTextColor(ContextCompat.getColor(textView.context, R.color.realWhite))
        textView.background = shape
        imageView = ImageView(context)
        imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.filter_arrow))
        imageView.rotation = 180f
        val imageLayoutParam = LinearLayout.LayoutParams(AppHelper.toPx(24F), LinearLayout.LayoutParams.MATCH_PARENT)
        // The -3dp right margin cancels the 3dp left margin, so the row grows by only the 24dp
        // icon width.
        imageLayoutParam.setMargins(AppHelper.toPx(3F), 0, AppHelper.toPx(-3F), 0)
        imageView.layoutParams = imageLayoutParam
        return LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            addView(textView)
            addView(imageView)
        }
    }

    /**
     * Expects true and false to alternate. Each true adds a new bar and keeps only the latest one
     * in progressBar, and that is the one false removes.
     */
    override fun onProgress(b: Boolean) {
        if (b) {
            progressBar = ProgressBar(
                ContextThemeWrapper(context, R.style.gray_progressbar),
                null,
                0
            )
            val layoutParams = FrameLayout.LayoutParams(AppHelper.toPx(20F), AppHelper.toPx(20F))
            progressBar?.setPadding(0, 0, AppHelper.toPx(18F), 0)
            layoutParams.gravity = Gravity.CENTER
            progressBar?.layoutParams = layoutParams
            addView(progressBar)
            alpha = 0.5f
            // Fixing the width to the measured width before clearing the text keeps the chip from
            // shrinking while it loads. If the label has not been measured yet, this width is 0,
            // and the fixed width stays after the text returns.
            textView.width = textView.measuredWidth
            textView.text = ""
        } else {
            textView.text = filterObject.name
            this.removeView(progressBar)
            alpha = 1F
        }
    }

    /**
     * The unselected state uses the plain round_filter drawable and prNameColor text, not the
     * tinted copy and realWhite text that create() sets.
     */
    override fun setSelect() {
        if (selectCloud) {
            textView.background = ContextCompat.getDrawable(
                textView.context,
                R.drawable.round_filter_selected
            )
            textView.setTextColor(ContextCompat.getColor(textView.context, R.color.white))
        } else {
            textView.background = ContextCompat.getDrawable(
                textView.context,
                R.drawable.round_filter
            )
            textView.setTextColor(ContextCompat.getColor(textView.context, R.color.prNameColor))
        }
    }

    fun hideArrow() {
        imageView.visibility = GONE
    }
}
