package com.rendaro.rendaro.components.fastfilter

import android.graphics.Bitmap

/** Seller logos already fetched by the filter clouds, by logo name, for the fast-filter chips. */
object SellerLogo {
    val bitmapMap: MutableMap<String, Bitmap> = mutableMapOf()
}
