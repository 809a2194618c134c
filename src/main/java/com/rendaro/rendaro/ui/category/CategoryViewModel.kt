package com.rendaro.rendaro.ui.category

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.gson.JsonElement
import com.rendaro.rendaro.api.RendaroService
import com.rendaro.rendaro.api.RetrofitManager
import com.rendaro.rendaro.components.toKeyAndValueErrorString
import com.rendaro.rendaro.model.Action
import com.rendaro.rendaro.model.CategoryResponse
import com.rendaro.rendaro.util.JsonCast
import rx.Observer
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Loads one page of a category (action.code) or search (action.phrase) list with the action's
 * filters (f, m), price range (p1, p2) and sort (s); a scanned phrase goes as a barcode (bc, bt).
 */
class CategoryViewModel(private val delegate: CategoryDelegate, private val service: RendaroService) : ViewModel() {
    var subscription: Subscription? = null

    fun getList(action: Action, isTest: Boolean = false) {
        val parameter: HashMap<String, Any?> = HashMap()
        if (action.phrase.isNullOrEmpty() || !action.code.isNullOrEmpty()) parameter["c"] = action.code
        if (!action.phrase.isNullOrEmpty()) parameter["q"] = action.phrase
        // A scanned code (BarcodeHelper) is searched as a barcode (bc 1) of its type (bt, "6" EAN).
        if (action.barcode) {
            parameter["bc"] = 1
            parameter["bt"] = action.barcodeType
        }
        parameter["f"] = action.filter ?: ""
        parameter["m"] = action.makeFilter ?: ""
        parameter["p1"] = action.p1
        parameter["p2"] = action.p2
        parameter["s"] = action.sort
        parameter["pg"] = action.pageNumber.coerceAtLeast(1)
        val page = action.pageNumber.coerceAtLeast(1)
        val errorUrl = "/?a=pl" + parameter.toKeyAndValueErrorString()
        val o = object : Observer<JsonElement> {
            override fun onNext(t: JsonElement?) {
                t?.let { JsonCast.castClass(it, CategoryResponse::class.java) }?.let { delegate.showList(it, page) }
            }

            override fun onCompleted() {}

            override fun onError(e: Throwable) {
                delegate.requestError(e, errorUrl)
            }
        }
        // A newer request replaces an older one still on its way.
        subscription?.unsubscribe()
        subscription = if (isTest) service.getRequest("/?a=pl", parameter).subscribe(o)
        else service.getRequest("/?a=pl", parameter).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(o)
    }
}

class CategoryViewFactory(private val delegate: CategoryDelegate) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        CategoryViewModel(delegate, RendaroService(RetrofitManager.retrofit)) as T
}
