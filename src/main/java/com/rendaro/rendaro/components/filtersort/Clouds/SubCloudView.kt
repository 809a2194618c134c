/*
 * Text variant of a filter cloud. create builds a centred TextView showing the filter object's
 * name on a rounded background. setSelect swaps the background and text colour to match
 * selectCloud, and onProgress hides the label while progress is shown.
 */
package com.rendaro.rendaro.components.filtersort.Clouds

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.rendaro.rendaro.R
import com.rendaro.rendaro.components.filtersort.Model.FilterObject

class SubCloudView : CloudView {
    lateinit var textView: TextView
    constructor(context: Context, filterObject: FilterObject, clickListener: CloudClickListener) : super(context, filterObject, clickListener)

    /**
     * setTextSize(float) reads the size as scaled pixels, while the height is set in pixels.
     */
    override fun create(): View {
        textView = TextView(context)
        textView.setPadding(PADDING, 0, PADDING, 0)
        textView.setTextSize(TEXTVIEW_TEXT_SIZE.toFloat())
        textView.gravity = Gravity.CENTER
        textView.isAllCaps = false
        textView.text = filterObject.name
        textView.background = ContextCompat.getDrawable(textView.context, R.drawable.round_filter)
        textView.setTextColor(ContextCompat.getColor(textView.context, R.color.prNameColor))
        textView.height = VIEW_HEIGHT_SIZE
        return textView
    }

    /**
     * Selected shows white text on the selected drawable; unselected returns to the look set in
     * create.
     */
    override fun setSelect() {
        if (selectCloud) {
            textView.background = ContextCompat.getDrawable(textView.context, R.drawable.round_filter_selected)
            textView.setTextColor(ContextCompat.getColor(textView.context, R.color.white))
        } else {
            textView.background = ContextCompat.getDrawable(textView.context, R.drawable.round_filter)
            textView.setTextColor(ContextCompat.getColor(textView.context, R.color.prNameColor))

        }
    }

    /**
     * Base handling runs first. The label is blanked during progress and restored from
     * filterObject.name afterwards.
     */
    override fun onProgress(progress: Boolean) {
        super.onProgress(progress)
        if (progress) {
            textView.text = ""
        } else textView.text = filterObject.name
    }
}
