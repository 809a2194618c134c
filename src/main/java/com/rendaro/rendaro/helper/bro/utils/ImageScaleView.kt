package com.rendaro.rendaro.helper.bro.utils

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

// A brochure cover or page: as wide as its place, as tall as the picture's proportions ask.
class ImageScaleView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val d = drawable
        if (d == null || d.intrinsicWidth <= 0 || MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            return super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
        val width = MeasureSpec.getSize(widthMeasureSpec)
        setMeasuredDimension(width, width * d.intrinsicHeight / d.intrinsicWidth)
    }
}
