/*
 * View model of the home rows and category rows. creatData walks hpls in order and hands each row
 * either to a web view or to a product row view. Every product row shares one banner adapter,
 * built once from banners. createDataForCat does the same for miniHpls with the category view.
 * followDone refreshes the follow icon, stops progress and shows the message, but unlike the other
 * two row view models it never calls addFav.
 */
package com.rendaro.rendaro.components.horizontalList

import android.view.View
import com.rendaro.rendaro.api.RendaroService
import com.rendaro.rendaro.components.ProductClassType
import com.rendaro.rendaro.helper.db.roomdb.InitRequestDao
import com.rendaro.rendaro.model.BannerItem
import com.rendaro.rendaro.model.HorizontalProductList
import com.rendaro.rendaro.model.MiniHorizontalProductList
import com.rendaro.rendaro.model.Product
import com.rendaro.rendaro.ui.main.banners.MainBannerAdapter

/**
 * The main product rows of the home page (with the banner grid) or the small rows of a category
 * page. A row without products whose action is a web page ("w") is shown as that page.
 */
class HorizontallyListViewModel(
    private val hpls: List<HorizontalProductList>,
    private val banners: List<BannerItem>,
    private val miniHpls: List<MiniHorizontalProductList>,
    service: RendaroService?,
    dao: InitRequestDao?
) : HplsViewModel(service, dao) {
    var delegate: HorizontallyListDelegate? = null
    val hplsSize: Int get() = hpls.size
    val miniHplsSize: Int get() = miniHpls.size
    val bannerItemSize: Int get() = banners.size

    fun creatData() {
        // Built once and shared by every row, so all rows see the same banner adapter; null when
        // there are no banners.
        val bannerAdapter = if (banners.isEmpty()) null else MainBannerAdapter(banners)
        hpls.forEachIndexed { index, hpl ->
            val action = hpl.action
            // Web view only when both hold. A row with products, or an empty row with any other
            // action type, becomes a product row.
            if (hpl.products.isEmpty() && action?.type == "w") {
                // The url is known non-null because the type check above needs a non-null action.
                // A missing height falls back to 250.
                delegate?.createWebView(action.url, hpl.height?.toInt() ?: 250)
            } else {
                delegate?.createHorizontallyView(index, hpl, bannerAdapter)
            }
        }
    }

    /**
     * Index passed is the position within miniHpls.
     */
    fun createDataForCat() = miniHpls.forEachIndexed { index, mini -> delegate?.createHorizontallyCatView(index, mini) }

    /**
     * There is no favourites step, unlike the followed and last-visited row view models.
     */
    override fun followDone(product: Product, message: String) {
        delegate?.setFollowBtnIcon(followIcon(product), View.VISIBLE, ProductClassType.PRODUCT)
        delegate?.progressStop(ProductClassType.PRODUCT, product)
        delegate?.showToastMessage(message)
    }
}
