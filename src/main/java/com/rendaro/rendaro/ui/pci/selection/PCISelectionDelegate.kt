/*
 * Callbacks from PCISelectionViewModel: errors, product rows, opening the result with the chosen
 * products, the chosen count, button states, an animation and clearing the search.
 */
package com.rendaro.rendaro.ui.pci.selection

import com.rendaro.rendaro.model.Product
import com.rendaro.rendaro.ui.category.mv.product.MvProductFactory

/** What PCISelectionViewModel asks the product picker to show or open. */
interface PCISelectionDelegate {
    fun requestError(e: Throwable, url: String?)
    fun createProduct(factory: MvProductFactory, productCode: Int?, infoText: String)
    fun gotoPCIResult(selectedList: List<Product>)
    fun selectedCount(count: Int)
    fun selectedAllBtn(status: Boolean)
    fun selectedBtn(status: Boolean)
    fun animationShow()
    fun clearSearchText()
}
