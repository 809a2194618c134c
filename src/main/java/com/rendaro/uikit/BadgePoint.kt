package com.rendaro.uikit

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.rendaro.uikit.databinding.BadgePointBinding

/**
 * A star score badge on a product cell; no score hides it.
 */
class BadgePoint(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private val binding = BadgePointBinding.inflate(LayoutInflater.from(context), this, true)

    fun setPoint(star: Float) {
        visibility = if (star > 0) VISIBLE else GONE
        binding.starPoint.text = String.format("%.1f", star)
    }
}
