/*
 * Runs RayonProductFragment's requests and answers through its delegate. getData fetches one aisle
 * by code and passes on only the inner marketRayonProductList. addDeleteMarket sends a quantity
 * change and passes back the whole basket summary. Both calls store their argument in a field
 * before sending, so the field holds the last value asked for whatever the outcome.
 */
package com.rendaro.rendaro.ui.market.product

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.rendaro.rendaro.api.Host
import com.rendaro.rendaro.api.RendaroService
import com.rendaro.rendaro.api.RetrofitManager
import com.rendaro.rendaro.model.MarketRayonList
import com.rendaro.rendaro.model.MarketRayonProductList
import com.rendaro.rendaro.ui.market.MarketViewModel
import com.rendaro.rendaro.ui.market.RayonProductDelegate
import com.rendaro.rendaro.ui.market.addDeleteRequest
import com.rendaro.rendaro.ui.market.marketCall
import com.rendaro.rendaro.util.JsonCast
import com.google.gson.JsonElement
import rx.Observer

/**
 * Loads one aisle's sections and products (mkr) and changes basket quantities (mkb).
 */
class RayonProductViewModel(private val service: RendaroService, private val delegate: RayonProductDelegate) : ViewModel() {
    // The aisle last requested, and the last basket operation sent (kept for a replay after login).
    var code: String? = null
    var operationPar: String? = null

    fun getData(code: String?, isTest: Boolean) {
        // The code is stored before the request goes out, so it is set even if the request fails.
        this.code = code
        // A null code is sent as an empty value under "c".
        marketCall(service.getRequest(MKR, hashMapOf<String, Any>("c" to code.orEmpty())), isTest, object : Observer<JsonElement> {
            override fun onCompleted() {}
            override fun onError(e: Throwable) = delegate.requestError(e, Host.ROOT + MKR)
            // The delegate gets null when the reply does not decode or has no inner list.
            override fun onNext(t: JsonElement) = delegate.createMarketRayonProduct(
                JsonCast.castClass(t, MarketRayonProductList::class.java)?.marketRayonProductList)
        })
    }

    fun addDeleteMarket(productCode: Int, operation: String, isTest: Boolean) {
        // This is stored before sending, whatever the result.
        operationPar = operation
        marketCall(addDeleteRequest(service, productCode, operation), isTest, object : Observer<JsonElement> {
            override fun onCompleted() {}
            // Errors are labelled with MarketViewModel.MKB, the path of the quantity request.
            override fun onError(e: Throwable) = delegate.requestError(e, Host.ROOT + MarketViewModel.MKB)
            override fun onNext(t: JsonElement) = delegate.createMarketRayonList(JsonCast.castClass(t, MarketRayonList::class.java))
        })
    }

    companion object {
        const val MKR = "/market/?a=mkr"
    }
}

class RayonProductViewModelFactory(private val delegate: RayonProductDelegate) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        RayonProductViewModel(RendaroService(RetrofitManager.retrofit), delegate) as T
}
