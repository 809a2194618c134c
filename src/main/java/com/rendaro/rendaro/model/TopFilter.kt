package com.rendaro.rendaro.model

import com.google.gson.annotations.SerializedName

/**
 * A fast filter chip above a list: name (cp) with an optional colour or seller logo. onProgress is
 * local state while its request runs.
 */
data class TopFilter(
    @SerializedName("name") var name: String? = null,
    @SerializedName("groupName") var groupName: String? = null,
    @SerializedName("code") var code: String? = null,
    @SerializedName("cp") var cp: Int = 0,
    @SerializedName("cl") var cl: String? = null,
    @SerializedName("vendorImage") var vendorImage: String? = null,
    @SerializedName("isClear") var isClear: Boolean = false,
    @SerializedName("selected") var selected: Boolean = false,
    @SerializedName("isSelectedFilter") var isSelectedFilter: Boolean = false,
    @SerializedName("enabled") var enabled: Boolean = true,
    @SerializedName("action") var action: Action? = null,
    var onProgress: Boolean = false
) : BaseModel()
