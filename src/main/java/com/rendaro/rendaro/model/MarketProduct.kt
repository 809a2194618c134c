package com.rendaro.rendaro.model
import com.google.gson.annotations.SerializedName

// A market product; boxCount is how many are in the basket
data class MarketProduct(
    @SerializedName("productCode") var productCode: Int? = null,
    @SerializedName("productName") var productName: String? = null,
    @SerializedName("productImage") var productImage: String? = null,
    @SerializedName("productMinPrice") var productMinPrice: String? = null,
    @SerializedName("productMaxPrice") var productMaxPrice: String? = null,
    @SerializedName("boxCount") var boxCount: Int = 0,
    @SerializedName("priceCount") var priceCount: Int? = null
)
