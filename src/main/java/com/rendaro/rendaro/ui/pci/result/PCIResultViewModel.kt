/*
 * Every callback goes through a nullable delegate, so setDelegate must come before load,
 * createProduct, getCount and shareBrochure, or their results are dropped. load sends the chosen
 * product codes with the range code. On a valid reply it keeps the reply and passes it to
 * showBottom, and shareBrochure reuses that kept reply. createProduct asks the delegate to build
 * one row per product, and addSection appends built rows to the section that adapter shows.
 */
package com.rendaro.rendaro.ui.pci.result

import androidx.lifecycle.ViewModel
import com.google.gson.JsonElement
import com.rendaro.rendaro.api.Host
import com.rendaro.rendaro.api.RendaroService
import com.rendaro.rendaro.components.multiplerecycler.MultipleViewAdapter
import com.rendaro.rendaro.components.toDateMessage
import com.rendaro.rendaro.model.PCICalculate
import com.rendaro.rendaro.model.Product
import com.rendaro.rendaro.model.ProductCell
import com.rendaro.rendaro.ui.category.mv.product.MVPCIProduct
import com.rendaro.rendaro.ui.category.mv.product.MvProductFactory
import com.rendaro.rendaro.ui.category.mv.product.PCICellController
import com.rendaro.rendaro.ui.category.quick.QvProgress
import com.rendaro.rendaro.util.JsonCast
import com.xwray.groupie.Section
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * The price change of the chosen products over the range: today's total, the total at the start
 * of the range, the difference and the change in percent, computed by the server (pcic).
 */
class PCIResultViewModel(
    private val service: RendaroService,
    private val selectedList: List<Product>,
    private val infoText: String
) : ViewModel() {
    private var delegate: PCIResultDelegate? = null
    val adapter = MultipleViewAdapter()
    private val section = Section()
    private val qvProgress = QvProgress()
    private var pciCalculate: PCICalculate? = null

    init {
        adapter.add(section)
    }

    fun setDelegate(delegate: PCIResultDelegate) {
        this.delegate = delegate
    }

    /** The range code whose label is infoText: "1H", "1A", "6A" or "1Y". */
    fun getDateType(): String? = listOf("1H", "1A", "6A", "1Y").firstOrNull { it.toDateMessage() == infoText }

    fun load() {
        // Null codes are skipped: codes 12, null and 40 send p as "12,40". r is null when infoText
        // matches none of the four labels.
        val params = hashMapOf<String, Any?>("p" to selectedList.mapNotNull { it.code }.joinToString(","), "r" to getDateType())
        service.getRequest("/?a=pcic", params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<JsonElement> {
                override fun onCompleted() {}
                override fun onError(e: Throwable) {
                    delegate?.requestError(e, Host.getAPI_URI__RENDARO_LEGACY() + "/?a=pcic")
                }

                override fun onNext(t: JsonElement) {
                    val calculate = JsonCast.castClass(t, PCICalculate::class.java) ?: return
                    // A missing result counts as -1. A negative one is dropped, so no bottom panel
                    // shows and pciCalculate keeps any earlier reply.
                    if ((calculate.result ?: -1) < 0) return
                    // Kept for shareBrochure.
                    pciCalculate = calculate
                    delegate?.showBottom(calculate, selectedList.size, infoText)
                }
            })
    }

    fun createProduct() {
        for (product in selectedList) {
            // One row per chosen product, in the order of selectedList.
            delegate?.createProduct(MvProductFactory(ProductCell(product, qvProgress, null)), product.code, infoText)
        }
    }

    fun addSection(item: MVPCIProduct) {
        section.add(item)
    }

    // Result rows are not selectable
    fun getPciCellController(): PCICellController? = null

    fun getCount() {
        delegate?.setCount(selectedList.size)
    }

    fun shareBrochure() {
        // Does nothing until a valid reply has arrived.
        pciCalculate?.let { delegate?.shareBrochure(it, selectedList.size) }
    }
}
