/*
 * Builds a PCIViewModel with a new RendaroService over RetrofitManager.retrofit and this delegate,
 * for whatever class is asked.
 */
package com.rendaro.rendaro.ui.pci.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.rendaro.rendaro.api.RendaroService
import com.rendaro.rendaro.api.RetrofitManager

class PCIViewModelFactory(private val delegate: PCIDelegate) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        PCIViewModel(RendaroService(RetrofitManager.retrofit), delegate) as T
}
