/*
 * Callbacks from PCIResultViewModel: an error with its URL, a row per chosen product, the count,
 * the totals for the bottom panel, and sharing them.
 */
package com.rendaro.rendaro.ui.pci.result

import com.rendaro.rendaro.model.PCICalculate
import com.rendaro.rendaro.ui.category.mv.product.MvProductFactory

/** What PCIResultViewModel asks the result screen to show or share. */
interface PCIResultDelegate {
    fun requestError(e: Throwable, url: String?)
    fun createProduct(factory: MvProductFactory, productCode: Int?, infoText: String)
    fun setCount(count: Int)
    fun showBottom(pciCalculate: PCICalculate, count: Int, dateRange: String)
    fun shareBrochure(pciCalculate: PCICalculate, count: Int)
}
