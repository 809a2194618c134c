/*
 * Builds the horizontal-list view model from the lists given to the constructor, each of which
 * defaults to empty, and from an optional service and dao.
 */
package com.rendaro.rendaro.components.horizontalList

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.rendaro.rendaro.api.RendaroService
import com.rendaro.rendaro.helper.db.roomdb.InitRequestDao
import com.rendaro.rendaro.model.BannerItem
import com.rendaro.rendaro.model.HorizontalProductList
import com.rendaro.rendaro.model.MiniHorizontalProductList

/**
 * Builds HorizontallyListViewModel: the home's rows and banners, or a category page's small rows.
 */
class HorizontallyListViewModelFactory(
    private val hpls: List<HorizontalProductList> = listOf(),
    private val banners: List<BannerItem> = listOf(),
    private val service: RendaroService? = null,
    private val dao: InitRequestDao? = null,
    private val miniHpls: List<MiniHorizontalProductList> = listOf()
) : ViewModelProvider.Factory {
    /**
     * Ignores modelClass and always returns a HorizontallyListViewModel, so asking this factory
     * for any other class fails at the caller's cast. Note that miniHpls is passed third, ahead of
     * service and dao.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        HorizontallyListViewModel(hpls, banners, miniHpls, service, dao) as T
}
