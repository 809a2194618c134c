package com.rendaro.rendaro.ui.menu

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView

/**
 * Scrolls the subcategory rows of a menu popup under its fixed title.
 */
class MenuScrollView(context: Context, attrs: AttributeSet?) : ScrollView(context, attrs)
