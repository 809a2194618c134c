/*
 * Separates row building from follow feedback. createHorizontallyLastView receives a null adapter
 * from HorizontallyLastListViewModel. After a follow, the calls come in this order:
 * setFollowBtnIcon, progressStop, showToastMessage, then addFav only for favourites.
 */
package com.rendaro.rendaro.components.horizontalLastList

import com.rendaro.rendaro.components.ProductClassType
import com.rendaro.rendaro.model.HorizontalProductList
import com.rendaro.rendaro.model.Product
import com.rendaro.rendaro.ui.main.banners.MainBannerAdapter

/**
 * Callbacks HorizontallyLastListViewModel drives; HorizontallyLastListFactory implements them.
 */
interface HorizontallyLastListDelegate {
    fun createHorizontallyLastView(index: Int, horizontalProductList: HorizontalProductList, adapter: MainBannerAdapter?)
    fun createWebView(url: String?, height: Int)
    fun setFollowBtnIcon(image: Int, visible: Int, productClassType: ProductClassType)
    fun addFav(product: Product)
    fun progressStop(productClassType: ProductClassType, product: Product)
    fun showToastMessage(message: String)
}
