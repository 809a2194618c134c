package com.rendaro.rendaro.model

import com.google.gson.annotations.SerializedName

/**
 * The "top brochures" strip of the home page: a title, the count of running brochures, the
 * action of the "all" link and the first brochures.
 */
data class TopBrochures(
    @SerializedName("t") @JvmField var title: String? = "",
    @SerializedName("c") @JvmField var count: Int = 0,
    @SerializedName("a") @JvmField var action: Action? = null,
    @SerializedName("brochures") @JvmField var brochures: MutableList<TopBrochure> = mutableListOf()
) : BaseModel()

/**
 * One brochure cell of the strip, with the keys the brochure lists use.
 */
data class TopBrochure(
    @JvmField var id: Int = 0,
    @JvmField var name: String? = "",
    @JvmField var vendorName: String? = "",
    @JvmField var coverUrl: String? = "",
    @JvmField var timeText: String? = ""
) : BaseModel()
