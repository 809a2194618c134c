package com.rendaro.rendaro.ui.pci.selection

import androidx.lifecycle.ViewModel
import com.google.gson.JsonElement
import com.rendaro.rendaro.api.Host
import com.rendaro.rendaro.api.RendaroService
import com.rendaro.rendaro.components.multiplerecycler.MultipleViewAdapter
import com.rendaro.rendaro.model.PCIProduct
import com.rendaro.rendaro.model.Product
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
 * The product picker: the products of the main list's query (sortMap), searchable by name, with
 * the chosen codes kept across searches. The fragment clears its view model store for every row,
 * so the request is cancelled only by unSubscription.
 */
class PCISelectionViewModel(
    private val service: RendaroService,
    private val delegate: PCISelectionDelegate,
    private val sortMap: HashMap<String, Any>,
    private val infoText: String
) : ViewModel(), PCICellController {
    private val adapter = MultipleViewAdapter()
    private val section = Section()
    private val qvProgress = QvProgress()
    private var productList = listOf<Product>()
    private val selectedCodes = linkedSetOf<Int>()
    private var subscription: Subscription? = null

    init {
        adapter.add(section)
    }

    fun getAdapter(): MultipleViewAdapter = adapter

    fun getPciCellController(): PCICellController = this

    fun load() {
        subscription = service.getRequest("/?a=pcis", sortMap)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<JsonElement> {
                override fun onCompleted() {}
                override fun onError(e: Throwable) {
                    delegate.requestError(e, Host.getAPI_URI__RENDARO_LEGACY() + "/?a=pcis")
                }

                override fun onNext(t: JsonElement) {
                    productList = JsonCast.castClass(t, PCIProduct::class.java)?.productList ?: return
                    // A reload keeps only the chosen products that are still listed
                    selectedCodes.retainAll(productList.mapNotNull { it.code }.toSet())
                    showList(productList)
                }
            })
    }

    private fun showList(list: List<Product>) {
        section.clear()
        for (product in list) {
            delegate.createProduct(MvProductFactory(ProductCell(product, qvProgress, null)), product.code, infoText)
        }
        updateState()
    }

    fun addSection(item: MVPCIProduct) {
        item.viewModel.prSelected = item.viewModel.prCode in selectedCodes
        section.add(item)
    }

    private fun rows(): List<MVPCIProduct> = section.groups.filterIsInstance<MVPCIProduct>()

    /** Case-insensitive match on the name; "" shows every product again. */
    fun searchList(text: String) {
        showList(productList.filter { it.name?.lowercase()?.contains(text.lowercase()) == true })
    }

    fun selectedAll() {
        rows().forEach { it.viewModel.prSelected = true; it.viewModel.prCode?.let { code -> selectedCodes.add(code) } }
        updateState()
    }

    // Clears every choice, shown or not, and the search
    fun cancelUnSelectedAll() {
        rows().forEach { it.viewModel.prSelected = false }
        selectedCodes.clear()
        delegate.clearSearchText()
        updateState()
    }

    fun setNotifyItemChanged() {
        adapter.notifyDataSetChanged()
    }

    override fun selectedChange(selected: Boolean, code: Int) {
        if (selected) selectedCodes.add(code) else selectedCodes.remove(code)
        updateState()
    }

    // Count on the calculate button; calculate and cancel work while something is chosen; "select
    // all" works while a shown row is not chosen
    private fun updateState() {
        delegate.selectedCount(selectedCodes.size)
        delegate.selectedBtn(selectedCodes.isNotEmpty())
        delegate.selectedAllBtn(rows().any { !it.viewModel.prSelected })
    }

    fun animationShow() {
        if (selectedCodes.isNotEmpty()) delegate.animationShow()
    }

    fun routerPCIResult() {
        delegate.gotoPCIResult(productList.filter { it.code in selectedCodes })
    }

    fun unSubscription() {
        subscription?.unsubscribe()
    }
}
