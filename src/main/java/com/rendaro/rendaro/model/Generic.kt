/*
 * Gson maps the one-letter JSON keys "r" and "m" onto same-named fields.
 */
package com.rendaro.rendaro.model

import com.google.gson.annotations.SerializedName

data class Generic(
    @SerializedName("r")
    @JvmField
    var r: Int? = 0,
    @SerializedName("m")
    @JvmField
    var m: String? = ""
): BaseModel()
