/*
 * Declares the callbacks a view model uses to drive a horizontal follow list: building one titled
 * product row, recording a favourite, switching the follow icon, ending the follow progress state
 * and showing a message.
 */
package com.rendaro.rendaro.components.horizontalFollowList

import com.rendaro.rendaro.components.ProductClassType
import com.rendaro.rendaro.model.HorizontalProductList
import com.rendaro.rendaro.model.Product
import com.rendaro.rendaro.ui.main.banners.MainBannerAdapter

interface HorizontallyFollowListDelegate {
    fun createHorizontallyFollowView(index: Int, horizontalProductList: HorizontalProductList, adapter: MainBannerAdapter?=null)
    fun addFav(product: Product)
    fun setFollowBtnIcon(image: Int, visible:Int, productClassType: ProductClassType)
    fun progressStop(productClassType: ProductClassType, product: Product)
    fun showToastMessage(message: String)
}
