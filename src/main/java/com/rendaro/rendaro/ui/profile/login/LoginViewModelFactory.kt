/*
 * Builds LoginViewModel for ViewModelProvider with the given delegate, which may be null. Any
 * requested class gets a LoginViewModel.
 */
package com.rendaro.rendaro.ui.profile.login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class LoginViewModelFactory(private val delegate: LoginDelegate?) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = LoginViewModel(delegate) as T
}
