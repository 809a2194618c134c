/*
 * Builds a RegisterViewModel over the given delegate for any requested class, cast unchecked to
 * the asked type.
 */
package com.rendaro.rendaro.ui.profile.register

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class RegisterViewModelFactory(private val delegate: RegisterDelegate) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = RegisterViewModel(delegate) as T
}
