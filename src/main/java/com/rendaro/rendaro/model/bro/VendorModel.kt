package com.rendaro.rendaro.model.bro

import com.rendaro.rendaro.model.BaseModel
import com.google.gson.annotations.SerializedName

// A store of the A-Z list: logo, up to three brochure covers, and f = 1 when followed
data class VendorModel(
    @SerializedName("vendorCode") var vendorCode: Int = 0,
    @SerializedName("vendorName") var vendorName: String? = null,
    @SerializedName("vendorUrl") var vendorUrl: String? = null,
    @SerializedName("obLinks") var obLinks: List<String>? = null,
    @SerializedName("f") var f: Int = 0
) : BaseModel()
