/*
 * Callbacks from MarketSearchViewModel: found products, the basket summary after a basket change,
 * or an error with the request's URL.
 */
package com.rendaro.rendaro.ui.market.search

import com.rendaro.rendaro.model.MarketProduct
import com.rendaro.rendaro.model.MarketRayonList

interface MarketSearchDelegate {
    fun createMarketProductList(marketProductList: List<MarketProduct>?)
    fun createMarketRayonList(rayonList: MarketRayonList?)
    fun requestError(error: Throwable, activeUrl: String?)
}
