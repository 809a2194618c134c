package com.rendaro.rendaro.model

import com.google.gson.annotations.SerializedName

/**
 * A slide of the home page (HomeResponse "msmb"): image and action.
 */
data class Slider(
    @SerializedName("i") @JvmField var image: String? = "",
    @SerializedName("a") @JvmField var action: Action? = null
) : BaseModel()
