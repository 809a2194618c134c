package com.rendaro.rendaro.model.bro

import com.rendaro.rendaro.model.BaseModel
import com.google.gson.annotations.SerializedName

// A brochure page: its picture in high and low resolution and the clips (products) on it
data class Page(
    @SerializedName("no") var no: Int = 0,
    @SerializedName("high") var high: String? = null,
    @SerializedName("low") var low: String? = null,
    @SerializedName("clips") var clips: List<Clip> = emptyList()
) : BaseModel()
