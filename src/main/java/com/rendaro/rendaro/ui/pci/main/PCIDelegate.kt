/*
 * Callbacks from PCIViewModel: errors with their URL, one product row per result, the filter
 * chips, the picker with its query, and analytics for category and sort changes.
 */
package com.rendaro.rendaro.ui.pci.main

import com.rendaro.rendaro.components.fastfilter.FastFilterUpdate
import com.rendaro.rendaro.components.fastfilter.FastFilterViewFactory
import com.rendaro.rendaro.ui.category.mv.product.MvProductFactory

/** What PCIViewModel asks the price-change screen to show or open. */
interface PCIDelegate {
    fun errorRequest(e: Throwable, url: String?)
    /**
     * true shows the skeleton, false hides it.
     */
    fun skeletonControl(controller: Boolean)
    fun createProduct(factory: MvProductFactory, productCode: Int?, infoText: String)
    fun showFilter(fastFilterFactory: FastFilterViewFactory, fastFilterUpdate: FastFilterUpdate?)
    fun gotoPCISelection(url: String?, size: Int, infoText: String)
    fun createCategoryAnalytics(code: String)
    fun createSortAnalytics(code: String)
}
