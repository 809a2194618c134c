/*
 * Gson-mapped holder for the JSON lists "campaigns" and "explore", each an empty mutable list by
 * default.
 */
package com.rendaro.rendaro.model

import com.google.gson.annotations.SerializedName

data class AllCampaign(
    @SerializedName("campaigns")
    @JvmField
    var campaigns: MutableList<Campaigns> = mutableListOf(),
    @SerializedName("explore")
    @JvmField
    var explore: MutableList<Explore> = mutableListOf(),
) : BaseModel()
