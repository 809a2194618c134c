package com.rendaro.rendaro.helper

import android.widget.TextView

object TextAnimateHelper {
    // A short pulse that draws the eye to a text that just changed
    @JvmStatic
    fun textSetAnimate(view: TextView) {
        view.animate().scaleX(1.2f).scaleY(1.2f).setDuration(150).withEndAction {
            view.animate().scaleX(1f).scaleY(1f).setDuration(150).start()
        }.start()
    }
}
