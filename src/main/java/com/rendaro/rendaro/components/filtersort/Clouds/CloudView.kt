/*
 * Forms the base frame for a filter cloud. The constructor stores the FilterObject and listener,
 * picks a height by subclass and sets LinearLayout params. It then asks the subclass for its child
 * through create(), adds it and measures the result into widthMeasure. Clicks are forwarded to the
 * listener with the cloud itself. Subclasses restyle through setSelect() and setEnable() from the
 * selectCloud and enableCloud flags, and onProgress() overlays a spinner.
 */
package com.rendaro.rendaro.components.filtersort.Clouds

import android.annotation.SuppressLint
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

/**
 * Base view for a clickable filter cloud; subclasses supply the child view through [create].
 */
@SuppressLint("ViewConstructor")
open class CloudView : FrameLayout {
    lateinit var filterObject: FilterObject
    lateinit var child: View
    var selectCloud = false
    var enableCloud = false
    var widthMeasure = 0f
    var progressBar: ProgressBar? = null
    lateinit var cloudClickListen: CloudClickListener

    var VIEW_HEIGHT_SIZE = AppHelper.toPx(35f)
    var ALL_VIEW_WIDTH = AppHelper.toPx(85f)
    var MARGIN = AppHelper.toPx(3f)
    var RIGHT_MARGIN = AppHelper.toPx(10f)
    var PADDING = AppHelper.toPx(18f)

    var TEXTVIEW_TEXT_SIZE = 13

    /**
     * Gradient color arrays read from resources and keyed by the strings as listed. The map is
     * built for each instance during construction.
     */
    val gradientColors: HashMap<String, IntArray> = hashMapOf(Pair("altin",resources.getIntArray(R.array.altin_color_array)),
            Pair("bakir",resources.getIntArray(R.array.bakir_color_array)),
            Pair("renkli",resources.getIntArray(R.array.renkli_color_array)),
            Pair("seffaf",resources.getIntArray(R.array.seffaf_color_array)),
            Pair("inox",resources.getIntArray(R.array.inox_color_array))
    )

    constructor(context: Context) : super(context)

    constructor(context: Context, filterObject: FilterObject?, cloudClickListener: CloudClickListener) : super(context) {
        if (filterObject != null) this.filterObject = filterObject
        cloudClickListen = cloudClickListener
        this.setOnClickListener { view ->
            cloudClickListen?.cloudClick(view as CloudView)
        }
        // Property initializers have already run by this point, so this replaces the 35dp default:
        // 44dp for SelectedCloudView, 40dp for ColorCloudView and 35dp otherwise.
        VIEW_HEIGHT_SIZE = when (this) {
            is SelectedCloudView -> AppHelper.toPx(44f)
            is ColorCloudView -> AppHelper.toPx(40f)
            else -> AppHelper.toPx(35f)
        }
        val par = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, VIEW_HEIGHT_SIZE)
        par.setMargins(0, MARGIN, RIGHT_MARGIN, MARGIN + AppHelper.toPx(4f))
        par.gravity = Gravity.CENTER
        this.layoutParams = par
        // The child is created after the height is known, since subclasses size it from VIEW_HEIGHT_SIZE
        child = create() as View
        addView(child)
        // Passing 0 for both specs means UNSPECIFIED, so the natural size is measured. For
        // example, at density 3 a 100px cloud plus a 30px right margin plus 6px for 2dp gives a
        // widthMeasure of 136.
        this.measure(0, 0)

        widthMeasure = (measuredWidth + RIGHT_MARGIN + AppHelper.toPx(2f)).toFloat()


    }





    /**
     * Calls should alternate true then false. True adds a new 20dp centered spinner and halves the
     * alpha. False removes the spinner held in progressBar and restores full alpha.
     */
    open fun onProgress(flag: Boolean) {

        if (flag) {
            progressBar = ProgressBar(ContextThemeWrapper(context, R.style.gray_progressbar), null, 0)
            val params = FrameLayout.LayoutParams(AppHelper.toPx(20f), AppHelper.toPx(20f))
            params.gravity = Gravity.CENTER

            progressBar?.layoutParams = params
            addView(progressBar)
            alpha = 0.5f
        } else {
            removeView(progressBar)
            alpha = 1.0f
        }
    }

    /**
     * A disabled cloud fades to 40% and stops taking clicks. enableCloud must be set before this
     * is called.
     */
    open fun setEnable() {
        if (enableCloud) {
            alpha = 1.0f
            isClickable = true
        } else {
            alpha = 0.4f
            isClickable = false
        }
    }
    /**
     * The default returns null, which the constructor's cast to View rejects. Every subclass built
     * through the three-argument constructor must therefore return a view.
     */
    open fun create(): View?{
        return null
    }
    open fun setSelect(){

    }
    /**
     * Notified when a cloud is clicked.
     */
    interface CloudClickListener {
        fun cloudClick(view: CloudView)
    }
}
