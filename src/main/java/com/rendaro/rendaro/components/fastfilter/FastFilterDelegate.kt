package com.rendaro.rendaro.components.fastfilter

import com.rendaro.rendaro.model.TopFilter

/** How FastFilterViewModel lays its chips into FastFilterView. */
interface FastFilterDelegate {
    fun setHorizontalLinearItem(topFilter: TopFilter)
    fun setFilterUnSelected(topFilter: TopFilter, position: Int)
    fun setLineView()
}
