package com.rendaro.rendaro.ui.pci.selection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.rendaro.rendaro.api.RendaroService
import com.rendaro.rendaro.api.RetrofitManager

class PCISelectionViewModelFactory(
    private val delegate: PCISelectionDelegate,
    private val sortMap: HashMap<String, Any>,
    private val infoText: String
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        PCISelectionViewModel(RendaroService(RetrofitManager.retrofit), delegate, sortMap, infoText) as T
}
