package com.rendaro.rendaro.ui.pci.main

import androidx.lifecycle.ViewModel
import com.google.gson.JsonElement
import com.rendaro.rendaro.api.Host
import com.rendaro.rendaro.api.RendaroService
import com.rendaro.rendaro.components.fastfilter.FastFilterUpdate
import com.rendaro.rendaro.components.fastfilter.FastFilterViewFactory
import com.rendaro.rendaro.components.multiplerecycler.MultipleViewAdapter
import com.rendaro.rendaro.components.toDateMessage
import com.rendaro.rendaro.model.Action
import com.rendaro.rendaro.model.PCIProduct
import com.rendaro.rendaro.model.ProductCell
import com.rendaro.rendaro.ui.category.mv.product.MVPCIProduct
import com.rendaro.rendaro.ui.category.mv.product.MvProductFactory
import com.rendaro.rendaro.ui.category.mv.product.PCICellController
import com.rendaro.rendaro.ui.category.quick.QvProgress
import com.rendaro.rendaro.util.JsonCast
import com.xwray.groupie.Section
import rx.Observer
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * The price-change list: products with their price at the start of the chosen range and the
 * change since, narrowed to the category chips that are on and in the chosen order. The fragment
 * clears its view model store for every row, so nothing here is cancelled in onCleared.
 */
class PCIViewModel(private val service: RendaroService, private val delegate: PCIDelegate) : ViewModel(), FastFilterUpdate {
    val adapter = MultipleViewAdapter()
    private val section = Section()
    private val qvProgress = QvProgress()
    private val selectedCategories = linkedSetOf<String>()
    var action: Action? = Action()
    // Rows of the main list are not selectable
    val pciCellController: PCICellController? = null

    // A new range reloads the list with its start prices
    var priceRangeFilter: String = "1Y"
        set(value) {
            field = value
            reload()
        }

    // The fragment shows a skeleton before the first load
    private var skeleton = true

    // The list request in flight, replaced by each new load
    private var loadSubscription: Subscription? = null

    init {
        adapter.add(section)
    }

    /** The query the list and the selection screen share: range, category codes and sort. */
    private fun params(): HashMap<String, Any?> = hashMapOf(
        "r" to priceRangeFilter, "c" to selectedCategories.joinToString(","), "s" to action?.sort
    )

    fun load() {
        loadSubscription?.unsubscribe()
        loadSubscription = service.getRequest("/?a=pcil", params())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<JsonElement> {
                override fun onCompleted() {}
                override fun onError(e: Throwable) {
                    delegate.errorRequest(e, Host.getAPI_URI__RENDARO_LEGACY() + "/?a=pcil")
                }

                override fun onNext(t: JsonElement) {
                    val pciProduct = JsonCast.castClass(t, PCIProduct::class.java) ?: return
                    section.clear()
                    val infoText = priceRangeFilter.toDateMessage()
                    for (product in pciProduct.productList) {
                        delegate.createProduct(MvProductFactory(ProductCell(product, qvProgress, null)), product.code, infoText)
                    }
                    delegate.showFilter(FastFilterViewFactory(pciProduct.topFilterList), this@PCIViewModel)
                    skeleton = false
                    delegate.skeletonControl(false)
                }
            })
    }

    fun addSection(item: MVPCIProduct) {
        section.add(item)
    }

    /** The server orders the list: 1 biggest rise, 2 biggest fall, 3 cheapest, 4 dearest, 5 name. */
    fun sortList(sort: Int) {
        action?.sort = sort.toString()
        delegate.createSortAnalytics(sort.toString())
        reload()
    }

    // A category chip was switched on or off: the list keeps only the chosen categories
    override fun updateSelected(code: String?, selected: Boolean) {
        code ?: return
        if (selected) selectedCategories.add(code) else selectedCategories.remove(code)
        delegate.createCategoryAnalytics(code)
        reload()
    }

    // Shows the skeleton over the list while it loads again, unless one is showing already
    private fun reload() {
        if (!skeleton) delegate.skeletonControl(true)
        skeleton = true
        load()
    }

    /** Opens the product picker with this list's query as "k=v;k=v" (see getSortMap). */
    fun routePCISelection() {
        val url = params().entries.joinToString(";") { "${it.key}=${it.value ?: ""}" }
        delegate.gotoPCISelection(url, selectedCategories.size, priceRangeFilter.toDateMessage())
    }
}
