/*
 * Lets a page reset the basket counts it shows after the basket is emptied.
 */
package com.rendaro.rendaro.ui.market.product

interface MarketClear {
    fun clearItem()
}
