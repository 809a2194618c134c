package com.rendaro.rendaro.components.filtersort

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The frame of the filter sheet (bottom_sheet) that holds its scrolling groups. */
class CustomFrameLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
