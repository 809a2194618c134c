/*
 * Builds the chip shown for one already-selected filter, choosing from the FilterObject one of
 * four looks: a plain text label, a color swatch beside a label, a star rating, or a remote image.
 * create() picks the look, and each of the four looks is passed through layout(). layout() wraps
 * the content in a fixed-height rounded background and appends a small close icon after it.
 * selectedText() builds the two-line label used by the text and swatch looks. As a side effect it
 * can rewrite filterObject.rowName, which changes what later reads of that field return.
 */
package com.rendaro.rendaro.components.filtersort.Clouds

import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.rendaro.rendaro.R
import com.rendaro.rendaro.api.FILTERCATEGORY
import com.rendaro.rendaro.api.Host
import com.rendaro.rendaro.components.loadUrl
import com.rendaro.rendaro.components.filtersort.Model.FilterObject
import com.rendaro.rendaro.components.ratingbar.YellowRatingBar
import com.rendaro.rendaro.helper.AppHelper

class SelectedCloudView(
    context: Context,
    filterObject: FilterObject,
    clickListener: CloudView.CloudClickListener
) : CloudView(context, filterObject, clickListener) {

    override fun create(): View {
        // Plain-text look. It is chosen when there is no color name, no image url, and the row is
        // not the rating row. A null string and an empty one are treated the same way.
        if ((filterObject.cl == null || filterObject.cl.isEmpty()) && (filterObject.action.url == null || filterObject.action.url.isEmpty()) && filterObject.rowName != FILTERCATEGORY.URUN_PUANI.get) {
            val textView = TextView(context)
            textView.gravity = Gravity.START
            textView.isAllCaps = false
            textView.text = selectedText()
            return layout(
                textView,
                AppHelper.toPx(16f),
                0,
                AppHelper.toPx(9f),
                0,
                12.0f,
                4.0f
            )
        } else if (filterObject.cl != null && filterObject.cl.isNotEmpty()) {
            // Swatch look: a 15dp oval whose fill depends on cl. The checks run in order: "beyaz",
            // "siyah", a gradientColors key, a hyphenated pair, then any other name.
            val gradientDrawable = GradientDrawable()
            val packageName = context.packageName
            val layoutColor = TextView(context)
            val text = TextView(context)
            gradientDrawable.shape = GradientDrawable.OVAL
            val cl: String = filterObject.cl
            var shapeDrawable: ShapeDrawable? = null
            // "beyaz" and "siyah" only receive a stroke here, grayC3 or white. Their fill is set
            // later from the color resource of the same name, just like any unlisted single name.
            if (cl == "beyaz") {
                gradientDrawable.setStroke(AppHelper.toPx(1f), ContextCompat.getColor(context, R.color.grayC3))
            } else {
                if (cl == "siyah") {
                    gradientDrawable.setStroke(AppHelper.toPx(1f), ContextCompat.getColor(context, R.color.white))
                } else {
                    // A name found in gradientColors gets that gradient, drawn from the top-left
                    // corner to the bottom-right.
                    if (gradientColors.containsKey(cl)) {
                        gradientDrawable.colors = gradientColors[cl]
                        gradientDrawable.orientation = GradientDrawable.Orientation.TL_BR
                    } else {
                        // Two names joined by a hyphen, such as "x-y", are each looked up as a
                        // color resource. A name with no matching resource leaves its slot at 0,
                        // which draws as fully transparent.
                        if (cl.contains("-")) {
                            val colors = IntArray(2)
                            val colorNames = cl.split("-".toRegex()).toTypedArray()
                            // Each of the first two color names fills the matching half of the swatch
                            for (i in 1 downTo 0) {
                                val colorid = resources.getIdentifier(
                                    colorNames[i], "color", packageName
                                )
                                if (colorid != 0) colors[i] = ContextCompat.getColor(
                                    context, colorid
                                )
                            }
                            // The gradient runs from (0,0) to (15dp,15dp) with both stops at 0.5.
                            // Instead of blending, this gives a hard diagonal edge: colors[0]
                            // fills the top-left half and colors[1] fills the bottom-right half.
                            shapeDrawable = ShapeDrawable(OvalShape())
                            shapeDrawable.paint.setShader(
                                LinearGradient(
                                    0.0f,
                                    0.0f,
                                    AppHelper.toPx(15f).toFloat(),
                                    AppHelper.toPx(15f).toFloat(),
                                    colors,
                                    floatArrayOf(0.5f, 0.5f),
                                    Shader.TileMode.CLAMP
                                )
                            )
                        } else {
                            // Any other single name gets the gray outline here; its fill is set
                            // further down.
                            gradientDrawable.setStroke(
                                AppHelper.toPx(1f),
                                ContextCompat.getColor(context, R.color.grayC3)
                            )
                        }
                    }
                }
            }
            // Chooses which drawable built above becomes the background. Hyphenated names use the
            // split ShapeDrawable, gradientColors keys use the gradient oval, and anything else
            // uses the stroked oval filled from the color resource named cl. If that resource does
            // not exist, getIdentifier returns 0 and the oval keeps only its stroke.
            if (cl.contains("-") || gradientColors.containsKey(cl)) {
                if (cl.contains("-")) {
                    layoutColor.background = shapeDrawable
                } else {
                    layoutColor.background = gradientDrawable
                }
            } else {
                val colorid = resources.getIdentifier(filterObject.cl, "color", packageName)
                if (colorid != 0) {
                    gradientDrawable.setColor(ContextCompat.getColor(context, colorid))
                }
                layoutColor.background = gradientDrawable
            }
            // The swatch and the label sit side by side and are vertically centered; -2 means
            // WRAP_CONTENT.
            val layout = LinearLayout(context)
            layout.setOrientation(LinearLayout.HORIZONTAL)
            layout.setGravity(Gravity.CENTER_VERTICAL)
            layout.setLayoutParams(RelativeLayout.LayoutParams(-2, -2))
            text.gravity = Gravity.START
            text.text = selectedText()
            text.textSize = 13f
            text.setEllipsize(TextUtils.TruncateAt.END)
            text.layoutParams = LinearLayout.LayoutParams(-2, -2)
            // The 15dp square matches the gradient's end point, so the split lands exactly on the
            // square's diagonal.
            val paramsColor = LinearLayout.LayoutParams(AppHelper.toPx(15f), AppHelper.toPx(15f))
            paramsColor.rightMargin = AppHelper.toPx(8f)
            layoutColor.layoutParams = paramsColor
            layout.addView(layoutColor)

            layout.addView(text)
            return this.layout(
                layout,
                AppHelper.toPx(14f),
                0,
                AppHelper.toPx(9f),
                0,
                14.0f,
                4.0f
            )
        } else if (filterObject.rowName == FILTERCATEGORY.URUN_PUANI.get) {
            // Rating look. The name must parse as an integer: "4" gives 4 stars, all filled. A
            // value such as "4.5" makes toInt() throw NumberFormatException.
            val rating = YellowRatingBar(context)
            rating.numStars = filterObject.name.toInt()
            rating.setRating(filterObject.name.toFloat())
            val lp = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // -1 is RelativeLayout.TRUE, which turns on vertical centering.
            lp.addRule(RelativeLayout.CENTER_VERTICAL, -1)
            rating.layoutParams = lp
            return layout(
                rating,
                AppHelper.toPx(14f),
                0,
                AppHelper.toPx(9f),
                0,
                12.0f,
                4.0f
            )
        } else if (filterObject.action.url != null && filterObject.action.url.isNotEmpty()) {
            // Image look, reached when cl is empty and action.url is set on a non-rating row. For
            // example, url "x" loads "im/m7/x.png" under the image service root.
            val imageView = ImageView(context)
            imageView.background = ContextCompat.getDrawable(context, R.drawable.cloud_seller_bg)
            val layoutParams = FrameLayout.LayoutParams(-2, -2)
            layoutParams.gravity = Gravity.START
            imageView.layoutParams = layoutParams
            imageView.setPadding(AppHelper.toPx(8f), AppHelper.toPx(8f), AppHelper.toPx(8f), AppHelper.toPx(8f))

            imageView.loadUrl(
                Host.API_URI__AKAMAI_IMAGE_SERVICE_ROOT + "im/m7/" + filterObject.action.url + ".png"
            )
            return layout(
                imageView,
                AppHelper.toPx(6f),
                0,
                AppHelper.toPx(9f),
                0,
                12.0f,
                4.0f
            )
        }
        // Returned only when none of the four conditions above holds. It is a CloudView built from
        // the context alone and is not wrapped by layout().
        return CloudView(context)
    }

    /**
     * The four Int values are padding (left, top, right, bottom) in pixels. The two Float values
     * are the close icon's left/right margins, passed through AppHelper.toPx. The chip height is fixed
     * at AppHelper.toPx(44f).
     */
    private fun layout(view: View, startLeft:Int, topLeft:Int, startRight:Int, endRight:Int, marginLeft:Float, marginRight:Float): LinearLayout {
        val llBackground = LinearLayout(context)
        llBackground.orientation = LinearLayout.HORIZONTAL
        llBackground.setPadding(startLeft, topLeft, startRight, endRight)
        llBackground.gravity = Gravity.CENTER_VERTICAL
        llBackground.layoutParams = LinearLayout.LayoutParams(-2, AppHelper.toPx(44f))
        llBackground.background = ContextCompat.getDrawable(llBackground.context, R.drawable.round_filter_selected)
        llBackground.addView(view)

        // The content is added first and the close icon second, so the icon always sits after the
        // content in the horizontal row.
        val selectedImage = ImageView(context)
        val layoutParamsSelectedImage = LinearLayout.LayoutParams(AppHelper.toPx(8f), AppHelper.toPx(8f))
        layoutParamsSelectedImage.setMargins(AppHelper.toPx(marginLeft), 0, AppHelper.toPx(marginRight), 0)
        layoutParamsSelectedImage.gravity = Gravity.CENTER_VERTICAL
        selectedImage.layoutParams = layoutParamsSelectedImage
        selectedImage.setImageDrawable(ContextCompat.getDrawable(selectedImage.context, R.drawable.ic_close_filter))
        llBackground.addView(selectedImage)
        return llBackground
    }

    /**
     * Returns the category text and the value text as one spannable. The category line uses
     * blue_gray300 at 12dp, followed by a newline. The value uses blue_gray50 at 14dp in bold.
     */
    private fun selectedText(): SpannableStringBuilder {
        // Any name containing "TL" sets rowName to "Fiyatı" on the shared filterObject. Both the
        // label and any later code that reads rowName will see that value.
        if (filterObject.name.contains("TL")) {
            filterObject.rowName = "Fiyatı"
        }
        var categoryText = filterObject.rowName
        // Longer than 16 characters is cut to 16 plus an ellipsis, with a space kept when
        // character 16 is whitespace. For example, "Operating System X" becomes "Operating System
        // ..." and "Screen Size Range" becomes "Screen Size Rang...".
        if (categoryText.length > 16) {
            if (categoryText[16].isWhitespace()) {
                categoryText = categoryText.substring(0, 16) + " ..."
            } else {
                categoryText = categoryText.substring(0, 16) + "..."
            }
        }

        var valueText = filterObject.name
        // The value follows the same cut rule, except on rows whose rowName equals FIYATI.get,
        // which are never shortened.
        if (valueText.length > 16 && filterObject.rowName != FILTERCATEGORY.FIYATI.get) {
            if (valueText[16].isWhitespace()) {
                valueText = valueText.substring(0, 16) + " ..."
            } else {
                valueText = valueText.substring(0, 16) + "..."
            }
        }

        val sbCategory = SpannableStringBuilder()
        // An empty category adds neither the category text nor the newline, so the label shows the
        // value alone.
        if (categoryText.isNotEmpty()) {
            sbCategory.append(categoryText)
            sbCategory.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.rendaro_blue_gray300)),
                0,
                categoryText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The true flag means the size is in dip, not pixels.
            sbCategory.setSpan(AbsoluteSizeSpan(12, true), 0, categoryText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            sbCategory.append("\n")
        }

        // startValue moves the value spans past the category text and its newline. For example,
        // category "Brand" (5 characters) plus "\n" gives startValue 6.
        val startValue = sbCategory.length
        sbCategory.append(valueText)
        sbCategory.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.rendaro_blue_gray50)), startValue, valueText.length + startValue, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        sbCategory.setSpan(AbsoluteSizeSpan(14, true), startValue, valueText.length + startValue, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        sbCategory.setSpan(StyleSpan(Typeface.BOLD), startValue, valueText.length + startValue, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return sbCategory
    }

}
