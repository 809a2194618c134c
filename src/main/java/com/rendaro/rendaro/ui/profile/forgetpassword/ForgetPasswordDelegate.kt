package com.rendaro.rendaro.ui.profile.forgetpassword

/**
 * Screen callbacks of ForgetPasswordViewModel; ForgetPasswordFragment implements them.
 */
interface ForgetPasswordDelegate {
    fun emailError(message: String)
    fun sent(message: String)
    fun requestError(throwable: Throwable, url: String)
}
