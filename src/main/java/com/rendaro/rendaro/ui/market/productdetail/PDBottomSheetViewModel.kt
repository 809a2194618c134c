/*
 * Loads one product's price at each vendor (mkpd), sending its code as "p", and hands the decoded
 * detail to the sheet. Errors are dropped, so the delegate hears only of success. The subscription
 * is kept so that onCleared can stop it.
 */
package com.rendaro.rendaro.ui.market.productdetail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.rendaro.rendaro.api.RendaroService
import com.rendaro.rendaro.api.RetrofitManager
import com.rendaro.rendaro.model.MarketProductDetail
import com.rendaro.rendaro.ui.market.marketCall
import com.rendaro.rendaro.util.JsonCast
import com.google.gson.JsonElement
import rx.Observer
import rx.Subscription

interface PDBottomSheetDelegate {
    fun createProductDetail(detail: MarketProductDetail?)
}

/** Loads a product's price at each vendor (mkpd) for the detail sheet. */
class PDBottomSheetViewModel(private val service: RendaroService, private val delegate: PDBottomSheetDelegate) : ViewModel() {
    private var subscriber: Subscription? = null

    fun load(productCode: Int, isTest: Boolean) {
        // The caller supplies 0 when the product has no code.
        subscriber = marketCall(service.getRequest("/market/?a=mkpd", hashMapOf<String, Any>("p" to productCode)), isTest,
            object : Observer<JsonElement> {
                override fun onCompleted() {}
                // Without sellers the sheet still shows the product and its basket control.
                override fun onError(e: Throwable) {}
                // The delegate's parameter is nullable, so a missing detail must be handled there.
                override fun onNext(t: JsonElement) = delegate.createProductDetail(JsonCast.castClass(t, MarketProductDetail::class.java))
            })
    }

    override fun onCleared() {
        subscriber?.unsubscribe()
    }
}

class PDBottomSheetViewModelFactory(private val delegate: PDBottomSheetDelegate) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        PDBottomSheetViewModel(RendaroService(RetrofitManager.retrofit), delegate) as T
}
