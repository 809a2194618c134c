/*
 * Fetches one vendor's basket detail (mkbd), sending the vendor code as "vd", and passes the
 * decoded detail or the error to the delegate. The subscription is kept in a field so that
 * onCleared can cancel it. Each load replaces that field, so onCleared cancels only the latest
 * request.
 */
package com.rendaro.rendaro.ui.market.basketcomparedetail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.rendaro.rendaro.api.Host
import com.rendaro.rendaro.api.RendaroService
import com.rendaro.rendaro.api.RetrofitManager
import com.rendaro.rendaro.model.MarketBasketDetail
import com.rendaro.rendaro.ui.market.marketCall
import com.rendaro.rendaro.util.JsonCast
import com.google.gson.JsonElement
import rx.Observer
import rx.Subscription

interface BasketCompareDetailDelegate {
    fun requestError(e: Throwable, url: String?)
    fun createBasketDetail(data: MarketBasketDetail?)
}

/** Loads the user's basket at one vendor (mkbd). */
class BasketCompareDetailViewModel(private val service: RendaroService, private val delegate: BasketCompareDetailDelegate) : ViewModel() {
    private var subscriber: Subscription? = null

    /**
     * isTest defaults to false and goes to marketCall unchanged.
     */
    fun load(vdCode: Int, isTest: Boolean = false) {
        // The vendor code is the only parameter; for example, vendor 12 sends "vd" = 12.
        subscriber = marketCall(service.getRequest(MKBD, hashMapOf<String, Any>("vd" to vdCode)), isTest, object : Observer<JsonElement> {
            override fun onCompleted() {}
            override fun onError(e: Throwable) = delegate.requestError(e, Host.ROOT + MKBD)
            // The delegate's parameter is nullable, so it must handle a missing detail.
            override fun onNext(t: JsonElement) = delegate.createBasketDetail(JsonCast.castClass(t, MarketBasketDetail::class.java))
        })
    }

    override fun onCleared() {
        subscriber?.unsubscribe()
    }

    companion object {
        const val MKBD = "/market/?a=mkbd"
    }
}

class BasketCompareDetailViewModelFactory(private val delegate: BasketCompareDetailDelegate) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        BasketCompareDetailViewModel(RendaroService(RetrofitManager.retrofit), delegate) as T
}
