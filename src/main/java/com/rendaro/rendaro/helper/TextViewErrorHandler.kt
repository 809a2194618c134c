package com.rendaro.rendaro.helper

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/**
 * Shows form errors as red lines under the fields (add) or inside a block (addGlobal); clear()
 * removes every one of them.
 */
class TextViewErrorHandler(private val context: Context) {
    private val shown = mutableListOf<TextView>()

    fun add(view: View, message: String?) {
        val parent = view.parent as? ViewGroup ?: return
        parent.addView(errorText(message), parent.indexOfChild(view) + 1)
    }

    // flag and code are the server's consent flag and error code; the block shows the text
    fun addGlobal(container: View, message: String?, flag: Boolean, code: Int) {
        if (flag && container is ViewGroup) container.addView(errorText(message)) else add(container, message)
    }

    fun clear() {
        shown.forEach { (it.parent as? ViewGroup)?.removeView(it) }
        shown.clear()
    }

    private fun errorText(message: String?) = TextView(context).apply {
        text = message
        setTextColor(Color.parseColor("#D32F2F"))
        textSize = 12f
        setPadding(0, AppHelper.toPx(4f), 0, AppHelper.toPx(4f))
        shown.add(this)
    }
}
