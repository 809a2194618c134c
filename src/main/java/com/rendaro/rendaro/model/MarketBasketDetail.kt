/*
 * Gson reply models for the market basket screens. MarketBasketDetail prices the basket at one
 * vendor and carries that vendor's product rows. MarketBasketCompare lists each vendor's totals
 * for the same basket. MarketBasketDetailItemAndTitle is built in code to put a heading over a
 * group of rows. Because of @JvmField, Java code reads and writes the fields directly, with no
 * getters or setters. Prices stay as the server's text.
 */
package com.rendaro.rendaro.model

import com.google.gson.annotations.SerializedName

/** One vendor's price for the user's basket (mkbd); shippingPrice "0" means free shipping. */
class MarketBasketDetail(
    @SerializedName("r") @JvmField var r: Int? = 0,
    @SerializedName("m") @JvmField var m: String? = null,
    @SerializedName("totalPrice") @JvmField var totalPrice: String? = null,
    @SerializedName("shippingPrice") @JvmField var shippingPrice: String? = null,
    @SerializedName("shippingTotalPrice") @JvmField var shippingTotalPrice: String? = null,
    @SerializedName("message") @JvmField var message: String? = null,
    @SerializedName("basketUrl") @JvmField var basketUrl: String? = null,
    @SerializedName("marketBasketProductDetailList") @JvmField var marketBasketProductDetailList: List<MarketBasketProductDetail>? = null
) : BaseModel()

/** A basket row at one vendor; an empty productPrice means the vendor lacks the product. */
class MarketBasketProductDetail(
    @SerializedName("productCode") @JvmField var productCode: Int? = null,
    @SerializedName("productName") @JvmField var productName: String? = null,
    @SerializedName("productImage") @JvmField var productImage: String? = null,
    @SerializedName("productPrice") @JvmField var productPrice: String? = null,
    @SerializedName("boxCount") @JvmField var boxCount: Int = 0
) : BaseModel()

/**
 * It has no SerializedName and no defaults, so it is made in code, not parsed. items may be null,
 * and callers must allow for that.
 */
class MarketBasketDetailItemAndTitle(
    @JvmField var title: String,
    @JvmField var items: MutableList<MarketBasketProductDetail>?
)

/** The basket priced at every vendor (mkbc), full baskets first, cheapest first. */
class MarketBasketCompare(
    @SerializedName("r") @JvmField var r: Int? = 0,
    @SerializedName("m") @JvmField var m: String? = null,
    @SerializedName("count") @JvmField var count: Int? = 0,
    @SerializedName("vendors") @JvmField var vendors: List<MarketBasketCompareVendor>? = null
) : BaseModel()

/**
 * One vendor row of MarketBasketCompare. isFull stays false and missingCount stays 0 when the
 * reply leaves out those keys. Both prices are text, so sorting or adding them needs parsing
 * first.
 */
class MarketBasketCompareVendor(
    @SerializedName("vendorCode") @JvmField var vendorCode: Int = 0,
    @SerializedName("vendorName") @JvmField var vendorName: String? = null,
    @SerializedName("logo") @JvmField var logo: String? = null,
    @SerializedName("shippingPrice") @JvmField var shippingPrice: String? = null,
    @SerializedName("totalPrice") @JvmField var totalPrice: String? = null,
    @SerializedName("isFull") @JvmField var isFull: Boolean = false,
    @SerializedName("missingCount") @JvmField var missingCount: Int = 0
) : BaseModel()
