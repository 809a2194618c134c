/*
 * One banner tile with its size, image, title text and Action, read from one- or two-letter JSON
 * keys through Gson.
 */
package com.rendaro.rendaro.model

import com.google.gson.annotations.SerializedName

data class BannerItem(
    @SerializedName("w")
    @JvmField
    var width: Float = 0f,
    @SerializedName("h")
    @JvmField
    var height: Float = 0f,
    @SerializedName("t")
    @JvmField
    var title: String = "",
    @SerializedName("i")
    @JvmField
    var image: String = "",
    @SerializedName("a")
    @JvmField
    var action: Action = Action(),
    @SerializedName("b")
    @JvmField
    var border: Boolean = true,
    @SerializedName("at")
    @JvmField
    var alternateText: String = "",
    @SerializedName("cn")
    @JvmField
    var contentMode: String = "",
    @SerializedName("p")
    @JvmField
    var padding: Float = 8f,
    @SerializedName("r")
    @JvmField
    var radius: Float = 15f,

    ) : BaseModel()
