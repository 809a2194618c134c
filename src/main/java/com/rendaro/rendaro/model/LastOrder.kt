package com.rendaro.rendaro.model

/**
 * The open market basket of the home page (HomeResponse "lo"): item count and total price text.
 */
data class LastOrder(
    @JvmField var count: Int = 0,
    @JvmField var price: String? = ""
) : BaseModel()
