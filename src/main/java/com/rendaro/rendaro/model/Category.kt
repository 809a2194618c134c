/*
 * Gson-mapped category that can hold child categories in subCategories, forming a tree.
 */
package com.rendaro.rendaro.model

import com.google.gson.annotations.SerializedName

data class Category(
    @SerializedName("i")
    @JvmField
     var image: String = "",
    @SerializedName("n")
    @JvmField
     var name: String = "",
    @SerializedName("c")
    @JvmField
     var code: String = "",
    @SerializedName("s")
    @JvmField
     var subCategories:  MutableList<Category>? = null,
    var isSelected: Boolean = false,
     var imageResourceId: Int = 0,
)
