/*
 * Gson reads r, m, favPrCodes and callScript from short keys; favorite, operation and prCode lack
 * @SerializedName, so Gson matches them by their own names.
 */
package com.rendaro.rendaro.model

import com.google.gson.annotations.SerializedName

data class FavoriteResponse(
    @SerializedName("r") @JvmField var r: Int = 0,
    @SerializedName("m") @JvmField var m: String? = null,
    @SerializedName("f") @JvmField var favPrCodes: String? = null,
    @SerializedName("fnra") @JvmField var callScript: String = "",
    @JvmField var favorite : Int = 0,
    @JvmField var operation : Int = 0,
    @JvmField var prCode : String?=null
) : BaseModel()
