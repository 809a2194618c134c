package com.rendaro.rendaro.ui.bro.main.main

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.gson.JsonElement
import com.rendaro.rendaro.api.RendaroService
import com.rendaro.rendaro.api.RetrofitManager
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Keeps the local list of followed stores in step with the server (brfl) and turns deep links
 * (a brochure id or a store code) into the screen to open.
 */
class BroMainViewModel(var delegate: BroMainDelegate, private val service: RendaroService) : ViewModel() {

    init {
        service.getRequest("/bro/?a=brfl", HashMap<String, Any>())
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<JsonElement> {
                override fun onNext(t: JsonElement?) {
                    val codes = t?.asJsonObject?.get("f")?.asString ?: run { delegate.hideSwipeRefresh(); return }
                    delegate.favoriteDeletePreferences()
                    codes.split(",").filter { it.isNotEmpty() }.forEach { delegate.favoriteAddPreferences(it) }
                    delegate.hideSwipeRefresh()
                }

                override fun onCompleted() {}

                override fun onError(e: Throwable) {
                    delegate.hideSwipeRefresh()
                }
            })
    }

    // An id of 0 means the link holds no such target.
    fun classRedirection(id: Int, cls: DeepLinkBrochureClass, bundle: Bundle = Bundle()) {
        if (id == 0) return
        bundle.putInt(if (cls == DeepLinkBrochureClass.BROCHUREDETAIL) "brochureId" else "vdCode", id)
        delegate.gotoBrochureClass(bundle, cls, false)
    }

    // A link for the running activity; a store keeps the bundle's vdName and vdUrl.
    fun classRedirection(bundle: Bundle?) {
        bundle ?: return
        classRedirection(bundle.getInt("brochureId", 0), DeepLinkBrochureClass.BROCHUREDETAIL)
        classRedirection(bundle.getInt("vdCode", 0), DeepLinkBrochureClass.STOREBROCHURE, Bundle(bundle))
    }
}

class BroMainViewModelFactory(private val delegate: BroMainDelegate) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        BroMainViewModel(delegate, RendaroService(RetrofitManager.retrofit)) as T
}
