package com.rendaro.rendaro.model.bro

import com.rendaro.rendaro.model.BaseModel
import com.google.gson.annotations.SerializedName

/**
 * A product cut out of a brochure page. status "d" = dearer than online, other = cheaper, null =
 * no product; prCode 0 = no product, countOfPrCode = how many sellers sell it.
 */
data class Clip(
    @SerializedName("id") var id: Int = 0,
    @SerializedName("name") var name: String? = null,
    @SerializedName("thumbnailUrl") var thumbnailUrl: String? = null,
    @SerializedName("coverUrl") var coverUrl: String? = null,
    @SerializedName("price") var price: String? = null,
    @SerializedName("status") var status: String? = null,
    @SerializedName("prCode") var prCode: Int = 0,
    @SerializedName("qvpc") var qvpc: Int = 0,
    @SerializedName("countOfPrCode") val countOfPrCode: Int = 0,
    @SerializedName("vendorLogo") var vendorLogo: String? = null,
    @SerializedName("brochureId") var brochureId: Int = 0,
    @SerializedName("timeText") var timeText: String? = null,
    // Share URL of its brochure, as BrochureDetail "su"; the clip sheet appends "?c=" + id
    @SerializedName("su") var shareUrl: String? = null
) : BaseModel()
