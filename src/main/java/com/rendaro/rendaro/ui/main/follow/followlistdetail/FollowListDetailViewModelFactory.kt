/*
 * Builds FollowListDetailViewModel for ViewModelProvider, with the given delegate and a new
 * service over the shared Retrofit instance, whatever class is requested.
 */
package com.rendaro.rendaro.ui.main.follow.followlistdetail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.rendaro.rendaro.api.RendaroService
import com.rendaro.rendaro.api.RetrofitManager

class FollowListDetailViewModelFactory(private val delegate: FollowListDetailDelegate) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        FollowListDetailViewModel(delegate, RendaroService(RetrofitManager.retrofit)) as T
}
