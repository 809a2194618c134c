package com.rendaro.rendaro.model

import com.google.gson.annotations.SerializedName

/**
 * An advert banner (HomeResponse "mpBanners", Pl "plBanners"). Without an id the home hides it.
 */
data class AdBanner(
    @SerializedName("id") @JvmField var id: Int? = null,
    @SerializedName("i") @JvmField var image: String? = "",
    @SerializedName("t") @JvmField var title: String? = "",
    @SerializedName("a") @JvmField var action: Action? = null,
    @SerializedName("w") @JvmField var width: Int = 0,
    @SerializedName("h") @JvmField var height: Int = 0
) : BaseModel()
