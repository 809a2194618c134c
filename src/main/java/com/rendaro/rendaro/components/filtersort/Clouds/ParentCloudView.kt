/*
 * Builds a filter chip that shows filterObject.name in a rounded pill followed by an arrow, and
 * changes its look for selection and loading. create returns a horizontal LinearLayout holding
 * textView and the rotated imageView. setSelect, onProgress and hideArrow all use those lateinit
 * fields, so they must run only after create has assigned them. onProgress lays a centered
 * ProgressBar over the chip and dims the whole view while loading, then restores the label.
 */
package com.rendaro.rendaro.components.filtersort.Clouds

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

class ParentCloudView : CloudView {

    lateinit var textView: TextView
    lateinit var imageView: ImageView

    constructor(context: Context, filterObject: FilterObject, clickListener: CloudClickListener)
            : super(context, filterObject, clickListener)

    override fun create(): View {
        textView = TextView(context)
        textView.setPadding(PADDING, 0, PADDING, 0)
        textView.textSize = TEXTVIEW_TEXT_SIZE.toFloat()
        textView.gravity = Gravity.CENTER
        textView.isAllCaps = false
        textView.text = filterObject.name
        textView.height = VIEW_HEIGHT_SIZE

        // mutate keeps the filter_btn_parent fill from changing other users of round_filter; the
        // !! throws if the resource is missing.
        val shape = ContextCompat.getDrawable(textView.context, R.drawable.round_filter)!!.mutate() as GradientDrawable
        shape.setColor(ContextCompat.getColor(
                textView.context, R.color.filter_btn_parent))

        textView.setTextColor(ContextCompat.getColor(textView.context, R.color.realWhite))
        textView.background = shape

        imageView = ImageView(context).apply {
            setImageDrawable(ContextCompat.getDrawable(context, R.drawable.filter_arrow))
            // Rotating by 180 degrees flips the arrow image; the left margin of 3 and right margin
            // of −3 shift it right without adding to the row's total width.
            rotation = 180f
            layoutParams = LinearLayout.LayoutParams(AppHelper.toPx(24F), LinearLayout.LayoutParams.MATCH_PARENT).apply {
                setMargins(AppHelper.toPx(3f), 0, AppHelper.toPx(-3F), 0)
            }
        }

        return LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            addView(textView)
            addView(imageView)
        }
    }

    override fun setSelect() {
        if (selectCloud) {
            // Each call sets a fresh resource drawable, so the filter_btn_parent fill from create
            // is replaced on the first setSelect.
            textView.background = ContextCompat.getDrawable(
                textView.context, R.drawable.round_filter_selected)
            textView.setTextColor(ContextCompat.getColor(
                    textView.context, R.color.white))
        } else {
            textView.background = ContextCompat.getDrawable(
                textView.context, R.drawable.round_filter)
            textView.setTextColor(ContextCompat.getColor(
                    textView.context, R.color.prNameColor))
        }
    }

    override fun onProgress(show: Boolean) {
        if (show) {
            // A new ProgressBar is built on each show and stored in progressBar so that the hide
            // branch can remove it.
            progressBar = ProgressBar(ContextThemeWrapper(
                    context, R.style.gray_progressbar), null, 0)
            val pbLP = FrameLayout.LayoutParams(AppHelper.toPx(20F), AppHelper.toPx(20F))
            progressBar?.setPadding(0, 0, AppHelper.toPx(18F), 0)
            pbLP.gravity = Gravity.CENTER
            progressBar?.layoutParams = pbLP
            addView(progressBar)
            alpha = 0.5f
            // Setting width to the measured width before clearing the text keeps the pill from
            // shrinking; a chip measured at 120 stays 120 while empty. This fixed width remains
            // after the text returns.
            textView.run {
                width = measuredWidth
                text = ""
            }
        } else {
            textView.text = filterObject.name
            removeView(progressBar)

            alpha = 1.0f
        }
    }

    /**
     * GONE also takes the arrow's 24 width out of the layout, not just its drawing.
     */
    fun hideArrow() {
        imageView.visibility = View.GONE
    }

}
