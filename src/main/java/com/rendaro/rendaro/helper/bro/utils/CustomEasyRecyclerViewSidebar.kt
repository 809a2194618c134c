/*
 * Draws each section letter centred in its own equal slice of the view's height and maps a touch's
 * y to the same slices, so drawing and hit testing agree. Setting sections redraws the bar;
 * onSection is its only output.
 */
package com.rendaro.rendaro.helper.bro.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.rendaro.rendaro.helper.AppHelper

/**
 * The letter bar beside the store list: the letters top to bottom; a touch reports the letter
 * under the finger, and null when the finger lifts.
 */
class CustomEasyRecyclerViewSidebar(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    var onSection: ((String?) -> Unit)? = null
    var sections: List<String> = listOf()
        set(value) {
            field = value
            invalidate()
        }
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.GRAY
        textAlign = Paint.Align.CENTER
        textSize = AppHelper.toPx(11f).toFloat()
    }

    override fun onDraw(canvas: Canvas) {
        if (sections.isEmpty()) return
        // For example, height 260 with 26 letters gives 10-pixel slices, with each baseline half a
        // slice plus half the text size below the slice's top.
        val step = height.toFloat() / sections.size
        sections.forEachIndexed { i, s -> canvas.drawText(s, width / 2f, step * i + (step + paint.textSize) / 2, paint) }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (sections.isEmpty() || height == 0) return false
        // Up and cancel report null; any other action, move included, reports a letter. For
        // example, y 95 of 260 with 26 letters gives index 9, and coerceIn keeps a finger dragged
        // past either end on the first or last letter.
        if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) onSection?.invoke(null)
        else onSection?.invoke(sections[(event.y / height * sections.size).toInt().coerceIn(0, sections.size - 1)])
        return true
    }
}
