package com.rendaro.rendaro.ui.category.mv.product

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.rendaro.rendaro.api.RendaroService
import com.rendaro.rendaro.api.RetrofitManager
import com.rendaro.rendaro.model.ProductCell

/** Builds the view model of one product cell on the app's service. */
class MvProductFactory(private val cell: ProductCell) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        MVProductViewModel(RendaroService(RetrofitManager.retrofit), cell) as T
}
