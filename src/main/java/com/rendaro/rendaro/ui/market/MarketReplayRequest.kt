package com.rendaro.rendaro.ui.market

import com.rendaro.rendaro.model.MarketProduct
import com.rendaro.rendaro.util.GsonParcelable
import com.rendaro.rendaro.util.gsonCreator

// A basket change that needed login, repeated by MarketActivity once the user has logged in
data class MarketReplayRequest(
    val marketProduct: MarketProduct,
    val productCode: Int,
    val position: Int,
    val operation: String?
) : GsonParcelable() {
    companion object {
        @JvmField
        val CREATOR = gsonCreator<MarketReplayRequest>()
    }
}
