package com.rendaro.rendaro.model

import com.google.gson.annotations.SerializedName

/**
 * A square slide of the home page (HomeResponse "slider"): image and action.
 */
data class SquareSlider(
    @SerializedName("i") @JvmField var image: String? = "",
    @SerializedName("a") @JvmField var action: Action? = null
) : BaseModel()
