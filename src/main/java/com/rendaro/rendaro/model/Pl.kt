/*
 * Gson fills this listing payload from JSON: category info, products, campaign, view type, price
 * filter text, product count, filters, sellers, unit, banners and horizontal lists.
 */
package com.rendaro.rendaro.model

import com.rendaro.rendaro.model.follow.Seller
import com.google.gson.annotations.SerializedName

data class Pl(
    @JvmField
    @SerializedName("categoryInfo")
    var categoryInfo: CategoryInfo = CategoryInfo(),
    @JvmField
    @SerializedName("products")
    var products: List<Product> = arrayListOf(),
    @JvmField
    @SerializedName("campaign")
    var campaign: Campaigns? = null,
    @JvmField
    @SerializedName("vt")
    var viewType: Int = 0,
    @JvmField
    @SerializedName("pdpf")
    var priceFilterString: String? = "",
    var priceFiltersList: String? = "",
    @JvmField
    @SerializedName("cop")
    var countOfProduct: Int = 0,
    @JvmField
    @SerializedName("topFilters")
    var topFilters: ArrayList<TopFilter> = arrayListOf(),
    @JvmField
    @SerializedName("filters")
    var filterSets: List<FilterSet> = arrayListOf(),
    @JvmField
    @SerializedName("seller")
    var seller: List<Seller> = arrayListOf(),
    @JvmField
    @SerializedName("un")
    var unit: String? = "",
    @SerializedName("pdc")
    var pdc: Int? = 0,
    @JvmField
    @SerializedName("fi")
    var selectedFilter: String? = "",
    @SerializedName("plBanners")
    var adBanners: List<AdBanner>? = null,
    @JvmField
    @SerializedName("hpls")
    var hpl: List<MiniHorizontalProductList> = arrayListOf()
) : BaseModel()
