package com.rendaro.rendaro.model.follow

import com.rendaro.rendaro.model.BaseModel
import com.rendaro.rendaro.model.Category
import com.google.gson.annotations.SerializedName

/**
 * Reply of gfl4 (followed products) and ulp (one follow list). Every field has a default, so Gson
 * keeps it for a missing key.
 */
data class Follow(
    @SerializedName("followProductList")
    var followProductList: List<FollowProduct>? = null,
    @SerializedName("sellerList")
    var sellerList: MutableList<Seller> = arrayListOf(),
    // Count of followed products whose price fell since they were followed.
    @SerializedName("pdc")
    var pdc: Int? = 0,
    @SerializedName("categoryList")
    var categoryList: List<Category>? = null
) : BaseModel()
