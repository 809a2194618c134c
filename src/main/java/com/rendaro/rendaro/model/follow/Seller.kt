package com.rendaro.rendaro.model.follow

import com.rendaro.rendaro.model.BaseModel
import com.google.gson.annotations.SerializedName

/**
 * A seller chip of the follow list. vendorId -1 is "all products" and -2 "price fell"; count is the
 * number of followed products the chip stands for.
 */
data class Seller(
    @SerializedName("vendorName")
    var vendorName: String = "",
    @SerializedName("count")
    var count: Int? = 0,
    @SerializedName("vendorId")
    var vendorId: Int = 0,
    @SerializedName("isSellerSelected")
    var isSellerSelected: Boolean = false
) : BaseModel()
