/*
 * Gson maps a category's current entry, its parents and its subcategories from named JSON keys; a
 * missing key leaves its default.
 */
package com.rendaro.rendaro.model

import com.google.gson.annotations.SerializedName

data class CategoryInfo(
    @SerializedName("currentCategory") @JvmField var current : Category = Category(),
    @SerializedName("parentCategories") @JvmField var parent : List<Category> = arrayListOf(),
    @SerializedName("subCategories") @JvmField var sub : List<Category> = arrayListOf()
) : BaseModel()
