/*
 * Sends the basket's three requests through one private helper. The helper decodes every reply as
 * MarketRayonList for createMarketList and labels every error with the full URL of the path it was
 * given. All three share one subscription field, and each call replaces it, so onCleared cancels
 * only the most recent request.
 */
package com.rendaro.rendaro.ui.market.marketlist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.rendaro.rendaro.api.Host
import com.rendaro.rendaro.api.RendaroService
import com.rendaro.rendaro.api.RetrofitManager
import com.rendaro.rendaro.model.MarketRayonList
import com.rendaro.rendaro.ui.market.addDeleteRequest
import com.rendaro.rendaro.ui.market.marketCall
import com.rendaro.rendaro.util.JsonCast
import com.google.gson.JsonElement
import rx.Observable
import rx.Observer
import rx.Subscription

interface MarketListDelegate {
    fun createMarketList(marketRayonList: MarketRayonList?)
    fun requestError(e: Throwable, url: String?)
}

/**
 * The basket list: its rows with the summary (mkl), quantity changes (mkb) and emptying (mkc).
 * Every reply is the basket summary, handed to createMarketList.
 */
class MarketListViewModel(private val service: RendaroService, private val delegate: MarketListDelegate) : ViewModel() {
    private var subscriber: Subscription? = null

    /**
     * The basket list takes an empty parameter map.
     */
    fun load(isTest: Boolean) = request(service.getRequest(MKL, HashMap<String, Any>()), MKL, isTest)

    fun addDeleteMarket(productCode: Int, operation: String, isTest: Boolean) =
        request(addDeleteRequest(service, productCode, operation), "/market/?a=mkb", isTest)

    fun clear(isTest: Boolean) = request(service.getRequest(MKC, HashMap<String, Any>()), MKC, isTest)

    /**
     * observable already holds the real request; path is used only for the error URL.
     */
    private fun request(observable: Observable<JsonElement>, path: String, isTest: Boolean) {
        subscriber = marketCall(observable, isTest, object : Observer<JsonElement> {
            override fun onCompleted() {}
            override fun onError(e: Throwable) = delegate.requestError(e, Host.ROOT + path)
            override fun onNext(t: JsonElement) = delegate.createMarketList(JsonCast.castClass(t, MarketRayonList::class.java))
        })
    }

    override fun onCleared() {
        subscriber?.unsubscribe()
    }

    companion object {
        const val MKL = "/market/?a=mkl"
        const val MKC = "/market/?a=mkc"
    }
}

class MarketListViewModelFactory(private val delegate: MarketListDelegate) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        MarketListViewModel(RendaroService(RetrofitManager.retrofit), delegate) as T
}
