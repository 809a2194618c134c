package com.rendaro.rendaro.components.fastfilter

import androidx.lifecycle.ViewModel
import com.rendaro.rendaro.model.TopFilter

/**
 * The chips of a fast-filter strip. Selected chips come first, then a divider, then the rest;
 * in follow mode a toggled chip moves between the two groups on the next layout.
 */
class FastFilterViewModel(var topFilterList: ArrayList<TopFilter>) : ViewModel() {
    var fastFilterContact: FastFilterDelegate? = null
    val topFilterListSize: Int get() = topFilterList.count { !it.selected }
    val selectedTopFilterListSize: Int get() = topFilterList.count { it.selected }

    // The chips in the order they were laid out, which is the view's own position order.
    private var laidOut: List<TopFilter> = listOf()

    fun horizontalinearLayoutItem() {
        val selected = topFilterList.filter { it.selected }
        laidOut = selected + topFilterList.filter { !it.selected }
        selected.forEach { fastFilterContact?.setHorizontalLinearItem(it) }
        if (selected.isNotEmpty()) fastFilterContact?.setLineView()
        laidOut.drop(selected.size).forEach { fastFilterContact?.setHorizontalLinearItem(it) }
    }

    /** Redraws a toggled chip of a follow strip in its new state. */
    fun setSelectedTopFilterList(topFilter: TopFilter) {
        laidOut.indexOf(topFilter).takeIf { it >= 0 }?.let { fastFilterContact?.setFilterUnSelected(topFilter, it) }
    }
}
