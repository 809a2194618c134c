/*
 * Gson fills this model from a compact JSON object, with each @SerializedName giving the short
 * wire key for its field.
 */
package com.rendaro.rendaro.model

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so absent keys keep 0 or ""; an explicit JSON null still sets
 * null.
 */
data class PCICalculate(
    @JvmField
    @SerializedName("r")
    var result: Int? = 0,
    @JvmField
    @SerializedName("tp")
    var todayPrice: String? = "",
    @JvmField
    @SerializedName("hp")
    var historyPrice: String? = "",
    @JvmField
    @SerializedName("d")
    var diffirence: String? = "",
    @JvmField
    @SerializedName("cr")
    var countRatio: Int? = 0,
    @JvmField
    @SerializedName("u")
    var imageUrl: String? = ""
) : BaseModel()
