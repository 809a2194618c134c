package com.rendaro.rendaro.model

import com.google.gson.annotations.SerializedName

// An advertisement banner of the main page or a list; shown only with an id
data class AdBanner(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("i") var image: String? = null,
    @SerializedName("t") var title: String? = null,
    @SerializedName("a") var action: Action? = null,
    @SerializedName("w") var width: Float = 0f,
    @SerializedName("h") var height: Float = 0f
) : BaseModel()
