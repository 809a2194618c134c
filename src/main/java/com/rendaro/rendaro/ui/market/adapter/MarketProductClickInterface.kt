/*
 * Receives a product's basket change with its operation and position.
 */
package com.rendaro.rendaro.ui.market.adapter

import com.rendaro.rendaro.model.MarketProduct

interface MarketProductClickInterface {
    fun productAddDelete(marketProduct: MarketProduct?, operation: String?, position: Int)
}
