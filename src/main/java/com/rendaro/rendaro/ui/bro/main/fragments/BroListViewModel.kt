package com.rendaro.rendaro.ui.bro.main.fragments

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.rendaro.rendaro.api.RendaroService
import com.rendaro.rendaro.api.RetrofitManager
import rx.Observer
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

// What a brochure list screen does with a reply
interface BroListDelegate {
    fun showData(data: JsonElement)
    fun requestError(e: Throwable, url: String)
}

/**
 * The request of a brochure list screen (/bro/?a=...). The last reply is kept, so a view made
 * again (after a back press) shows it at once.
 */
class BroListViewModel(private val service: RendaroService) : ViewModel() {
    var delegate: BroListDelegate? = null
    var data: JsonElement? = null
    private var subscription: Subscription? = null

    fun request(path: String, params: Map<String, Any?>) {
        // A newer request replaces one still on its way.
        subscription?.unsubscribe()
        subscription = service.getRequest(path, params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<JsonElement> {
                override fun onNext(t: JsonElement) {
                    data = t
                    delegate?.showData(t)
                }

                override fun onCompleted() {}

                override fun onError(e: Throwable) {
                    delegate?.requestError(e, path + params)
                }
            })
    }

    override fun onCleared() {
        subscription?.unsubscribe()
    }
}

open class BroListViewModelFactory(private val service: RendaroService = RendaroService(RetrofitManager.retrofit)) :
    ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = BroListViewModel(service) as T
}

// The list under key in a reply; empty when the key is absent.
inline fun <reified T> JsonElement.listIn(key: String): List<T> =
    asJsonObject.get(key)?.let { Gson().fromJson<List<T>>(it, object : TypeToken<List<T>>() {}.type) } ?: emptyList()
