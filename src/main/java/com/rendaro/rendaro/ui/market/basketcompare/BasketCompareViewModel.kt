/*
 * Fetches the basket comparison (mkbc) and hands the decoded result or the error to the delegate.
 * load cancels any earlier subscription before it starts a new one, so a repeated load does not
 * leave an older request running beside the new one. onCleared cancels whatever is still running
 * when the ViewModel is cleared. The factory builds the ViewModel with a new RendaroService over
 * RetrofitManager.retrofit.
 */
package com.rendaro.rendaro.ui.market.basketcompare

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.rendaro.rendaro.api.Host
import com.rendaro.rendaro.api.RendaroService
import com.rendaro.rendaro.api.RetrofitManager
import com.rendaro.rendaro.model.MarketBasketCompare
import com.rendaro.rendaro.ui.market.marketCall
import com.rendaro.rendaro.util.JsonCast
import com.google.gson.JsonElement
import rx.Observer
import rx.Subscription

interface BasketCompareDelegate {
    fun createBasketCompare(data: MarketBasketCompare?)
    fun requestError(e: Throwable, url: String?)
}

/** Prices the user's basket at every vendor (mkbc). */
class BasketCompareViewModel(private val service: RendaroService, var delegate: BasketCompareDelegate) : ViewModel() {
    /**
     * Holds the request in flight so that both a new load and onCleared can cancel it.
     */
    private var subscriber: Subscription? = null

    fun load(isTest: Boolean) {
        subscriber?.unsubscribe()
        subscriber = marketCall(service.getRequest(MKBC, HashMap<String, Any>()), isTest, object : Observer<JsonElement> {
            override fun onCompleted() {}
            // The delegate gets the full address, Host.ROOT joined to the path, to report with the
            // error.
            override fun onError(e: Throwable) = delegate.requestError(e, Host.ROOT + MKBC)
            // The delegate's parameter is nullable, so it must cope with a missing comparison.
            override fun onNext(t: JsonElement) = delegate.createBasketCompare(JsonCast.castClass(t, MarketBasketCompare::class.java))
        })
    }

    override fun onCleared() {
        subscriber?.unsubscribe()
    }

    companion object {
        const val MKBC = "/market/?a=mkbc"
    }
}

class BasketCompareViewModelFactory(private val delegate: BasketCompareDelegate) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        BasketCompareViewModel(RendaroService(RetrofitManager.retrofit), delegate) as T
}
