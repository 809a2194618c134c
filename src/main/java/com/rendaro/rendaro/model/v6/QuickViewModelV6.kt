package com.rendaro.rendaro.model.v6

import com.google.gson.annotations.SerializedName

/**
 * One seller row of a product's quick view (qv): logo, name, price, shipping text, a short note
 * ("En ucuz", "+12,00 TL") and the seller's page.
 */
class QuickViewModelV6 {
    @SerializedName("vendorCode") var vendorCode: Int = 0
    @SerializedName("vendorName") var vendorName: String? = null
    @SerializedName("vendorLogo") var vendorLogo: String? = null
    @SerializedName("price") var price: String? = null
    @SerializedName("shipPrice") var shipPrice: String? = null
    @SerializedName("text") var text: String? = null
    @SerializedName("url") var url: String? = null
}
