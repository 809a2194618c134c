/*
 * Starts hidden. showMessage shows the text, raises the bar above its siblings and schedules a
 * single shared hide runnable on the main thread.
 */
package com.rendaro.rendaro.components.marketmessage

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import com.rendaro.rendaro.databinding.MarketMessageBinding

/**
 * A message bar shown over the screen for a while; a clickable one also closes on a tap.
 */
class MarketMessage(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private val binding = MarketMessageBinding.inflate(LayoutInflater.from(context), this, true)
    private val handler = Handler(Looper.getMainLooper())
    /**
     * One shared instance, so that removeCallbacks can cancel the pending hide.
     */
    private val hide = Runnable { visibility = GONE }

    init {
        visibility = GONE
    }

    fun showMessage(fragmentManager: FragmentManager, message: String?, duration: Long = 2000, clickable: Boolean = false) {
        // Null or blank text is ignored, and a message already showing stays as it is.
        if (message.isNullOrBlank()) return
        binding.messageTv.text = message.trim()
        visibility = VISIBLE
        bringToFront()
        setOnClickListener(if (clickable) OnClickListener { visibility = GONE } else null)
        isClickable = clickable
        // Restarts the timer, so a second message shown 1500 ms into a 2000 ms one stays the full
        // 2000 ms, hiding at 3500 ms.
        handler.removeCallbacks(hide)
        handler.postDelayed(hide, duration)
    }
}
