/*
 * Callback through which basket screens hand their latest summary back to a host.
 */
package com.rendaro.rendaro.ui.market.marketlist

import com.rendaro.rendaro.model.MarketRayonList

interface BottomSheetClose {
    fun bottomSheetClose(marketRayonList: MarketRayonList?)
}
