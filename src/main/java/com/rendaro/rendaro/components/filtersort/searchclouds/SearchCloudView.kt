/*
 * Base class for the tappable filter clouds. The three-argument constructor stores the filter and
 * listener, sends clicks to cloudClick with this view, and applies LinearLayout params with
 * margins. It then adds the child that the subclass's create returns and measures it to record
 * widthMeasure. selectCloud and enableCloud are plain flags that take effect only when setSelect
 * or setEnable is called.
 */
package com.rendaro.rendaro.components.filtersort.searchclouds

import android.content.Context
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import com.rendaro.rendaro.R
import com.rendaro.rendaro.components.filtersort.Model.FilterObject
import com.rendaro.rendaro.helper.AppHelper

open class SearchCloudView : FrameLayout {
    lateinit var filterObject: FilterObject
    var enableCloud: Boolean = false
    var selectCloud: Boolean = false
    var progressBar: ProgressBar? = null
    /**
     * Set once in the constructor; later content changes do not update it.
     */
    var widthMeasure: Float = 0f
    lateinit var cloudClickListen: CloudClickListener
    /**
     * Pixel sizes from AppHelper.toPx. They are initialized before the constructor body runs, so
     * subclasses can read them inside create.
     */
    var VIEW_HEIGHT_SIZE: Int = AppHelper.toPx(40f)
    var ALL_VIEW_WIDTH: Int = AppHelper.toPx(50f)
    var MARGIN: Int = AppHelper.toPx(3f)
    var RIGHT_MARGIN: Int = AppHelper.toPx(6f)
    var PADDING: Int = AppHelper.toPx(18f)
    var TEXTVIEW_TEXT_SIZE: Int = 14
    lateinit var child: View

    /**
     * Leaves filterObject, cloudClickListen and child unassigned and adds no child.
     */
    constructor(context: Context) : super(context)

    constructor(
        context: Context,
        fo: FilterObject?,
        cloudClickListener: CloudClickListener
    ) : super(context) {
        // A null fo leaves the lateinit filterObject unassigned, so reading it later throws.
        if (fo != null) {
            filterObject = fo
        }
        cloudClickListen = cloudClickListener
        setOnClickListener(
            OnClickListener { view ->
                cloudClickListen.cloudClick(view as SearchCloudView)
            })
        VIEW_HEIGHT_SIZE = AppHelper.toPx(40f)
        val matchWrap: LinearLayout.LayoutParams =
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                VIEW_HEIGHT_SIZE
            )
        matchWrap.setMargins(0, MARGIN, RIGHT_MARGIN, MARGIN)
        matchWrap.gravity = Gravity.CENTER
        setLayoutParams(matchWrap)
        // The base create returns null, so a subclass that does not override it throws at !!.
        child = create()!!

        addView(child)
        // measure(0, 0) passes UNSPECIFIED for both sizes, so measuredWidth is the content's
        // natural width; for example, a 120px label gives 120 plus RIGHT_MARGIN.
        measure(0, 0)
        widthMeasure = (measuredWidth + RIGHT_MARGIN).toFloat()
    }

    open fun create(): View? {
        return null
    }

    open fun setSelect() {
        //Overriden
    }

    open fun onProgress(flag: Boolean) {
        // Calls must alternate true and false: progressBar holds only the latest spinner, and
        // false removes just that one.
        if (flag) {
            progressBar = ProgressBar(
                ContextThemeWrapper(context, R.style.gray_progressbar),
                null,
                0
            )
            val params = FrameLayout.LayoutParams(
                AppHelper.toPx(20f),
                AppHelper.toPx(20f)
            )
            params.gravity = Gravity.CENTER
            progressBar?.setLayoutParams(params)
            addView(progressBar)
            setAlpha(0.5f)
        } else {
            removeView(progressBar)
            setAlpha(1f)
        }
    }

    fun setEnable() {
        // Callers set enableCloud first; a disabled cloud dims to 0.2 alpha and stops taking
        // clicks.
        if (enableCloud) {
            setAlpha(1f)
            setClickable(true)
        } else {
            setAlpha(0.2f)
            setClickable(false)
        }
    }

    /**
     * Receives the tapped cloud itself, so the handler can read its filterObject and flags.
     */
    interface CloudClickListener {
        fun cloudClick(view: SearchCloudView?)
    }
}
