package com.rendaro.rendaro.model

import com.google.gson.annotations.SerializedName

// The wide banner of the main page
data class NewBanner(
    @SerializedName("i") var image: String? = null,
    @SerializedName("a") var action: Action? = null
) : BaseModel()
