/*
 * Gson fills each single-letter field from the same JSON key; code that builds one must pass a and
 * b, which lack defaults.
 */
package com.rendaro.rendaro.model

import com.google.gson.annotations.SerializedName

data class Explore(
    @SerializedName("w") @JvmField var w: Int? = 0,
    @SerializedName("h") @JvmField var h: Int? = 94,
    @SerializedName("t") @JvmField var t: String? = "",
    @SerializedName("i") @JvmField var i: String? = "",
    @SerializedName("a") @JvmField var a: Action?,
    @SerializedName("b") @JvmField var b: Int?
) : BaseModel()
