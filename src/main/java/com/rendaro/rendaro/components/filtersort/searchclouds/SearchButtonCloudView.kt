/*
 * A text cloud labelled with filterObject.name. create builds the padded TextView that the base
 * constructor adds, and setSelect restyles it from selectCloud. onProgress hides the label while
 * the base class shows its spinner. setBackgroundCurrentGray tints the current background in place
 * instead of replacing it.
 */
package com.rendaro.rendaro.components.filtersort.searchclouds

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.rendaro.rendaro.R
import com.rendaro.rendaro.components.filtersort.Model.FilterObject

class SearchButtonCloudView(
    context: Context,
    filterObject: FilterObject,
    clickListener: CloudClickListener
) :
    SearchCloudView(context, filterObject, clickListener) {
    /**
     * Assigned by create while the base constructor runs.
     */
    lateinit var textView: TextView

    override fun create(): View {
        textView = TextView(context)
        textView.setPadding(PADDING, 0, PADDING, 0)
        textView.setTextColor(
            ContextCompat.getColor(
                textView.getContext(),
                R.color.prNameColor
            )
        )
        textView.setTextSize(TEXTVIEW_TEXT_SIZE.toFloat())
        textView.setGravity(Gravity.CENTER)
        textView.setAllCaps(false)
        // filterObject is set here because the parameter is non-null and the base assigns it
        // before calling create.
        textView.setText(filterObject.name)
        textView.setBackground(
            ContextCompat.getDrawable(
                textView.getContext(),
                R.drawable.round_filter
            )
        )
        textView.setHeight(VIEW_HEIGHT_SIZE)
        return textView
    }

    fun setBackgroundCurrentGray() {
        // mutate gives this view its own drawable state, so the new color does not reach other
        // views using the same resource; the cast throws ClassCastException if the background is
        // not a GradientDrawable.
        val background: Drawable = textView.getBackground().mutate()
        (background as GradientDrawable).setColor(
            ContextCompat.getColor(
                context,
                R.color.filter_btn_current
            )
        )
        textView.setBackground(background)
    }

    override fun setSelect() {
        // Both branches load a fresh drawable, which discards any gray tint from
        // setBackgroundCurrentGray.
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
                    R.color.prNameColor
                )
            )
        }
    }

    override fun onProgress(flag: Boolean) {
        // The base adds or removes the spinner and sets alpha first; the label is emptied so only
        // the spinner shows, then restored from filterObject.name.
        super.onProgress(flag)
        if (flag) {
            textView.setText("")
        } else {
            textView.setText(filterObject.name)
        }
    }
}
