package com.rendaro.rendaro.ui.category.mv.product

/** What the rows of FollowBottomSheetDialog ask of the product they were opened for. */
interface FollowBottomController {
    fun shareUrl()
    fun listAdd()
    fun deleteListAndItem()
    fun voiceController()
    fun followFavoriteDetail()
    fun targetPrice(price: Int)
    fun checkBox(isChecked: Boolean)
}
