/*
 * Creates FollowListBottomViewModel over the shared RetrofitManager.retrofit whatever modelClass
 * is requested; the unchecked cast assumes that class is the one asked for.
 */
package com.rendaro.rendaro.components.followlistproductitem.followlistbottom

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.rendaro.rendaro.api.RendaroService
import com.rendaro.rendaro.api.RetrofitManager

class FollowListBottomVMFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        FollowListBottomViewModel(RendaroService(RetrofitManager.retrofit)) as T
}
