package com.rendaro.rendaro.ui.category.mv.product

/** Told by a price-change row when it is selected or unselected. */
interface PCICellController {
    fun selectedChange(selected: Boolean, code: Int)
}
