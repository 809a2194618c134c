/*
 * Gives ViewModelProvider a FollowViewModel bound to the screen's delegate and a new service over
 * the shared Retrofit instance.
 */
package com.rendaro.rendaro.ui.main.follow

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.rendaro.rendaro.api.RendaroService
import com.rendaro.rendaro.api.RetrofitManager

/**
 * Builds FollowViewModel with its screen and the app's service.
 */
class FollowViewFactory(private val delegate: FollowDelegate) : ViewModelProvider.Factory {
    /**
     * Returns a FollowViewModel whatever modelClass is asked for.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        FollowViewModel(delegate, RendaroService(RetrofitManager.retrofit)) as T
}
