/*
 * Contract of HorizontallyListViewModel. creatData calls createWebView or createHorizontallyView
 * once per row. createDataForCat calls createHorizontallyCatView. After a follow,
 * setFollowBtnIcon, progressStop and showToastMessage are called in that order. There is no
 * favourites callback here.
 */
package com.rendaro.rendaro.components.horizontalList

import com.rendaro.rendaro.components.ProductClassType
import com.rendaro.rendaro.model.HorizontalProductList
import com.rendaro.rendaro.model.MiniHorizontalProductList
import com.rendaro.rendaro.model.Product
import com.rendaro.rendaro.ui.main.banners.MainBannerAdapter

/**
 * Callbacks HorizontallyListViewModel drives; HorizontallyListFactory implements them.
 */
interface HorizontallyListDelegate {
    fun createHorizontallyView(index: Int, horizontalProductList: HorizontalProductList, adapter: MainBannerAdapter?)
    fun createHorizontallyCatView(index: Int, miniHorizontalProductList: MiniHorizontalProductList)
    /**
     * The url is non-null here, unlike in HorizontallyLastListDelegate.
     */
    fun createWebView(url: String, height: Int)
    fun setFollowBtnIcon(image: Int, visible: Int, productClassType: ProductClassType)
    fun progressStop(productClassType: ProductClassType, product: Product)
    fun showToastMessage(message: String)
}
