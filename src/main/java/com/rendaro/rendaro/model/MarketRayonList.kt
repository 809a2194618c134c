package com.rendaro.rendaro.model

import com.rendaro.rendaro.util.GsonParcelable
import com.rendaro.rendaro.util.gsonCreator
import com.google.gson.annotations.SerializedName

/**
 * The market's basket summary (count, best price, vendors holding the basket), sent by every
 * market call that can change the basket. mkb adds the product changed and its new quantity, mki
 * the aisle list (rayonList), mkl the basket rows and mks the search results (marketProductList).
 */
class MarketRayonList(
    @SerializedName("r") @JvmField var r: Int? = 0,
    @SerializedName("m") @JvmField var m: String? = null,
    @SerializedName("count") @JvmField var count: Int? = 0,
    @SerializedName("price") @JvmField var price: String? = null,
    @SerializedName("productCode") @JvmField var productCode: Int? = null,
    @SerializedName("productCount") @JvmField var productCount: Int? = null,
    @SerializedName("countOfBasketsFull") @JvmField var countOfBasketsFull: Int? = 0,
    @SerializedName("hasBadge") @JvmField var hasBadge: Boolean? = false,
    @SerializedName("hasShipprice") @JvmField var hasShipprice: Boolean? = false,
    @SerializedName("marketInit") @JvmField var marketInit: MarketInit? = null,
    @SerializedName("rayonList") @JvmField var rayonList: List<MarketRayon>? = null,
    @SerializedName("marketProductList") @JvmField var marketProductList: List<MarketProduct>? = null
) : GsonParcelable() {
    companion object {
        @JvmField
        val CREATOR = gsonCreator<MarketRayonList>()
    }
}

/** The basket message and, per vendor, whether it holds the whole basket (isLogo empty). */
class MarketInit(
    @SerializedName("message") @JvmField var message: String? = null,
    @SerializedName("marketBasketProductList") @JvmField var marketBasketProductList: List<MarketBasketProduct>? = null
) : BaseModel()

data class MarketBasketProduct(
    @SerializedName("vendorCode") val vendorCode: Int? = null,
    @SerializedName("vendorName") val vendorName: String? = null,
    @SerializedName("isLogo") val isLogo: String? = null
) : BaseModel()

/** One aisle of the market home grid. */
class MarketRayon(
    @SerializedName("code") @JvmField var code: Int = 0,
    @SerializedName("name") @JvmField var name: String? = null,
    @SerializedName("image") @JvmField var image: String? = null
) : BaseModel()
