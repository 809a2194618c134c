package com.rendaro.rendaro.model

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
