/*
 * One district's name and code, read by Gson from keys n and c.
 */
package com.rendaro.rendaro.model

import com.google.gson.annotations.SerializedName

data class District(
    @SerializedName("n") var districtName : String? = null,
    @SerializedName("c") var districtCode : String? = null
) : BaseModel()
