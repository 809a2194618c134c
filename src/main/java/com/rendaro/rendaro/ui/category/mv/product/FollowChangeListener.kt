package com.rendaro.rendaro.ui.category.mv.product

import com.rendaro.rendaro.model.Product

/** Lets a list ask a product cell to drop its follow. */
interface FollowChangeListener {
    fun unFollowProduct()
    fun unFollowHProduct(product: Product)
}
