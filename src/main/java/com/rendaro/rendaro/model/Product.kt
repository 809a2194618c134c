package com.rendaro.rendaro.model

import com.google.gson.annotations.SerializedName

/**
 * A product of a list. favorite and selected (1/true = followed) drive the follow icons; pt is set
 * for a followed product, historyPrice and changeRate for a price-change range.
 */
data class Product(
    @SerializedName("code") var code: Int? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("price") var price: String? = null,
    @SerializedName("image") var image: String? = null,
    @SerializedName("favorite") var favorite: Int = 0,
    @SerializedName("selected") var selected: Boolean = false,
    @SerializedName("opened") var opened: Boolean = false,
    @SerializedName("quickViewCount") var quickViewCount: Int = 0,
    @SerializedName("countOfProduct") var countOfProduct: Int = 0,
    @SerializedName("colors") var colors: List<String> = listOf(),
    @SerializedName("star") var star: Float = 0f,
    @SerializedName("varyant") var varyant: String? = null,
    @SerializedName("brochures") var brochures: List<ProductBrochure> = listOf(),
    @SerializedName("discount") var discount: String? = null,
    @SerializedName("voiceControl") var voiceControl: Int? = null,
    @SerializedName("favoriteCount") var favoriteCount: String? = null,
    @SerializedName("unitPrice") var unitPrice: String? = null,
    @SerializedName("lid") var lid: Int? = null,
    @SerializedName("hasGraph") var hasGraph: Int = 0,
    @SerializedName("pt") var pt: FollowInfo? = null,
    @SerializedName("historyPrice") var historyPrice: String? = null,
    @SerializedName("changeRate") var changeRate: Int? = null,
    @SerializedName("ct") var ct: Int? = null,
    @SerializedName("spikeUrl") var spikeUrl: String? = null
) : BaseModel() {
    // Marks the product followed or not, as the follow icons read it
    fun setFollow(follow: Boolean) {
        favorite = if (follow) 1 else 0
        selected = follow
    }
}

// A brochure that has the product
data class ProductBrochure(
    @SerializedName("brochureId") var brochureId: Int = 0,
    @SerializedName("vendorName") var vendorName: String? = null,
    @SerializedName("price") var price: String? = null,
    @SerializedName("logoUrl") var logoUrl: String? = null
)

// Follow date, price when followed and change since ("u%4,2" up, "d%4,2" down)
data class FollowInfo(
    @SerializedName("fd") var fd: String = "",
    @SerializedName("fp") var fp: String = "",
    @SerializedName("fr") var fr: String = ""
)
