package com.rendaro.rendaro.ui.category.mv.product

/** The extra rows a product cell in a category list draws: variant info and stars. */
interface MVCategoryProductDelegate {
    fun infoVisibleControl(visible: Boolean)
    fun createInfo(info: String)
    fun starsListInvisible()
    fun starViewLayout(rating: String, isLast: Boolean, hiddenCount: Int)
}
