package com.rendaro.rendaro.model

import com.google.gson.annotations.SerializedName

/**
 * The single image banner of the home page (HomeResponse "newBanner"); a tap runs its action.
 */
data class NewBanner(
    @SerializedName("i") @JvmField var image: String? = "",
    @SerializedName("a") @JvmField var action: Action? = null
) : BaseModel()
