package com.rendaro.rendaro.ui.market

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.rendaro.rendaro.api.Host
import com.rendaro.rendaro.api.RendaroService
import com.rendaro.rendaro.api.RetrofitManager
import com.rendaro.rendaro.model.MarketRayonList
import com.rendaro.rendaro.util.JsonCast
import com.google.gson.JsonElement
import rx.Observable
import rx.Observer
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Loads the market summary (mki): the basket count, price and vendors, plus the aisle list.
 */
class MarketViewModel(private val service: RendaroService, private val delegate: MarketDelegate) : ViewModel() {
    private var subscriber: Subscription? = null

    fun getData(isTest: Boolean) {
        subscriber = marketCall(service.getRequest(MKI, HashMap<String, Any>()), isTest, object : Observer<JsonElement> {
            override fun onCompleted() {}
            override fun onError(e: Throwable) = delegate.requestError(e, Host.ROOT + MKI)
            override fun onNext(t: JsonElement) {
                JsonCast.castClass(t, MarketRayonList::class.java)?.let { delegate.createMarketRayon(it) }
            }
        })
    }

    fun unSubscribe() {
        subscriber?.unsubscribe()
    }

    companion object {
        const val MKI = "/market/?a=mki"
        const val MKB = "/market/?a=mkb"
    }
}

class MarketViewModelFactory(private val delegate: MarketDelegate) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        MarketViewModel(RendaroService(RetrofitManager.retrofit), delegate) as T
}

/**
 * Subscribes a market request: on io with results on the main thread, or, with isTest, on the
 * calling thread.
 */
fun marketCall(request: Observable<JsonElement>, isTest: Boolean, observer: Observer<JsonElement>): Subscription =
    if (isTest) request.subscribe(observer)
    else request.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer)

/** Adds one of the product to the basket (operation PlusMinus.ADD) or takes one out (REMOVE). */
fun addDeleteRequest(service: RendaroService, productCode: Int, operation: String): Observable<JsonElement> =
    service.getRequest(MarketViewModel.MKB, hashMapOf<String, Any>("p" to productCode, "o" to operation))
