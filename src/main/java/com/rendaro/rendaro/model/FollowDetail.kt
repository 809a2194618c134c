package com.rendaro.rendaro.model

import com.google.gson.annotations.SerializedName

/**
 * Answer of ufogpi: what the target-price sheet shows for one followed product. targetPrice 0
 * means none is set; suggestions are prices a few percent under the current one.
 */
data class FollowDetail(
    @SerializedName("code") var code: String? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("image") var image: String? = null,
    @SerializedName("price") var price: String? = null,
    @SerializedName("currentPrice") var currentPrice: Double = 0.0,
    @SerializedName("targetPrice") var targetPrice: Int = 0,
    @SerializedName("followed") var followed: Int = 0,
    @SerializedName("voiceControl") var voiceControl: Int = 0,
    @SerializedName("suggestions") var suggestions: List<Int> = arrayListOf()
) : BaseModel()
