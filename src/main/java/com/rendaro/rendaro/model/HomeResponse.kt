/*
 * Gson deserializes one JSON payload into this single object, with each short JSON key mapped by
 * @SerializedName onto a descriptive field. The nested model types supply the structure of each
 * section, and every list field defaults to an empty mutable list. Because every constructor
 * parameter has a default, Kotlin generates a no-arg constructor, so keys absent from the JSON
 * keep these defaults.
 */
package com.rendaro.rendaro.model

import com.google.gson.annotations.SerializedName

data class HomeResponse(
	@SerializedName("t")
	@JvmField
	var timeStamp: String? = "",
	@SerializedName("usr")
	@JvmField
	var user: User? = null,
	@SerializedName("lo")
	@JvmField
	var lo: LastOrder? = null,
	@SerializedName("cl")
	@JvmField
	var category: MutableList<Category?> = mutableListOf(),
	@SerializedName("msmb")
	@JvmField
	var slider : MutableList<Slider> = mutableListOf(),
	@SerializedName("banners")
	@JvmField
	var banners : MutableList<BannerItem> = mutableListOf(),
	@SerializedName("slider")
	@JvmField
	var squareSlider: MutableList<SquareSlider?> = mutableListOf(),
	@SerializedName("campaigns")
	@JvmField
	var campaigns: MutableList<Campaigns?> = mutableListOf(),
	@SerializedName("explore")
	@JvmField
	var explore: MutableList<Explore?> = mutableListOf(),
	@SerializedName("hpls")
	@JvmField
	var hpls: MutableList<HorizontalProductList?> = mutableListOf(),
 	@SerializedName("topBrochures")
	@JvmField
	var topBrochures: TopBrochures? = null,
	@SerializedName("newBanner")
	@JvmField
	var newBanner: NewBanner? = null,
	@SerializedName("mpBanners")
	var adBanners: MutableList<AdBanner?>? = null,
	@SerializedName("tv2023")
	@JvmField
	var flag: String? = "",
	@SerializedName("faks")
	@JvmField
	var faks: Int = 0
): BaseModel()
