/*
 * Recolours a rating bar's stars: once the superclass constructor has built the progress drawable,
 * each constructor calls init, which tints its layers.
 */
package com.rendaro.rendaro.components.ratingbar

import android.content.Context
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.rendaro.rendaro.R

class YellowRatingBar : AppCompatRatingBar {
    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    /**
     * Only this constructor fixes the star count at 5, after tinting; the other two keep the
     * superclass's count.
     */
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context)
        numStars = 5
    }

    fun init(context: Context) {
        // Nothing is tinted unless the progress drawable is a LayerDrawable; layer 0 takes
        // rendaro_blue_gray200 and layers 1 and 2 both take starColor.
        if (progressDrawable is LayerDrawable) {
            val stars = progressDrawable as LayerDrawable
            DrawableCompat.setTint(DrawableCompat.wrap(stars.getDrawable(0)), ContextCompat.getColor(context, R.color.rendaro_blue_gray200))
            DrawableCompat.setTint(DrawableCompat.wrap(stars.getDrawable(1)), ContextCompat.getColor(context, R.color.starColor))
            DrawableCompat.setTint(DrawableCompat.wrap(stars.getDrawable(2)), ContextCompat.getColor(context, R.color.starColor))
        }
    }
}
