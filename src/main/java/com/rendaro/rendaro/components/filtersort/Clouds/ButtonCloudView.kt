/*
 * Renders a filter option as a padded text pill labeled with its FilterObject name. Its styling is
 * driven by the selectCloud and enableCloud flags of CloudView. Callers set a flag and then call
 * setSelect() or setEnable(), which replace the background drawable and text color. When enabled,
 * setEnable() falls back to setSelect(), so the selection look is reapplied. onProgress() hides
 * the label while the base class shows its spinner.
 */
package com.rendaro.rendaro.components.filtersort.Clouds

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.rendaro.rendaro.R
import com.rendaro.rendaro.components.filtersort.Model.FilterObject
import com.rendaro.rendaro.helper.AppHelper

class ButtonCloudView : CloudView {
    // Assigned by create(), which the CloudView constructor calls
    lateinit var textView: TextView

    constructor(context: Context, filterObject: FilterObject, clickListener: CloudClickListener) :
            super(context, filterObject, clickListener)

    /**
     * The base constructor assigns filterObject before calling create(), so its name can be read
     * here. The width comes from the text plus 14dp of padding on each side.
     */
    override fun create(): View? {
        textView = TextView(context)
        with(textView) {
            setPadding(AppHelper.toPx(14f), 0, AppHelper.toPx(14f), 0)
            textSize = TEXTVIEW_TEXT_SIZE.toFloat()
            gravity = Gravity.CENTER
            isAllCaps = false
            text = filterObject.name
            setTextColor(ContextCompat.getColor(textView.context, R.color.rendaro_blue_gray600))
            background = ContextCompat.getDrawable(textView.context, R.drawable.round_filter)
            height = VIEW_HEIGHT_SIZE

        }
        return textView

    }

    /**
     * mutate() gives this view its own drawable state, so recoloring does not tint other views
     * using the same resource. The background must be a GradientDrawable or the cast throws. Any
     * later setSelect() or setEnable() replaces this gray background.
     */
    fun setBackgroundCurrentGray() {

        val mutate = textView.background.mutate()

        (mutate as GradientDrawable).setColor(ContextCompat.getColor(context, R.color.filter_btn_current))
        textView.background = mutate

    }

    override fun setSelect() {
        if (selectCloud) {

            textView.background = ContextCompat.getDrawable(textView.context, R.drawable.round_filter_selected)
            textView.setTextColor(ContextCompat.getColor(textView.context, R.color.rendaro_blue_gray50))

        } else {

            textView.background = ContextCompat.getDrawable(textView.context, R.drawable.round_filter)
            textView.setTextColor(ContextCompat.getColor(textView.context, R.color.rendaro_blue_gray600))

        }
    }

    /**
     * Unlike the base class, the disabled branch leaves alpha unchanged and signals the state
     * through the disabled drawable and lighter text instead.
     */
    override fun setEnable() {
        if (enableCloud) {
            alpha = 1.0f
            setSelect()
            isClickable = true
        } else {

            textView.background = ContextCompat.getDrawable(textView.context, R.drawable.round_filter_disabled)
            textView.setTextColor(ContextCompat.getColor(textView.context, R.color.rendaro_blue_gray400))
            isClickable = false
        }
    }


    /**
     * Clears the label while loading so only the spinner shows, then restores the name.
     */
    override fun onProgress(flag: Boolean) {
        super.onProgress(flag)
        if (flag) {
            textView.text = ""
        } else {
            textView.text = filterObject.name
        }

    }
}
