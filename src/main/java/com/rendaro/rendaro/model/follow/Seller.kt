package com.rendaro.rendaro.model.follow

// A seller of a list's products, with how many products it has
data class Seller(
    var vendorName: String = "",
    var count: Int? = null,
    var vendorId: Int = 0,
    var isSellerSelected: Boolean = false
)
