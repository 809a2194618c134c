/*
 * Logs the user out for the settings screen. logout() posts an empty field set to ?a=ulo on an IO
 * thread and handles the reply on the main thread. Results reach the screen through
 * SettingDelegate: loggedOut() when the reply reads as a UserResponse, and requestError() with the
 * URL when the request fails. The factory passes the delegate in, because ViewModelProvider builds
 * the view model.
 */
package com.rendaro.rendaro.ui.profile.akakcem.setting

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.gson.JsonElement
import com.rendaro.rendaro.api.RendaroService
import com.rendaro.rendaro.api.RetrofitManager
import com.rendaro.rendaro.model.UserResponse
import com.rendaro.rendaro.util.JsonCast
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

interface SettingDelegate {
    fun loggedOut()
    fun requestError(throwable: Throwable, url: String)
}

/**
 * Log out, for the settings screen: it ends the session on the server (?a=ulo), which drops the
 * login cookie; the screen then refreshes UserSingleton.
 */
class SettingViewModel(
    var delegate: SettingDelegate,
    private val service: RendaroService = RendaroService(RetrofitManager.retrofit)
) : ViewModel() {

    fun logout() {
        service.postFieldRequest(URL, HashMap()).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<JsonElement> {
                override fun onCompleted() {}

                override fun onError(e: Throwable) = delegate.requestError(e, URL)

                override fun onNext(t: JsonElement) {
                    // A reply that reads as null ends here with no callback. loggedOut() does not
                    // look at the reply's fields.
                    JsonCast.castClass(t, UserResponse::class.java)?.let { delegate.loggedOut() }
                }
            })
    }

    companion object {
        const val URL = "?a=ulo"
    }
}

class SettingViewModelFactory(private val delegate: SettingDelegate) : ViewModelProvider.Factory {
    /**
     * Any requested class gets a SettingViewModel, so the cast holds only when the provider asks
     * for that class.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = SettingViewModel(delegate) as T
}
