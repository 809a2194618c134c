/*
 * Sends the store code, the follow flag f and the type t to the brf request on an io thread and
 * handles the reply on the main thread. A reply whose r is zero or more updates the local set
 * under "Favorite", adding the code when f is "1" and removing it otherwise. Every reply and every
 * failure ends in a short toast.
 */
package com.rendaro.rendaro.helper.bro.utils

import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.google.gson.JsonElement
import com.rendaro.rendaro.R
import com.rendaro.rendaro.api.RendaroService
import com.rendaro.rendaro.api.RetrofitManager
import com.rendaro.rendaro.model.Generic
import com.rendaro.rendaro.util.JsonCast
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Follows ("1") or unfollows ("0") a store on the server (brf), keeps the local "Favorite" list of
 * store codes in step and shows the server's message.
 */
class FavoriteHelper(private val activity: FragmentActivity) {
    var service = RendaroService(RetrofitManager.retrofit)

    fun favoriteAction(vendorCode: Int, f: String, type: String, vendorName: String?) {
        val parameter: HashMap<String, Any?> = hashMapOf("v" to vendorCode, "f" to f, "t" to type)
        service.getRequest("/bro/?a=brf", parameter).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<JsonElement> {
                override fun onNext(t: JsonElement) {
                    val reply = JsonCast.castClass(t, Generic::class.java)
                    // A missing reply or missing r counts as -1, so the local list stays as it
                    // was.
                    if ((reply?.r ?: -1) >= 0) CustomSharePreferences(activity).setToFavorite(vendorCode.toString(), f == "1", "Favorite")
                    // Without a server message, the toast shows vendorName instead.
                    showMessagePopUp(reply?.m ?: "$vendorName")
                }

                override fun onCompleted() {}

                override fun onError(e: Throwable) {
                    showMessagePopUp(activity.getString(R.string.try_again_text))
                }
            })
    }

    fun showMessagePopUp(message: String) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
    }
}
