package com.rendaro.rendaro.components.multiplerecycler

import com.jay.widget.StickyHeaders
import com.rendaro.rendaro.R
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

/** The sectioned list adapter of the product screens; category title rows stay on top. */
class MultipleViewAdapter : GroupAdapter<GroupieViewHolder>(), StickyHeaders {
    override fun isStickyHeader(position: Int): Boolean = getItem(position).layout == R.layout.mv_follow_title
}
