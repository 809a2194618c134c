package com.rendaro.rendaro.helper

import android.content.Context
import android.view.View
import com.rendaro.rendaro.R

/** Shows or hides the bottom bar of the host activity (MainActivity's or the market's). */
object BottomAppBarVisibilityHelper {
    fun visibility(context: Context, visible: Boolean) {
        val activity = Router.host(context) ?: return
        val bar: View? = activity.findViewById(R.id.relativeBottom) ?: activity.findViewById(R.id.marketRltBottom)
        bar?.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
