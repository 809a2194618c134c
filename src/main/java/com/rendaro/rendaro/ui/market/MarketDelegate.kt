/*
 * Receives the aisle list. requestError defaults to doing nothing.
 */
package com.rendaro.rendaro.ui.market

import com.rendaro.rendaro.model.MarketRayonList

interface MarketDelegate {
    fun createMarketRayon(marketRayon: MarketRayonList)
    fun requestError(e: Throwable, url: String?) {}
}
