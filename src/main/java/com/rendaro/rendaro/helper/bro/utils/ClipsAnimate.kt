/*
 * Inflates a dot with a glow, tints both with one colour chosen from status, and keeps the binding
 * so startAnimate can make the glow fade in and out without end; startAnimate does nothing until
 * createAnimate has run.
 */
package com.rendaro.rendaro.helper.bro.utils

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import com.rendaro.rendaro.databinding.ClipsAnimateBinding

/**
 * The pulsing light next to a brochure row's title: red for "d" (cheaper in the brochures), green
 * otherwise.
 */
class ClipsAnimate(private val context: Context, private val status: String) {
    private var binding: ClipsAnimateBinding? = null

    fun createAnimate(): View {
        val b = ClipsAnimateBinding.inflate(LayoutInflater.from(context))
        // Only the exact string "d" gives red; any other status, including an empty one, gives
        // green.
        val colour = if (status == "d") Color.rgb(229, 57, 53) else Color.rgb(67, 160, 71)
        b.circle.setColorFilter(colour)
        b.glow.setColorFilter(colour)
        binding = b
        return b.root
    }

    fun startAnimate() {
        val pulse = AlphaAnimation(1f, 0.1f)
        pulse.duration = 800
        pulse.repeatMode = Animation.REVERSE
        pulse.repeatCount = Animation.INFINITE
        binding?.glow?.startAnimation(pulse)
    }
}
