package com.rendaro.rendaro.model

import com.google.gson.annotations.SerializedName

/**
 * A small product row of a category page (Pl "hpls"); a lower-case first word of the title is the
 * unit of its unit prices ("kg En Ucuz Süt").
 */
data class MiniHorizontalProductList(
    @SerializedName("t") var title: String = "",
    @SerializedName("pl") var products: MutableList<Product?> = mutableListOf(),
    @SerializedName("a") var action: Action? = null
) : BaseModel()
