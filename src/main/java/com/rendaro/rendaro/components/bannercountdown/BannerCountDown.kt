package com.rendaro.rendaro.components.bannercountdown

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The count-down banner view of mv_banner_count_down; the code sets nothing on it. */
class BannerCountDown(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
