/*
 * Gson fills the timestamp, title, share URL, faks and the nested pl object from short JSON keys.
 */
package com.rendaro.rendaro.model

import com.google.gson.annotations.SerializedName

/**
 * cmd starts as an empty CategoryMetaData, so it is non-null when the key is absent.
 */
data class CategoryResponse(
    @SerializedName("t") @JvmField var timeStamp : String? = "",
    @SerializedName("cmd") @JvmField var categoryMetaData : CategoryMetaData = CategoryMetaData(),
    @SerializedName("title") @JvmField var title : String? = "",
    @SerializedName("pl") @JvmField var pl : Pl? = Pl(),
    @SerializedName("su") @JvmField var shareUrl : String? = null,
    @SerializedName("faks") @JvmField var faks : Int = 0
) : BaseModel()
