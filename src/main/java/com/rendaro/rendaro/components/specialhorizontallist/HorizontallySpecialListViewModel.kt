/*
 * Forwards all view work to delegate. createSpecialData asks it for one view per row, and
 * followDone turns each follow reply from HplsViewModel into icon, spinner, toast and
 * favourite-list calls. With no delegate set, both do nothing.
 */
package com.rendaro.rendaro.components.specialhorizontallist

import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.rendaro.rendaro.api.RendaroService
import com.rendaro.rendaro.components.ProductClassType
import com.rendaro.rendaro.components.horizontalList.HplsViewModel
import com.rendaro.rendaro.helper.db.roomdb.InitRequestDao
import com.rendaro.rendaro.model.HorizontalProductList
import com.rendaro.rendaro.model.Product

/**
 * The special rows at the bottom of the home page. The list is HomeViewModel's, so the rows loaded
 * later show up when the view is built again.
 */
class HorizontallySpecialListViewModel(
    private val hpls: List<HorizontalProductList>,
    service: RendaroService?,
    dao: InitRequestDao?
) : HplsViewModel(service, dao) {
    var delegate: HorizontallySpecialListDelegate? = null

    fun getHplsSize(): Int = hpls.size

    /**
     * Rows are passed with their positions; three rows give indexes 0, 1 and 2.
     */
    fun createSpecialData() = hpls.forEachIndexed { index, hpl -> delegate?.createHorizontallySpecialView(index, hpl) }

    override fun followDone(product: Product, message: String) {
        // Always reports the PRODUCT type, whatever kind of cell started the request.
        delegate?.setFollowBtnIcon(followIcon(product), View.VISIBLE, ProductClassType.PRODUCT)
        delegate?.progressStop(ProductClassType.PRODUCT, product)
        delegate?.showToastMessage(message)
        // A refused follow leaves favorite at its old value, so only an accepted follow reaches
        // addFav.
        if (product.favorite == 1) delegate?.addFav(product)
    }
}

/**
 * Returns this view model for any modelClass that is asked for.
 */
class HorizontallySpecialListViewModelFactory(
    private val hpls: List<HorizontalProductList>,
    private val service: RendaroService?,
    private val dao: InitRequestDao?
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = HorizontallySpecialListViewModel(hpls, service, dao) as T
}
