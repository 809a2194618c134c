package com.rendaro.rendaro.components.bannerview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The banner cell's root view (mv_bannerview); the code sets nothing on it. */
class BannerView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
