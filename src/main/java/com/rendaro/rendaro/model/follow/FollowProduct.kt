package com.rendaro.rendaro.model.follow

import com.rendaro.rendaro.model.BaseModel
import com.rendaro.rendaro.model.Product
import com.google.gson.annotations.SerializedName

/**
 * One group of followed products: its title t, its product count cop and the products.
 */
data class FollowProduct(
    @SerializedName("t")
    var t: String? = null,
    @SerializedName("cop")
    var cop: Int? = 0,
    @SerializedName("productList")
    var productList: List<Product>? = null
) : BaseModel()
