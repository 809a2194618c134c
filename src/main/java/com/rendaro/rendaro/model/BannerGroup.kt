/*
 * Describes a group of banner items and its layout settings, mapping short JSON keys onto readable
 * Kotlin names through Gson.
 */
package com.rendaro.rendaro.model

import com.google.gson.annotations.SerializedName

data class BannerGroup(
    @SerializedName("items")
    @JvmField
    var items: MutableList<BannerItem> = mutableListOf(),
    @SerializedName("hm")
    @JvmField
    var horizontalMargin: Float = 0f,
    @SerializedName("vm")
    @JvmField
    var verticalMargin: Float = 0f,
    @SerializedName("is")
    @JvmField
    var itemSpace: Float = 6f,
    @SerializedName("h")
    @JvmField
    var height: Float = 0f,
    @SerializedName("r")
    @JvmField
    var radius: Float = 15f,
    @SerializedName("b")
    @JvmField
    var border: Boolean = false,
    @SerializedName("tb")
    @JvmField
    var topBorder: Boolean = false,
    @SerializedName("bb")
    @JvmField
    var botBorder: Boolean = false,
) : BaseModel()
