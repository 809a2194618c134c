/*
 * Builds the round color swatch for a color filter or a product color, then outlines it to show
 * selection. create picks one of three backgrounds from filterObject.cl: a drawable resource for
 * the five finish names in gradientList, a diagonal two-color split for values containing a dash,
 * or a solid oval filled from a color resource. Each branch wraps its drawable in a LayerDrawable,
 * and setSelect later restyles the stroke of that LayerDrawable's last layer. When isProduct is
 * true, create then replaces the result for the names "beyaz" and "siyah" or adjusts the stroke
 * for the rest.
 */
package com.rendaro.rendaro.components.filtersort.Clouds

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

class ColorCloudView : CloudView {
    /**
     * Rebuilt on every create call with five finish names; a cl found here is drawn from the
     * drawable resource named "color_" plus cl instead of from color resources.
     */
    lateinit var gradientList: List<String>
    // Assigned by create(), which the constructors call; an initializer would run after it
    lateinit var colorView: View
    /**
     * Set only by the second constructor; when true, create runs the extra product styling after
     * the background is chosen.
     */
    private var isProduct = false

    constructor(
        context: Context,
        filterObject: FilterObject,
        clickListener: CloudClickListener
    ) : super(context, filterObject, clickListener)

    constructor(
        context: Context,
        fo: FilterObject,
        VIEW_HEIGHT_SIZE: Int,
        isProduct: Boolean = false
    ) : super(context) {
        // These assignments must come before create, which reads filterObject, VIEW_HEIGHT_SIZE
        // and isProduct while building the swatch; the built view is then kept in child and
        // attached.
        this@ColorCloudView.filterObject = fo
        this@ColorCloudView.VIEW_HEIGHT_SIZE = VIEW_HEIGHT_SIZE
        this@ColorCloudView.isProduct = isProduct
        child = create()
        addView(child)
    }

    override fun create(): View {
        colorView = View(context)
        // The swatch is a square of VIEW_HEIGHT_SIZE on each side, and the ovals below are drawn
        // inside it.
        val layoutParams = FrameLayout.LayoutParams(VIEW_HEIGHT_SIZE, VIEW_HEIGHT_SIZE)
        colorView?.layoutParams = layoutParams
        val packageName = context.packageName
        gradientList = ArrayList()
        (gradientList as ArrayList<String>).add("renkli")
        (gradientList as ArrayList<String>).add("inox")
        (gradientList as ArrayList<String>).add("bakir")
        (gradientList as ArrayList<String>).add("altin")
        (gradientList as ArrayList<String>).add("seffaf")
        if (gradientList.contains(filterObject.cl)) {
            // getIdentifier returns 0 when no drawable of that name exists, so a missing resource
            // leaves colorView without a background.
            val drawableId = resources.getIdentifier(
                "color_" + filterObject.cl,
                "drawable", packageName
            )
            if (drawableId != 0) {
                // mutate gives this swatch its own drawable state, so later changes to it do not
                // reach other users of the same resource.
                val drawable = ContextCompat.getDrawable(context, drawableId)?.mutate()
                val layerDrawable = LayerDrawable(arrayOf(drawable))
                // The 2.5 inset on all four sides shrinks the finish image inside the square,
                // leaving a transparent ring.
                layerDrawable.setLayerInset(
                    0,
                    AppHelper.toPx(2.5f),
                    AppHelper.toPx(2.5f),
                    AppHelper.toPx(2.5f),
                    AppHelper.toPx(2.5f)
                )
                colorView?.background = layerDrawable
            }
        } else if (filterObject.cl.contains("-")) {
            // birden fazla renk degeri varsa
            val colors = IntArray(2)
            // Only the first two dash-separated parts are used, each looked up as a color resource
            // name; "a-b" fills colors[0] from a and colors[1] from b. A part with no matching
            // resource keeps the IntArray default 0, which is a fully transparent color.
            val colorsArray = filterObject.cl.split("-".toRegex()).toTypedArray()
            for (i in 1 downTo 0) {
                val colorId = resources.getIdentifier(
                    colorsArray[i],
                    "color", packageName
                )
                if (colorId != 0) colors[i] = ContextCompat.getColor(context, colorId)
            }
            val computeGradient = ShapeDrawable(OvalShape())
            // The gradient runs along the diagonal from (0,0) to (VIEW_HEIGHT_SIZE,
            // VIEW_HEIGHT_SIZE), and both stops at 0.5 give a hard edge instead of a blend: with a
            // size of 40, points where x + y is under 40 take colors[0] and the rest take
            // colors[1].
            computeGradient.paint.shader = LinearGradient(
                0f, 0f, VIEW_HEIGHT_SIZE.toFloat(), VIEW_HEIGHT_SIZE.toFloat(), colors,
                floatArrayOf(0.5f, 0.5f), Shader.TileMode.CLAMP
            )
            // A separate unfilled oval on top carries the gray outline, which makes it the last
            // layer, the one setSelect restyles.
            val containerInstance = GradientDrawable()
            containerInstance.shape = GradientDrawable.OVAL
            containerInstance.setSize(VIEW_HEIGHT_SIZE, VIEW_HEIGHT_SIZE)
            containerInstance.setStroke(AppHelper.toPx(1f), ContextCompat.getColor(context, R.color.grayC3))
            val instance = LayerDrawable(
                arrayOf<Drawable>(
                    computeGradient,
                    containerInstance
                )
            )
            // Both layers get the same 1 inset, so the outline lies exactly on the edge of the
            // two-color fill.
            instance.setLayerInset(0, AppHelper.toPx(1f), AppHelper.toPx(1f), AppHelper.toPx(1f), AppHelper.toPx(1f))
            instance.setLayerInset(1, AppHelper.toPx(1f), AppHelper.toPx(1f), AppHelper.toPx(1f), AppHelper.toPx(1f))
            colorView?.background = instance
        } else {
            val drawable = GradientDrawable()
            drawable.shape = GradientDrawable.OVAL
            drawable.setSize(VIEW_HEIGHT_SIZE, VIEW_HEIGHT_SIZE)
            drawable.setStroke(AppHelper.toPx(1f), ContextCompat.getColor(context, R.color.grayC3))
            val colorId = resources.getIdentifier(
                filterObject.cl,
                "color", packageName
            )
            // Without a matching color resource the oval keeps only its gray stroke and has no
            // fill.
            if (colorId != 0) drawable.setColor(ContextCompat.getColor(context, colorId))
            val layerDrawable = LayerDrawable(arrayOf<Drawable>(drawable))
            layerDrawable.setLayerInset(
                0,
                AppHelper.toPx(1f),
                AppHelper.toPx(1f),
                AppHelper.toPx(1f),
                AppHelper.toPx(1f)
            )
            colorView?.background = layerDrawable
        }
        // Product styling runs after the background is set and branches on filterObject.name, not
        // on cl.
        if (isProduct) {
            when (filterObject.name) {
                "beyaz" -> {
                    val whiteCircle = ContextCompat.getDrawable(context, R.drawable.white_color_circle)
                    // The white and black circles replace both the background and the size; a size
                    // of 40 gives a 32 circle moved 4 down. These margins are raw pixels and do
                    // not go through AppHelper.toPx.
                    val layoutParams1 = FrameLayout.LayoutParams(VIEW_HEIGHT_SIZE - 8, VIEW_HEIGHT_SIZE - 8)
                    layoutParams1.setMargins(0, 4, 0, 0)
                    colorView?.layoutParams = layoutParams1
                    colorView?.background = whiteCircle
                }
                "siyah" -> {
                    val blackCircle = ContextCompat.getDrawable(context, R.drawable.black_color_circle)
                    val layoutParams2 = FrameLayout.LayoutParams(VIEW_HEIGHT_SIZE - 6, VIEW_HEIGHT_SIZE - 6)
                    layoutParams2.setMargins(0, 3, 0, 0)
                    colorView?.layoutParams = layoutParams2
                    colorView?.background = blackCircle
                }
                else -> {
                    if (gradientList.contains(filterObject.name)) {
                        // Reuses the background built above and thins the outline of its last
                        // layer to 0.5 in blue-gray 500.
                        val rectGradient =
                            colorView?.background as LayerDrawable
                        val instance =
                            rectGradient.getDrawable(rectGradient.numberOfLayers - 1) as GradientDrawable
                        instance.setStroke(
                            AppHelper.toPx(0.5f),
                            ContextCompat.getColor(context, R.color.rendaro_blue_gray500)
                        )
                    } else if (filterObject.name.contains("-")) {
                        // birden fazla renk degeri varsa
                        val rectGradient =
                            colorView?.background as LayerDrawable
                        val instance =
                            rectGradient.getDrawable(rectGradient.numberOfLayers - 1) as GradientDrawable
                        instance.setStroke(
                            AppHelper.toPx(0.5f),
                            ContextCompat.getColor(context, R.color.rendaro_blue_gray500)
                        )
                    } else {
                        // Otherwise the background is rebuilt as a filled oval with a thicker 1.5
                        // light blue-gray stroke, still wrapped in a LayerDrawable so that
                        // setSelect can find it.
                        val drawable = GradientDrawable()
                        drawable.shape = GradientDrawable.OVAL
                        drawable.setSize(VIEW_HEIGHT_SIZE, VIEW_HEIGHT_SIZE)
                        drawable.setStroke(
                            AppHelper.toPx(1.5f),
                            ContextCompat.getColor(context, R.color.rendaro_blue_gray50)
                        )
                        val colorId = resources.getIdentifier(
                            filterObject.cl,
                            "color", packageName
                        )
                        if (colorId != 0) drawable.setColor(
                            ContextCompat.getColor(
                                context,
                                colorId
                            )
                        )
                        val layerDrawable = LayerDrawable(arrayOf<Drawable>(drawable))
                        layerDrawable.setLayerInset(
                            0,
                            AppHelper.toPx(1f),
                            AppHelper.toPx(1f),
                            AppHelper.toPx(1f),
                            AppHelper.toPx(1f)
                        )
                        colorView?.background = layerDrawable
                    }
                }
            }
        }
        return colorView!!
    }

    override fun setSelect() {
        // Does nothing when the cloud is disabled or the background is not a LayerDrawable; the
        // "beyaz" and "siyah" product circles are set directly, without the LayerDrawable wrapper
        // built in create.
        if (enableCloud) {
            val rectGradient =
                colorView?.background
            if (rectGradient is LayerDrawable) {
                // Selected gets a 2 stroke in blue-gray 600 and unselected a 1 stroke in blue-gray
                // 200, replacing whatever stroke create set on the last layer.
                val instance = rectGradient.getDrawable(rectGradient.numberOfLayers - 1) as GradientDrawable
                if (selectCloud)
                    instance.setStroke(
                        AppHelper.toPx(2f),
                        ContextCompat.getColor(context, R.color.rendaro_blue_gray600)
                    )
                else
                    instance.setStroke(
                        AppHelper.toPx(1f),
                        ContextCompat.getColor(context, R.color.rendaro_blue_gray200)
                    )
            }
        }
    }
}
