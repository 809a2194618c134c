package com.rendaro.rendaro.ui.market

/**
 * Basket quantities by product code, written by the screens that change them outside a product
 * grid (detail sheet, basket list) and read by the grids when those close. An emptied basket
 * keeps its codes with 0 so the grids reset them.
 */
object ProductHashMapCodeCount {
    private val counts = HashMap<Int, Int>()

    fun put(productCode: Int, count: Int) {
        counts[productCode] = count
    }

    fun getEqualsProduct(productCode: Int) = counts.containsKey(productCode)

    fun getProductCount(productCode: Int) = counts[productCode] ?: 0
}
