package com.rendaro.rendaro.helper.bro.utils

import android.content.Context
import android.util.AttributeSet
import android.view.View

// A frosted (light, see-through) layer over the brochure pages
class BlurringView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    init {
        setBackgroundColor(0xB3FFFFFF.toInt())
    }
}
