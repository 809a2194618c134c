/*
 * View model for the "last visited" rows. createSpecialData builds one view per row, in order, and
 * never passes a banner adapter. followDone updates the follow icon, stops progress, shows the
 * message, and adds favourites exactly like the followed-rows view model. Callbacks go to the
 * public delegate, which must be set before use or they are dropped.
 */
package com.rendaro.rendaro.components.horizontalLastList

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
 * The "last visited" rows of the home page.
 */
class HorizontallyLastListViewModel(
    private val hpls: List<HorizontalProductList>,
    service: RendaroService?,
    dao: InitRequestDao?
) : HplsViewModel(service, dao) {
    var delegate: HorizontallyLastListDelegate? = null
    /**
     * Read live from hpls each time.
     */
    val hplsSize: Int get() = hpls.size
    /**
     * Always 0, since no banners are used here.
     */
    val bannerItemSize: Int = 0

    /**
     * Passes null as the adapter, so these rows get no banner grid.
     */
    fun createSpecialData() = hpls.forEachIndexed { index, hpl -> delegate?.createHorizontallyLastView(index, hpl, null) }

    override fun followDone(product: Product, message: String) {
        delegate?.setFollowBtnIcon(followIcon(product), View.VISIBLE, ProductClassType.PRODUCT)
        delegate?.progressStop(ProductClassType.PRODUCT, product)
        delegate?.showToastMessage(message)
        // addFav runs only when favorite is 1.
        if (product.favorite == 1) delegate?.addFav(product)
    }
}

/**
 * Passes its arguments through; every modelClass gets this view model.
 */
class HorizontallyLastListViewModelFactory(
    private val hpls: List<HorizontalProductList>,
    private val service: RendaroService?,
    private val dao: InitRequestDao?
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = HorizontallyLastListViewModel(hpls, service, dao) as T
}
