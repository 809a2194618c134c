/*
 * Builds SelectionFollowViewModel with a new service over the shared Retrofit instance and the
 * screen as delegate, whatever class is requested.
 */
package com.rendaro.rendaro.ui.main.follow.selectedfollow

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.rendaro.rendaro.api.RendaroService
import com.rendaro.rendaro.api.RetrofitManager

class SelectionFollowViewModelFactory(private val delegate: SelectionFollowDelegate) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        SelectionFollowViewModel(RendaroService(RetrofitManager.retrofit), delegate) as T
}
