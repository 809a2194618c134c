/*
 * Both requests go through marketCall with the isTest flag and cast the reply to MarketRayonList.
 * A search hands the delegate only its product list, while a basket change hands over the whole
 * summary. Only the search subscription is kept, so each new search cancels the previous one and
 * unSubscribe stops only a search; basket calls run to their end.
 */
package com.rendaro.rendaro.ui.market.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.rendaro.rendaro.api.Host
import com.rendaro.rendaro.api.RendaroService
import com.rendaro.rendaro.api.RetrofitManager
import com.rendaro.rendaro.model.MarketRayonList
import com.rendaro.rendaro.ui.market.MarketViewModel
import com.rendaro.rendaro.ui.market.addDeleteRequest
import com.rendaro.rendaro.ui.market.marketCall
import com.rendaro.rendaro.util.JsonCast
import com.google.gson.JsonElement
import rx.Observer
import rx.Subscription

/**
 * Searches market products (mks) and adds them to or removes them from the basket (mkb).
 */
class MarketSearchViewModel(private val service: RendaroService, private val delegate: MarketSearchDelegate) : ViewModel() {
    private var subscriber: Subscription? = null
    // The last basket operation sent, kept for a replay after login.
    var operationParameter: String? = null

    fun getSearchProduct(phrase: String, isTest: Boolean) {
        // Cancelled first so a slower earlier search cannot overwrite newer results.
        subscriber?.unsubscribe()
        subscriber = marketCall(service.getRequest(MKS, hashMapOf<String, Any>("q" to phrase)), isTest, object : Observer<JsonElement> {
            override fun onCompleted() {}
            override fun onError(e: Throwable) = delegate.requestError(e, Host.ROOT + MKS)
            override fun onNext(t: JsonElement) =
                delegate.createMarketProductList(JsonCast.castClass(t, MarketRayonList::class.java)?.marketProductList)
        })
    }

    fun addDeleteMarket(productCode: Int, operation: String, isTest: Boolean) {
        // Stored before the request, so it is set even when the call fails.
        operationParameter = operation
        marketCall(addDeleteRequest(service, productCode, operation), isTest, object : Observer<JsonElement> {
            override fun onCompleted() {}
            override fun onError(e: Throwable) = delegate.requestError(e, Host.ROOT + MarketViewModel.MKB)
            override fun onNext(t: JsonElement) = delegate.createMarketRayonList(JsonCast.castClass(t, MarketRayonList::class.java))
        })
    }

    fun unSubscribe() {
        subscriber?.unsubscribe()
    }

    companion object {
        const val MKS = "/market/?a=mks"
    }
}

/**
 * Every view model it makes gets a new RendaroService over RetrofitManager.retrofit.
 */
class MarketSearchViewModelFactory(private val delegate: MarketSearchDelegate) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        MarketSearchViewModel(RendaroService(RetrofitManager.retrofit), delegate) as T
}
