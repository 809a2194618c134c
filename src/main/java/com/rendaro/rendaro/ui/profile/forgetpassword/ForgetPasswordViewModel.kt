/*
 * Asks the server to send a password reset link. sendRequest trims the address and checks it
 * against Android's e-mail pattern. Only then does it post the address as field "e" to ?a=ufp on
 * an IO thread, with the reply handled on the main thread. Each outcome reaches the screen through
 * ForgetPasswordDelegate: a local or server refusal as emailError, acceptance as sent, and a
 * failed request as requestError with the URL.
 */
package com.rendaro.rendaro.ui.profile.forgetpassword

import android.util.Patterns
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

/**
 * Asks the server (?a=ufp) to send a password reset link to the given e-mail address.
 */
class ForgetPasswordViewModel(
    private val delegate: ForgetPasswordDelegate,
    private val service: RendaroService = RendaroService(RetrofitManager.retrofit)
) : ViewModel() {

    fun sendRequest(email: String) {
        val mail = email.trim()
        // An empty string also fails the pattern, so one check covers both cases. The message then
        // picks between them: "" gets the enter-your-address text, and "ab@" gets the
        // valid-address text.
        if (!Patterns.EMAIL_ADDRESS.matcher(mail).matches()) {
            delegate.emailError(if (mail.isEmpty()) "E-posta adresinizi giriniz." else "Geçerli bir e-posta adresi giriniz.")
            return
        }
        service.postFieldRequest(URL, hashMapOf("e" to mail)).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<JsonElement> {
                override fun onCompleted() {}

                override fun onError(e: Throwable) = delegate.requestError(e, URL)

                override fun onNext(t: JsonElement) {
                    val response = JsonCast.castClass(t, UserResponse::class.java) ?: return
                    // A negative r is a refusal, and r of 0 or more counts as sent. A missing
                    // message is shown as an empty string.
                    if (response.r < 0) delegate.emailError(response.m ?: "") else delegate.sent(response.m ?: "")
                }
            })
    }

    companion object {
        const val URL = "?a=ufp"
    }
}

class ForgetPasswordViewModelFactory(private val delegate: ForgetPasswordDelegate) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = ForgetPasswordViewModel(delegate) as T
}
