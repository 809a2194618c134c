package com.rendaro.rendaro.components.followtitleview

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.rendaro.rendaro.R
import com.rendaro.rendaro.helper.AppHelper

/**
 * Title row of the follow list (root of mv_follow_title): the category name on the left, the
 * product count ("N Ürün") on the right, on a solid background so it can stick on top.
 */
class FollowTitleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    val titleText = TextView(context).apply { setTypeface(typeface, Typeface.BOLD) }
    val countText = TextView(context)

    init {
        gravity = Gravity.CENTER_VERTICAL
        setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        setPadding(AppHelper.toPx(16f), AppHelper.toPx(10f), AppHelper.toPx(16f), AppHelper.toPx(10f))
        addView(titleText, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(countText)
    }

    fun setTitle(title: String, count: String) {
        titleText.text = title
        countText.text = count
    }
}
