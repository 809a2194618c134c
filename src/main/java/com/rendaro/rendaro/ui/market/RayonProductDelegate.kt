/*
 * Callbacks for aisle products, the aisle list and request errors. None of the three has a default
 * body.
 */
package com.rendaro.rendaro.ui.market

import com.rendaro.rendaro.model.MarketRayonList
import com.rendaro.rendaro.model.MarketRayonProduct

interface RayonProductDelegate {
    fun requestError(e: Throwable, url: String?)
    fun createMarketRayonProduct(marketRayonProductList: List<MarketRayonProduct>?)
    fun createMarketRayonList(marketRayonList: MarketRayonList?)
}
