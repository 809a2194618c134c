/*
 * Hands the chip list it was built with to a new FastFilterViewModel, whatever ViewModel class is
 * asked for.
 */
package com.rendaro.rendaro.components.fastfilter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.rendaro.rendaro.model.TopFilter

class FastFilterViewFactory(var topFilterList: ArrayList<TopFilter>) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = FastFilterViewModel(topFilterList) as T
}
