package com.rendaro.rendaro.ui.pci.result

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.rendaro.rendaro.api.RendaroService
import com.rendaro.rendaro.api.RetrofitManager
import com.rendaro.rendaro.model.Product

/** The chosen products and the label of the range they are compared over ("1 Yıl Önceki Fiyatı"). */
class PCIResultViewModelFactory(private val selectedList: List<Product>, private val infoText: String) :
    ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        PCIResultViewModel(RendaroService(RetrofitManager.retrofit), selectedList, infoText) as T
}
