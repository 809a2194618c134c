/*
 * Builds the round color swatch used as a selectable filter chip. Its look comes from the filter
 * object's cl value and, in product mode, from its name. The second constructor stores the object,
 * the swatch size and the product flag, then builds the swatch with create() and adds it as a
 * child. create() reads those fields, so they must be set first. create() picks one of three
 * backgrounds: a drawable resource, a two-color split oval or a solid oval. The product branch may
 * then replace that background, and setSelect() later restyles the stroke of the background's last
 * layer to show selection.
 */
package com.rendaro.rendaro.components.filtersort.searchclouds

import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.rendaro.rendaro.R
import com.rendaro.rendaro.components.filtersort.Model.FilterObject
import com.rendaro.rendaro.helper.AppHelper

@Suppress("LeakingThis", "ViewConstructor")
class SearchColorCloudView : SearchCloudView {
    private var isProduct = false
    // Assigned by create(), which the constructors call; an initializer would run after it
    lateinit var colorView: View
    /**
     * Rebuilt on each create() call with the four cl values that are looked up as a drawable
     * resource named "color_" plus the value.
     */
    lateinit var gradientList: List<String>
    
    constructor(
        context: Context,
        filterObject: FilterObject,
        clickListener: CloudClickListener
    ) : super(context, filterObject, clickListener)

    /**
     * No click listener is passed here; size is the swatch edge in pixels, passed straight to
     * layout params and drawable sizes.
     */
    constructor(
        context: Context,
        fo: FilterObject,
        size: Int,
        isProduct: Boolean = false
    ) : super(context) {
        this.filterObject = fo
        // Must be set before create(), which sizes the view, the gradient and the ovals from it.
        VIEW_HEIGHT_SIZE = size
        this.isProduct = isProduct
        this.child = create()
        addView(child)
    }

    override fun create(): View {
        colorView = View(context)
        colorView?.layoutParams =
            FrameLayout.LayoutParams(VIEW_HEIGHT_SIZE, VIEW_HEIGHT_SIZE)
        val packageName = context.packageName
        gradientList = ArrayList()

        (gradientList as ArrayList<String>).add("renkli")
        (gradientList as ArrayList<String>).add("inox")
        (gradientList as ArrayList<String>).add("bakir")
        (gradientList as ArrayList<String>).add("altin")


        // Exact match against the four names; anything else falls to the split-color or solid
        // branches.
        if (gradientList.contains(this.filterObject.cl)) {
            val resId =
                resources.getIdentifier("color_" + this.filterObject.cl, "drawable", packageName)
            // getIdentifier returns 0 when no such resource exists, and the view then gets no
            // background from this branch.
            if (resId != 0) {
                val drawables = arrayOfNulls<Drawable>(1)
                drawables[0] = ContextCompat.getDrawable(context, resId)
                val drawable = LayerDrawable(drawables)
                val margin = AppHelper.toPx(1F)
                drawable.setLayerInset(0, margin, margin, margin, margin)
                colorView?.background = drawable
            }
        } else if (this.filterObject.cl.contains("-")) {
            val color = IntArray(2)
            // Split example: cl "x-y" gives ["x","y"], and the loop reads index 1 then 0, so
            // color[0] comes from "x" and color[1] from "y". Because cl contains "-", the split
            // always has at least two parts. Parts after the second are ignored, and a part with
            // no color resource leaves its slot at 0, which is transparent.
            val renk = this.filterObject.cl.split("-".toRegex()).toTypedArray()
            var i = 1
            while (i >= 0) {
                val resId = resources.getIdentifier(renk[i], "color", packageName)
                if (resId != 0)
                    color[i] = ContextCompat.getColor(context, resId)
                i--
            }
            val d = ShapeDrawable(OvalShape())
            val p = d.paint
            // Diagonal from top-left to bottom-right across the swatch square. The first color
            // holds up to 45% of the way, the colors blend over the middle 10%, and the second
            // color fills the rest; CLAMP extends the end colors.
            val gradient = LinearGradient(
                0f,
                0f,
                VIEW_HEIGHT_SIZE.toFloat(),
                VIEW_HEIGHT_SIZE.toFloat(),
                color,
                floatArrayOf(0.45f, 0.55f),
                Shader.TileMode.CLAMP
            )
            p.setShader(gradient)
            val strokeDrawable = GradientDrawable()
            strokeDrawable.shape = GradientDrawable.OVAL
            strokeDrawable.setSize(VIEW_HEIGHT_SIZE, VIEW_HEIGHT_SIZE)
            strokeDrawable.setStroke(AppHelper.toPx(1F), ContextCompat.getColor(context, R.color.grayC3))
            // The stroke oval must be the last layer, because setSelect() restyles only the last
            // layer and casts it to GradientDrawable.
            val drawables = arrayOfNulls<Drawable>(2)
            drawables[0] = d
            drawables[1] = strokeDrawable
            val drawable = LayerDrawable(drawables)
            // Both layers get the same 1dp inset so the fill and the stroke stay aligned.
            val margin = AppHelper.toPx(1F)
            drawable.setLayerInset(0, margin, margin, margin, margin)
            drawable.setLayerInset(1, margin, margin, margin, margin)

            colorView?.background = drawable
        } else {
            // Default case: a solid oval filled with the color resource named exactly cl, with a
            // 1dp grayC3 stroke; with no such resource only the stroke is drawn.
            val gd = GradientDrawable()
            gd.shape = GradientDrawable.OVAL
            gd.setSize(VIEW_HEIGHT_SIZE, VIEW_HEIGHT_SIZE)
            gd.setStroke(AppHelper.toPx(1F), ContextCompat.getColor(context, R.color.grayC3))
            val resId = resources.getIdentifier(this.filterObject.cl, "color", packageName)
            if (resId != 0)
                gd.setColor(ContextCompat.getColor(context, resId))
            val gd3 = LayerDrawable(arrayOf<Drawable>(gd))
            val margin = AppHelper.toPx(1F)
            gd3.setLayerInset(0, margin, margin, margin, margin)
            colorView?.background = gd3

        }

        // Product mode overrides the background chosen above. Names "beyaz" and "siyah" use their
        // own circle drawables, shrunk by 8 and 6 pixels, with a top margin of half the shrink.
        // For example, size 40 gives a 32x32 circle placed 4 pixels down; these margins are raw
        // pixels, not dp.
        if (isProduct) {
            when (filterObject.name) {
                "beyaz" -> {
                    val circleDrawable =
                        ContextCompat.getDrawable(context, R.drawable.white_color_circle)
                    val layoutParams = FrameLayout.LayoutParams(
                        VIEW_HEIGHT_SIZE - 8,
                        VIEW_HEIGHT_SIZE - 8
                    ).apply {
                        setMargins(0, 4, 0, 0)
                    }
                    colorView?.layoutParams = layoutParams
                    colorView?.background = circleDrawable
                }
                "siyah" -> {
                    val circleDrawable =
                        ContextCompat.getDrawable(context, R.drawable.black_color_circle)
                    val layoutParams = FrameLayout.LayoutParams(
                        VIEW_HEIGHT_SIZE - 6,
                        VIEW_HEIGHT_SIZE - 6
                    ).apply {
                        setMargins(0, 3, 0, 0)
                    }
                    colorView?.layoutParams = layoutParams
                    colorView?.background = circleDrawable
                }
                else -> {
                    // Any other name gets a solid oval filled from the color resource named cl,
                    // with a 1.5dp blue-gray stroke. Split or named-gradient values therefore get
                    // no fill unless a color resource has that exact name.
                    val gd = GradientDrawable()
                    gd.shape = GradientDrawable.OVAL
                    gd.setSize(VIEW_HEIGHT_SIZE, VIEW_HEIGHT_SIZE)
                    gd.setStroke(
                        AppHelper.toPx(1.5F),
                        ContextCompat.getColor(context, R.color.rendaro_blue_gray50)
                    )
                    val resId =
                        resources.getIdentifier(this.filterObject.cl, "color", packageName)
                    if (resId != 0)
                        gd.setColor(ContextCompat.getColor(context, resId))
                    val gd3 = LayerDrawable(arrayOf<Drawable>(gd))
                    val margin = AppHelper.toPx(1F)
                    gd3.setLayerInset(0, margin, margin, margin, margin)
                    colorView?.background = gd3
                }
            }

        }
        return colorView as View
    }

    /**
     * Does nothing while enableCloud is false. Selected shows a 2dp blue stroke; unselected sets
     * the 1dp grayC3 stroke that the non-product ovals are built with. Backgrounds that are not a
     * LayerDrawable are left unchanged.
     */
    override fun setSelect() {
        if (!this.enableCloud)
            return
        if (colorView?.background is LayerDrawable) {
            val gd = (colorView?.background as LayerDrawable).getDrawable((colorView?.background as LayerDrawable).numberOfLayers - 1) as GradientDrawable
            if (selectCloud)
                gd.setStroke(AppHelper.toPx(2F), ContextCompat.getColor(context, R.color.blue))
            else
                gd.setStroke(AppHelper.toPx(1F), ContextCompat.getColor(context, R.color.grayC3))
        }
    }
}
