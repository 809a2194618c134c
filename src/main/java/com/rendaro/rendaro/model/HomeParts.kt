package com.rendaro.rendaro.model

import com.google.gson.annotations.SerializedName

// The signed-in user as the main page reports it
data class User(
    @SerializedName("n") var name: String? = null,
    @SerializedName("s") var surname: String? = null,
    @SerializedName("e") var email: String? = null,
    @SerializedName("l") var login: String? = null
) : BaseModel()

// The open market basket: item count and total
data class LastOrder(
    @SerializedName("count") var count: Int = 0,
    @SerializedName("price") var price: String? = null
) : BaseModel()

// Main page sliders; nothing of them is shown yet
class Slider : BaseModel()

class SquareSlider : BaseModel()

// The brochures block of the main page
data class TopBrochures(
    @SerializedName("t") var title: String? = null,
    @SerializedName("c") var count: Int = 0,
    @SerializedName("a") var action: Action? = null,
    @SerializedName("brochures") var brochures: MutableList<TopBrochure> = mutableListOf()
) : BaseModel()

// A small product row inside a category list
data class MiniHorizontalProductList(
    @SerializedName("t") var title: String = "",
    @SerializedName("pl") var products: List<Product> = listOf(),
    @SerializedName("a") var action: Action? = null
) : BaseModel()
