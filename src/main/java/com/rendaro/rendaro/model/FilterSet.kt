package com.rendaro.rendaro.model

import com.google.gson.annotations.SerializedName

// A filter group of a list (brand, seller, colour, stars) with its choices
data class FilterSet(
    @SerializedName("name") var name: String? = null,
    @SerializedName("filters") var filters: List<FilterItem>? = null
) : BaseModel()

// One choice: oname is the colour value for colours, tumbnail the seller logo for sellers
data class FilterItem(
    @SerializedName("name") var name: String? = null,
    @SerializedName("code") var code: String? = null,
    @SerializedName("count") var count: Int = 0,
    @SerializedName("oname") var oname: String? = null,
    @SerializedName("tumbnail") var tumbnail: String? = null,
    @SerializedName("selected") var selected: Boolean = false
)
