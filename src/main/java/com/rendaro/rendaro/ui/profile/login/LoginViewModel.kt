package com.rendaro.rendaro.ui.profile.login

import android.util.Patterns
import android.widget.EditText
import androidx.lifecycle.ViewModel
import com.google.gson.JsonElement
import com.rendaro.rendaro.api.RendaroService
import com.rendaro.rendaro.api.RetrofitManager
import com.rendaro.rendaro.helper.Encrypt
import com.rendaro.rendaro.model.Action
import com.rendaro.rendaro.model.UserResponse
import com.rendaro.rendaro.ui.main.HomeBindListener
import com.rendaro.rendaro.util.JsonCast
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Checks the login form, sends it (?a=ulg) and drives the screen through the delegate: field
 * errors under the fields, and on success the login animation, then UserSingleton is refreshed.
 */
class LoginViewModel(
    var delegate: LoginDelegate?,
    private val service: RendaroService = RendaroService(RetrofitManager.retrofit)
) : ViewModel() {
    var action: Action? = null
    var emailEdt: EditText? = null
    var passwordEdt: EditText? = null
    var homeBindListener: HomeBindListener? = null
    // passedLogin of a login made in the app; reopening login with it drops the old session cookies
    val PASSED_LOGIN_CONTROL = 1

    fun register() = delegate?.registerView()

    fun forgetPassword() = delegate?.forgetPasswordView()

    fun onBackPressed() = delegate?.onBackPressed()

    fun loginRequest(email: String, password: String) {
        val mail = email.trim()
        var valid = true
        if (mail.isEmpty() || !Patterns.EMAIL_ADDRESS.matcher(mail).matches()) {
            delegate?.requireNonNull(emailEdt, if (mail.isEmpty()) "E-posta adresinizi giriniz." else "Geçerli bir e-posta adresi giriniz.")
            valid = false
        }
        if (password.isEmpty()) {
            delegate?.requireNonNull(passwordEdt, "Şifrenizi giriniz.")
            valid = false
        }
        if (!valid) return

        val params = hashMapOf<String, Any>("e" to mail, "p" to Encrypt.sha256Hash(password))
        service.postFieldRequest(URL, params).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<JsonElement> {
                override fun onCompleted() {}

                override fun onError(e: Throwable) {
                    delegate?.observableError(e, URL)
                }

                override fun onNext(t: JsonElement) {
                    val response = JsonCast.castClass(t, UserResponse::class.java) ?: return
                    delegate?.errorFaks(response.faks)
                    if (response.r < 0) {
                        // The server names the field at fault: "p" the password, else the e-mail
                        delegate?.requireNonNull(if (response.e == "p") passwordEdt else emailEdt, response.m ?: "", response.r)
                        return
                    }
                    // The button stays disabled from here, so this runs only after a successful login
                    delegate?.hideKeyboard()
                    delegate?.loginControlView()
                    delegate?.startAnimation()
                    delegate?.saveUserMail(mail)
                    delegate?.loginControl()
                    delegate?.setUserSingleton(response.pl)
                }
            })
    }

    companion object {
        const val URL = "?a=ulg"
    }
}
