/*
 * A callback that asks for the product detail bottom sheet with a product, which may be null, and
 * an index.
 */
package com.rendaro.rendaro.ui.market.productdetail

import com.rendaro.rendaro.model.MarketProduct

interface ProductDetailBottomSheetEvents {
    fun show(marketProduct: MarketProduct?, index: Int)
}
