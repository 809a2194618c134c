/*
 * Shows a fixed-width, single-line text cloud whose look follows the selection flag. The CloudView
 * constructor calls create() to build and measure the TextView. setSelect() later restyles that
 * same view from selectCloud, so the flag must be set before setSelect() is called.
 */
package com.rendaro.rendaro.components.filtersort.Clouds

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.rendaro.rendaro.R
import com.rendaro.rendaro.components.filtersort.Model.FilterObject

class AllButtonCloudView : CloudView {
    // Assigned by create(), which the CloudView constructor calls
    lateinit var textView: TextView

    constructor(context: Context, `object`: FilterObject?, listener: CloudClickListener?) : super(context, `object`, listener!!)

    /**
     * Gives the child a fixed ALL_VIEW_WIDTH and cuts long text with an ellipsis, so a label never
     * widens the cloud. No text or background is assigned here.
     */
    override fun create(): View {
        textView = TextView(context)
        val tv_par = FrameLayout.LayoutParams(ALL_VIEW_WIDTH, FrameLayout.LayoutParams.MATCH_PARENT)
        textView.layoutParams = tv_par
        textView.textSize = TEXTVIEW_TEXT_SIZE.toFloat()
        textView.gravity = Gravity.CENTER
        textView.maxLines = 1
        textView.height = VIEW_HEIGHT_SIZE
        textView.ellipsize = TextUtils.TruncateAt.END
        textView.isAllCaps = false
        textView.setTextColor(ContextCompat.getColor(textView.context, R.color.rendaro_base_blue))
        return textView
    }

    /**
     * Swaps between the selected drawable with white text and the plain drawable with gray text.
     * The cloud has no background until this has run once.
     */
    override fun setSelect() {
        if (selectCloud) {

            textView.background = ContextCompat.getDrawable(textView.context, R.drawable.round_filter_selected)
            textView.setTextColor(ContextCompat.getColor(textView.context, R.color.white))

        } else {

            textView.background = ContextCompat.getDrawable(textView.context, R.drawable.round_filter)
            textView.setTextColor(ContextCompat.getColor(textView.context, R.color.gray70A5))

        }
    }


}
