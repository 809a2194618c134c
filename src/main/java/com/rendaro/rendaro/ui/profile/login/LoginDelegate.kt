/*
 * Screen-side callbacks that LoginFragment implements and hands to its LoginViewModel: view and
 * animation changes, keyboard, error display, stored user state, saving the mail, and navigation.
 */
package com.rendaro.rendaro.ui.profile.login

import android.view.View

interface LoginDelegate {
    fun loginControlView()
    fun startAnimation()
    fun hideKeyboard()
    fun errorFaks(faks: Int)
    fun setUserSingleton(passedLogin: Int)
    fun requireNonNull(view: View?, errorMessage: String, errorCode: Int? = 0)
    fun loginControl()
    fun registerView()
    fun forgetPasswordView()
    fun onBackPressed()
    fun saveUserMail(mail:String)
    fun observableError(throwable: Throwable, url: String)
}
