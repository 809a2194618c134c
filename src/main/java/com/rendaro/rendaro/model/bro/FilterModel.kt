package com.rendaro.rendaro.model.bro

import com.rendaro.rendaro.model.BaseModel
import com.google.gson.annotations.SerializedName

// A brochure category of the catalogue filter; an empty code means all brochures
data class FilterModel(
    @SerializedName("code") var code: String = "",
    @SerializedName("name") var name: String? = null,
    @SerializedName("count") var count: Int = 0,
    @SerializedName("selected") var selected: Boolean = false
) : BaseModel()
