/*
 * Declares the callbacks a horizontally special list view model uses to ask its view to build
 * rows, update the follow icon, store favourites, stop progress and show messages.
 */
package com.rendaro.rendaro.components.specialhorizontallist

import com.rendaro.rendaro.components.ProductClassType
import com.rendaro.rendaro.model.HorizontalProductList
import com.rendaro.rendaro.model.Product

interface HorizontallySpecialListDelegate {
    fun createHorizontallySpecialView(index: Int, horizontalProductList: HorizontalProductList)
    fun setFollowBtnIcon(image: Int, visible: Int, productClassType: ProductClassType)
    fun addFav(product: Product)
    fun progressStop(productClassType: ProductClassType, product: Product)
    fun showToastMessage(message: String)
}
