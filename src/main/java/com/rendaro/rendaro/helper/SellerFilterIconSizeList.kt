package com.rendaro.rendaro.helper

// Widths in dp of seller logos by their image name; a logo not listed is shown 84 dp wide
class SellerFilterIconSizeList {
    val imageSizes: Map<String, Float> = (1..8).associate { "v$it" to 40f }
}
