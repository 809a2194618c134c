/*
 * Renders a filter cloud whose label is a star rating. The filter object's name is parsed as a
 * number and shown on a YellowRatingBar centred in a RelativeLayout. create builds that layout,
 * and setSelect and setEnable later swap its background drawable. The enabled state also dims the
 * bar and turns clicks on or off.
 */
package com.rendaro.rendaro.components.filtersort.Clouds

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.rendaro.rendaro.R
import com.rendaro.rendaro.components.filtersort.Model.FilterObject
import com.rendaro.rendaro.components.ratingbar.YellowRatingBar
import com.rendaro.rendaro.helper.AppHelper

class StarCloudView : CloudView {
    lateinit var view: RelativeLayout
    /**
     * Set by the constructor. When true, create leaves numStars untouched and skips the layout
     * params, background and padding.
     */
    var isBackground: Boolean = false
    constructor(context: Context, fo: FilterObject, clickListener: CloudClickListener) : super(context, fo, clickListener)
    /**
     * Assigns filterObject and isBackground before calling create, since create reads both; the
     * result is stored as child and added to this view.
     */
    constructor(context: Context, fo: FilterObject, isCategory: Boolean) : super(context){
        this.filterObject = fo
        this.isBackground = isCategory
        child = create()
        addView(child)
    }

    /**
     * The name must parse as a number, or toFloat throws. Example: name "4" in the standalone
     * variant gives numStars 4 and rating 4. In the background variant only rating 4 is set, and a
     * name of "0" sets nothing.
     */
    override fun create(): View {
        view = RelativeLayout(context);

        yellowRatingBar = YellowRatingBar(context)
        val yellowLayoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        yellowLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
        yellowRatingBar.layoutParams = yellowLayoutParams

        val r = filterObject.name.toFloat()
        if (r != 0f)
            yellowRatingBar.rating = r

        if (!isBackground) {
            yellowRatingBar.numStars = filterObject.name.toInt()
            yellowRatingBar.rating = filterObject.name.toFloat()
        }

        // Wraps the width and fills the height; applied only to the standalone variant.
        val lp = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)

        // Only the standalone cloud gets the rounded background and AppHelper.toPx(12f) side padding.
        // The background variant adds the bare bar.
        if (!isBackground) {
            view.layoutParams = lp
            view.background = ContextCompat.getDrawable(view.context, R.drawable.round_filter)
            view.setPadding(AppHelper.toPx(12f), 0, AppHelper.toPx(12f), 0)
            view.addView(yellowRatingBar)
        }else{
            view.addView(yellowRatingBar)
        }
        return view


    }

    /**
     * Swaps the outer layout's drawable to match selectCloud, for both variants.
     */
    override fun setSelect() {
        if (selectCloud) {
            view.background = ContextCompat.getDrawable(context, R.drawable.round_filter_selected)
        } else {
            view.background = ContextCompat.getDrawable(context, R.drawable.round_filter)
        }

    }

    /**
     * Assigned in create; calling setEnable before create throws on this lateinit.
     */
    private lateinit var yellowRatingBar: YellowRatingBar

    /**
     * Enabled restores full opacity and reapplies the selection background through setSelect.
     * Disabled shows the disabled drawable and dims only the bar to 0.4, leaving this view's own
     * alpha unchanged.
     */
    override fun setEnable() {
        if (enableCloud) {
            alpha = 1f
            setSelect()
            yellowRatingBar.alpha = 1f
            isClickable = true
        } else {
            view.background = ContextCompat.getDrawable(context, R.drawable.round_filter_disabled)
            yellowRatingBar.alpha = .4f
            isClickable = false
        }
    }

}
