/*
 * Gson-mapped entry of AllCampaign.campaigns; every field is nullable, and only vendorCode, bg, e
 * and ext have defaults.
 */
package com.rendaro.rendaro.model

import com.google.gson.annotations.SerializedName

/**
 * i, action, d, t and b have no defaults, so every direct construction must pass them, even as
 * null.
 */
data class Campaigns(
    @SerializedName("i")
    @JvmField
    var i: String?,
    @SerializedName("a")
    @JvmField
    var action: Action?,
    @SerializedName("vd")
    @JvmField
    var vendorCode: String? = "",
    @SerializedName("d")
    @JvmField
    var d: String?,
    @SerializedName("t")
    @JvmField
    var t: String?,
    @SerializedName("b")
    @JvmField
    var b: Int?,
    @SerializedName("bg")
    @JvmField
    var bg: String? = "",
    @SerializedName("e")
    @JvmField
    var e: Int? = 0,
    @SerializedName("ext")
    @JvmField
    var ext: Int? = 0
) : BaseModel()
