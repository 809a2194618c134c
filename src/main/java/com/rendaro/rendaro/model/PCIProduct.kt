/*
 * Gson reads a filter list from key ct and a product list from key pl into one model.
 */
package com.rendaro.rendaro.model

import com.google.gson.annotations.SerializedName

/**
 * Absent keys leave empty lists.
 */
data class PCIProduct(
    @JvmField
    @SerializedName("ct")
    var topFilterList: ArrayList<TopFilter> = arrayListOf(),
    @JvmField
    @SerializedName("pl")
    var productList: ArrayList<Product> = arrayListOf()
) : BaseModel()
