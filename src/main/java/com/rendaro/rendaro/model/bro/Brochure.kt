package com.rendaro.rendaro.model.bro

import com.rendaro.rendaro.model.BaseModel
import com.google.gson.annotations.SerializedName

/**
 * One brochure card: cover, store and how long it runs. isNew marks a brochure that started in
 * the last days (the blue dot).
 */
data class Brochure(
    @SerializedName("id") var id: Int = 0,
    @SerializedName("name") var name: String? = null,
    @SerializedName("vendorCode") var vendorCode: Int = 0,
    @SerializedName("vendorName") var vendorName: String? = null,
    @SerializedName("logoUrl") var logoUrl: String? = null,
    @SerializedName("coverUrl") var coverUrl: String? = null,
    @SerializedName("timeText") var timeText: String? = null,
    @SerializedName("isNew") var isNew: Boolean = false
) : BaseModel()
