/*
 * Gson maps a titled product list from short JSON keys onto these fields, with width and height
 * stored as Floats.
 */
package com.rendaro.rendaro.model

import com.google.gson.annotations.SerializedName

data class HorizontalProductList(
	@SerializedName("t")
	var title: String = "",
	@SerializedName("pl")
	var products: MutableList<Product?> = mutableListOf(),
	@SerializedName("a")
	var action: Action? = null,
	@SerializedName("i")
	var image: String? = "",
	var top: String? = "",
	var flag: Boolean? = false,
	@SerializedName("w")
	var width: Float? = 0f,
	@SerializedName("h")
	var height: Float? = 250f
): BaseModel()
