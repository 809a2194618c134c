/*
 * Carries a category's numeric code, singular and plural names, the short string fields mf and un,
 * and banner groups, each filled by Gson from its short JSON key.
 */
package com.rendaro.rendaro.model

import com.google.gson.annotations.SerializedName

class CategoryMetaData(
    @SerializedName("c") @JvmField var code : Int? = null,
    @SerializedName("cn") @JvmField var categoryName : String? = null,
    @SerializedName("cnpl") @JvmField var categoryNamePlural : String? = null,
    @SerializedName("mf") @JvmField var mf : String?="",
    @SerializedName("un") @JvmField var un : String? = null,
    @SerializedName("banners") @JvmField var banners : List<BannerGroup> = arrayListOf()
) : BaseModel()
