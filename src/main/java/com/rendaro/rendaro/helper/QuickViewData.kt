/*
 * Requests a product's quick-view rows and passes the parsed list, or null on failure or a missing
 * qv member, to the delegate.
 */
package com.rendaro.rendaro.helper

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.rendaro.rendaro.api.RendaroService
import com.rendaro.rendaro.api.RetrofitManager
import com.rendaro.rendaro.model.v6.QuickViewModelV6
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/** Fetches a product's seller rows (qv) and hands them to [delegate]. */
class QuickViewData(
    private val delegate: IQuickViewData,
    private val context: Context?,
    private val lifecycleOwner: LifecycleOwner?,
    private val service: RendaroService = RendaroService(RetrofitManager.retrofit)
) {
    /**
     * isTest subscribes without schedulers, so the request and the delegate call run on the
     * caller's thread. Otherwise the request runs on the io scheduler and the delegate hears back
     * on the main thread.
     */
    fun getQvData(prCode: Int, isTest: Boolean = false) {
        val parameter: HashMap<String, Any?> = hashMapOf("p" to prCode)
        val o = object : Observer<JsonElement> {
            override fun onNext(t: JsonElement?) {
                val rows = t?.asJsonObject?.get("qv")
                delegate.afterQuickViewData(rows?.let {
                    // The TypeToken keeps the List element type that erasure drops, so Gson builds
                    // QuickViewModelV6 objects.
                    Gson().fromJson<List<QuickViewModelV6>>(it, object : TypeToken<List<QuickViewModelV6>>() {}.type)
                })
            }

            override fun onCompleted() {}

            override fun onError(e: Throwable?) {
                delegate.afterQuickViewData(null)
            }
        }
        val request = service.getRequest("/?a=qv", parameter)
        if (isTest) request.subscribe(o)
        else request.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(o)
    }
}
