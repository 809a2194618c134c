package com.rendaro.rendaro.model

import com.google.gson.annotations.SerializedName

/** One row of the aisle grid: a section header (isHeader) or a product of section productName. */
class MarketCategoryProducts(
    @JvmField var productName: String?,
    @JvmField var marketProduct: MarketProduct?,
    @JvmField var isHeader: Boolean
)

/** One section of an aisle (mkr): its title and products. */
class MarketRayonProduct(
    @SerializedName("productName") @JvmField var productName: String? = null,
    @SerializedName("marketProductList") @JvmField var marketProductList: List<MarketProduct>? = null
) : BaseModel()

class MarketRayonProductList(
    @SerializedName("r") @JvmField var r: Int? = 0,
    @SerializedName("title") @JvmField var title: String? = null,
    @SerializedName("marketRayonProductList") @JvmField var marketRayonProductList: List<MarketRayonProduct>? = null
) : BaseModel()

/** The product detail sheet's reply (mkpd): the product and its price at each vendor. */
class MarketProductDetail(
    @SerializedName("r") @JvmField var r: Int? = 0,
    @SerializedName("marketProduct") @JvmField var marketProduct: MarketProduct? = null,
    @SerializedName("sellers") @JvmField var sellers: List<MarketSeller>? = null
) : BaseModel()

class MarketSeller(
    @SerializedName("vendorCode") @JvmField var vendorCode: Int = 0,
    @SerializedName("vendorName") @JvmField var vendorName: String? = null,
    @SerializedName("logo") @JvmField var logo: String? = null,
    @SerializedName("tl") @JvmField var tl: String? = null,
    @SerializedName("kurus") @JvmField var kurus: String? = null
) : BaseModel()
