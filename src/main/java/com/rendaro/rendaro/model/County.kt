/*
 * A county's name, code and district list, mapped by Gson; every field stays null until set.
 */
package com.rendaro.rendaro.model

import com.google.gson.annotations.SerializedName

data class County(
    @SerializedName("districts") var districtList : List<District>? = null,
    @SerializedName("n") var countyName : String? = null,
    @SerializedName("cc") var countyCode : String? = null
) : BaseModel()
