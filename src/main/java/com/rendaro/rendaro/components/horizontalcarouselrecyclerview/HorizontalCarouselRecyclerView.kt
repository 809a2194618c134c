package com.rendaro.rendaro.components.horizontalcarouselrecyclerview

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A horizontal carousel list.
 */
class HorizontalCarouselRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {

    fun <T : ViewHolder> initialize(newAdapter: Adapter<T>) {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        adapter = newAdapter
    }

    /**
     * Leaves [bottomOffset] px under the last item, so it can scroll above what covers the list's
     * bottom; [x] is the spacing in px left under every other item.
     */
    class BottomOffsetDecoration(private val bottomOffset: Int, private val x: Int) : ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: State) {
            val last = parent.adapter?.itemCount?.minus(1)
            outRect.bottom = if (parent.getChildAdapterPosition(view) == last) bottomOffset else x
        }
    }
}
