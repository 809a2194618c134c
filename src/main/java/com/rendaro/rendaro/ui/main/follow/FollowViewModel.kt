/*
 * Backs the follow list screen. getFavoriteList fetches the list through RendaroService and casts
 * the reply to Follow. setView then fills Groupie sections through FollowDelegate: the empty
 * state, an optional title and the product rows. Filter, sort and swipe requests all edit
 * queryHashMap and reload with it, so its entries decide both the request and whether rows are
 * listed flat or under category titles. A delete goes through requestItemDelete; on success,
 * productDelete removes the row using the category maps that createProductView fills on each load.
 */
package com.rendaro.rendaro.ui.main.follow

import android.util.Log

import androidx.lifecycle.ViewModel

import com.rendaro.rendaro.api.RendaroService
import com.rendaro.rendaro.api.Host
import com.rendaro.rendaro.components.toKeyAndValueString
import com.rendaro.rendaro.components.followfastfilteritem.FollowFastFilterItemDelegate
import com.rendaro.rendaro.model.Generic
import com.rendaro.rendaro.model.Pl
import com.rendaro.rendaro.model.Product
import com.rendaro.rendaro.model.follow.Follow
import com.rendaro.rendaro.model.follow.Seller
import com.rendaro.rendaro.ui.category.mv.MVFollowTitle
import com.rendaro.rendaro.ui.category.mv.MVNoResult
import com.rendaro.rendaro.ui.category.mv.product.MVProduct
import com.rendaro.rendaro.ui.profile.login.UserSingleton
import com.rendaro.rendaro.util.JsonCast
import com.google.gson.JsonElement
import com.xwray.groupie.Section

import java.text.Collator
import java.util.Locale

import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Implements the item, common and fast filter callbacks itself, so row and filter events land back
 * here; getFollowItemChange and getFollowCommonDelegate return this same instance.
 */
class FollowViewModel(private var delegate: FollowDelegate?, private var service: RendaroService) : ViewModel(), FollowItemChange, FollowCommonDelegate, FollowFastFilterItemDelegate {

    /* * VARIABLES * */
    var control = false
    var follow : Follow? = null
    var followItemData: FollowItemData? = null
    var pl: Pl? = null
    var productCode: String? = null
    var selected = false
    var errorUrl = ""
    /**
     * Query sent with every list request. "s" starts as "1", which createProductView reads as the
     * grouped layout; "vd" and "spd" are the filter entries set by updateFollowFilterHashMap.
     */
    var queryHashMap: HashMap<String, Any?> = hashMapOf("s" to "1")
    var pos = -1
    /**
     * Holds the query map rendered by toKeyAndValueString with ';' on each load; it is passed to
     * title items and to delegate.updateView.
     */
    var sort: String? = ""
    /**
     * Reused for each delete request and cleared before "p" and "f" are set.
     */
    val hashMap = HashMap<String, Any?>()
    /**
     * Category name to the products listed under it; together with categoryHashMap (code to name)
     * it is rebuilt by createProductView and read by productDelete.
     */
    private val titleHashMap = HashMap<String, List<Product>>()
    private val categoryHashMap = HashMap<Int, String>()
    /**
     * Filter code last applied, replayed by getSwipeRequest; -1 is the all-products filter.
     */
    var lastSelectedFilterCode: Int? = -1
    /**
     * Seller filters cached from the first reply, including the added -1 and -2 entries.
     */
    var sellerList: MutableList<Seller> = ArrayList()
    private var sectionHorizontalFilter: Section? = Section()
    private var sectionProduct: Section? = Section()
    private var sectionEmpty: Section? = Section()
    private var sectionTitle: Section? = Section()


    /**
     * Repeats the request with the last selected filter
     */
    fun getSwipeRequest() {
        // A null code falls back to -1, the all-products filter.
        updateFollowFilterHashMap(lastSelectedFilterCode ?: -1)
    }

    /**
     * Handed to each MVFollowTitle so a title can reload the list with the current queryHashMap.
     */
    var refreshFragment: FollowRefreshFragment? = object : FollowRefreshFragment {
        override fun refreshFragment() {
            getFavoriteList(queryHashMap)
        }
    }

    /**
     * Disable Swipe Refresh Layout
     */
    fun disableSwipe() {
        delegate?.disableSwipe()
    }

    /**
     * Enable Swipe Refresh Layout
     */
    fun enableSwipe() {
        delegate?.enableSwipe()
    }

    fun refreshList() {
        delegate?.refreshList()
    }

    /**
     * Fetches the follow list for the given query, which defaults to an empty map. When selected
     * is true, setView shows a title built from the first product group. When isTest is set, it
     * subscribes without moving work to the io scheduler or results to the main thread.
     */
    fun getFavoriteList(hashMap: HashMap<String, Any?> = HashMap(), selected: Boolean? = null, isTest: Boolean = false) {
        this.sort = hashMap.toKeyAndValueString(";")
        val favoriteListCallback = object  : Observer<JsonElement?> {
            override fun onCompleted() {
            }

            override fun onError(e: Throwable?) {
                // The error report carries the full legacy host URL of the request, not just the
                // path.
                errorUrl = Host.getAPI_URI__RENDARO_LEGACY() + "/v5/?a=gfl4"
                e?.let {
                    delegate?.requestError(
                        it,
                        errorUrl
                    )
                }
            }

            override fun onNext(jsonElement: JsonElement?) {
                // An IllegalStateException raised anywhere in this handling is only logged under
                // "dataError"; other exceptions are not caught here.
                try {
                    follow = jsonElement?.let { JsonCast.castClass(it, Follow::class.java) }

                    if (!control) {
                        control = true
                        createDefaultFilterData()
                    }
                    // Later replies get the cached seller list instead of their own, so the
                    // filters keep the first reply's entries until control is cleared.
                    follow?.sellerList = sellerList
                    follow?.let { setView(it, selected) }
                    // The favourite product codes are cleared and rebuilt from this response
                    // through `addFav`, so they match the current follow list. A seller or
                    // price-drop filtered reply holds only part of the list, so it is skipped.
                    if (!hashMap.containsKey("vd") && !hashMap.containsKey("spd")) {
                        UserSingleton.getInstance().favPrCodes.clear()
                        // Every product of every group is passed to addFav, then refreshFav is
                        // called once.
                        follow?.followProductList?.flatMap {
                            it.productList!!.map {
                                delegate?.addFav(it)
                            }
                        }
                        delegate?.refreshFav()
                    }
                } catch(e: IllegalStateException) {
                    e.message?.let { Log.d("dataError", it) }
                }
            }
        }

        if (!isTest) {
            service.getRequest("/v5/?a=gfl4", hashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(favoriteListCallback)
        } else {
            service.getRequest("/v5/?a=gfl4", hashMap)
                .subscribe(favoriteListCallback)
        }
    }

    /**
     * Inserts fixed entries ahead of the reply's sellers: code -1 at index 0, whose second
     * argument is the size of the first product group, and code -2 at index 1 only when pdc is not
     * 0. For example, sellers [A, B] with pdc 2 give [-1, -2, A, B], and with pdc 0 they give [-1,
     * A, B]. If the reply has no seller list, nothing is inserted and sellerList becomes empty.
     */
    fun createDefaultFilterData() {
        
        follow?.sellerList?.add(0, Seller("T\u00fcm \u00dcr\u00fcnler", follow?.followProductList?.getOrNull(0)?.productList?.size, -1, true))
        if(follow?.pdc != 0) {
            follow?.sellerList?.add(1, Seller("Fiyatı Düşenler", follow?.pdc, -2, false))
        }
        sellerList = follow?.sellerList?: ArrayList()
    
    }

    /**
     * Sends the unfollow request for productCode. followItemData is copied to deletedItem first,
     * so a deleteItem call made before the reply arrives does not change which row is removed.
     */
    fun requestItemDelete(isTest: Boolean = false) {
        hashMap.clear()
        hashMap["p"] = productCode
        hashMap["f"] = "0"
        val deletedItem = followItemData

        val favoriteDeleteCallback = object  : Observer<JsonElement?> {
            override fun onCompleted() {
        
            }

            override fun onError(e: Throwable?) {
                e?.let {
                    delegate?.requestError(
                        it,
                        "/akakcem/act/?a=ufaa"
                    )
                }
            }

            override fun onNext(jsonElement: JsonElement?) {

                jsonElement?.let { JsonCast.castClass(it, Generic::class.java) }?.let { generic ->
                    if (generic.r != null && generic.r!! >= 0) {
                        deletedItem?.let { productDelete(it) }
                        delegate?.showToastMessage("    Takip listenizden kaldırıldı.    ")
                    }
                }
            }
        }
        if (!isTest) {
            service.getRequest("/akakcem/act/?a=ufaa", hashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(favoriteDeleteCallback)
        } else {
            service.getRequest("/akakcem/act/?a=ufaa", hashMap).subscribe(favoriteDeleteCallback)
        }
    }

    

    

    /**
     * Hides the skeleton and opens the filter container on every reply. With products, it drops an
     * attached empty state and builds the filters, title and rows. Without products, it clears the
     * sections and attaches the no-result item only when the empty section is not already in the
     * adapter; otherwise it just notifies the adapter.
     */
    private fun setView(follow: Follow, selected: Boolean? = null) {
        delegate?.skeletonHide()
        delegate?.openFilterContainer()

        
        
        if (follow.followProductList?.isNotEmpty() == true && follow.followProductList!!.size > 0) {
            // A reply with products replaces an empty state shown before.
            if (sectionEmpty != null && delegate?.getSection(sectionEmpty!!) != -1) {
                delegate?.removeSection(sectionEmpty!!)
                sectionEmpty?.clear()
                delegate?.enableSwipe()
            }
            createFilterSort(follow, selected)
            createProductView(follow)
        } else {
            sectionClear()

            if (sectionEmpty != null && delegate?.getSection(sectionEmpty!!) == -1) {
                sectionEmpty?.add(MVNoResult("", MVNoResult.NoResultType.FOLLOW))
                delegate?.addSection(sectionEmpty!!)
                delegate?.hideSearchAndFilter()
            } else delegate?.notifyAdapter()
        }
    }

    private fun createFilterSort(follow: Follow, selected: Boolean?) {
        delegate?.createFilterSort(follow)
        delegate?.updateView(sort!!)
        createTitleView(follow, selected)
    }

    /**
     * Section for Title
     */
    private fun createTitleView(follow: Follow, selected: Boolean?) {
        // When selected is true, a fresh title replaces the old one; any other value, null
        // included, removes the title.
        if (selected == true) {
            if (sectionTitle?.groupCount!! > 0) deleteSectionTitle()
            addSectionTitle(follow)
        } else deleteSectionTitle()
    }

    

    private fun addSectionTitle(follow: Follow) {
        // The title uses t and cop of the first product group and is inserted at section position
        // 1.
        follow.followProductList?.get(0)?.let { product ->
            val title = refreshFragment?.let { MVFollowTitle(product.t.toString(), product.cop.toString() + " " + "Ürün", this.sort, it) }
            title?.let { sectionTitle?.add(it) }
        }
        sectionTitle?.let { delegate?.addSection(it, 1) }
    }

    private fun deleteSectionTitle() {
        // Removes and clears the title section only when it holds groups.
        if (sectionTitle == null || sectionTitle?.groupCount != 0) {
            sectionTitle?.let { delegate?.removeSection(it) }
            sectionTitle?.clear()
        }
    }

    
    /**
     * Picks the layout from queryHashMap and sort. When "s" is missing or not "1" and sort is not
     * empty, the first group's products are listed flat; otherwise they are grouped under category
     * titles. Each path attaches sectionProduct the first time, while it is empty and not in the
     * adapter; after that it clears and rebuilds the section and notifies the adapter at position
     * 2.
     */
    private fun createProductView(follow: Follow) = when {
        !queryHashMap.containsKey("s") || queryHashMap["s"] != "1" -> {
            if (sort?.isEmpty() != true) {
                // No category titles in the flat list, so productDelete must not look for one.
                titleHashMap.clear()
                categoryHashMap.clear()
                if (!follow.followProductList.isNullOrEmpty() && sectionProduct?.groupCount == 0 && delegate?.getSection(sectionProduct!!) == -1) {
                    createProductListItemView(follow.followProductList?.get(0)?.productList!!)
                    delegate?.addSection(sectionProduct!!)
                } else {
                    if (sectionProduct?.groupCount!! > 0) {
                        sectionProduct?.clear()
                    }
                    createProductListItemView(follow.followProductList?.get(0)?.productList ?: ArrayList())
                    delegate?.notifyAdapter(sectionProduct!!, 2)
                }
            } else {
                titleHashMap.clear()
                categoryHashMap.clear()

                follow.categoryList?.let {
                    // With no categories, nothing is rebuilt and sectionProduct keeps its previous
                    // rows.
                    if(it.isEmpty()) return@let

                    // For example, a category with code "12" named Phones, and products with ct
                    // 12, 12 and 7, give Phones the two ct-12 products and categoryHashMap[12] =
                    // Phones. Products whose ct matches no category are not shown, and a later
                    // category with the same name replaces the earlier list.
                    it.forEach { category ->
                        val categoryName = category.name

                        titleHashMap[categoryName] = follow.followProductList?.get(0)?.productList
                            ?.filter { category.code.toInt() == it.ct } as List<Product>

                        categoryHashMap[category.code.toInt()] = category.name
                    }

                    if (!follow.followProductList.isNullOrEmpty() &&
                        sectionProduct?.groupCount == 0 && delegate?.getSection(sectionProduct!!) == -1) {
                        createProductListItemAndTitleView(titleHashMap)
                        delegate?.addSection(sectionProduct!!)
                    } else {
                        if (sectionProduct?.groupCount!! > 0) {
                            sectionProduct?.clear()
                        }
                        createProductListItemAndTitleView(titleHashMap)
                        delegate?.notifyAdapter(sectionProduct!!, 2)
                    }
                }
            }

            Unit
        }
        else -> {
            titleHashMap.clear()
            categoryHashMap.clear()

            // Same grouping as the sorted-but-empty path above, used whenever "s" is "1".
            follow.categoryList?.let {
                if(it.isEmpty()) return@let

                it.forEach { category ->
                    val categoryName = category.name

                    titleHashMap[categoryName] = follow.followProductList?.get(0)?.productList
                        ?.filter { category.code.toInt() == it.ct } as List<Product>

                    categoryHashMap[category.code.toInt()] = category.name
                }

                    if (!follow.followProductList.isNullOrEmpty() &&
                        sectionProduct?.groupCount == 0 && delegate?.getSection(sectionProduct!!) == -1) {
                        createProductListItemAndTitleView(titleHashMap)
                        delegate?.addSection(sectionProduct!!)
                    } else {
                        if (sectionProduct?.groupCount!! > 0) {
                            sectionProduct?.clear()
                        }
                        createProductListItemAndTitleView(titleHashMap)
                        delegate?.notifyAdapter(sectionProduct!!, 2)
                    }
            }

            Unit
        }
    }

    /**
     * Section for Product Items
     */
    
    
    private fun createProductListItemView(productList: List<Product>) {
        productList.forEach { delegate?.createProductView(it) }
    }

    /**
     * Orders categories with a Turkish collator at PRIMARY strength, so case and accent
     * differences do not change the order, and names it treats as equal merge into one entry. Each
     * category adds its title with the product count, then its rows, so each title sits directly
     * before its products.
     */
    private fun createProductListItemAndTitleView(titleHashMap: HashMap<String, List<Product>>) {
        val collator = Collator.getInstance(Locale("tr", "TR")).apply {
            strength = Collator.PRIMARY
        }
        titleHashMap.toSortedMap(collator).forEach {
            val category = it.key
            val products = it.value

            refreshFragment?.let { refreshFragment  ->
                val title = MVFollowTitle(category, products.size.toString() + " " + "Ürün", this.sort, refreshFragment, false)
                addProductTitleSection(title)
            }

            products.forEach {
                delegate?.createProductView(it)
            }
        }
    }

    private fun addProductTitleSection(title: MVFollowTitle) = sectionProduct?.add(title)

    /**
     * Adds one MVProduct row to sectionProduct.
     */
    fun addProductSection(product: MVProduct) {
        sectionProduct?.add(product)
    }

    /**
     * Any "s" value other than "1" sends the reload down createProductView's flat-list path.
     */
    fun setSortRequest(sort: String) {
        queryHashMap["s"] = sort
        getFavoriteList(queryHashMap)
    }


    /**
     * Removes the item from the list when it is no longer followed
     */
    override fun followItemDelete(followItemData: FollowItemData) {
        // Only an item whose favorite is 0 is removed from the view; no request is sent here.
        if (followItemData.favorite == 0) productDelete(followItemData)
    }

    /**
     * Category name is deleted entirely from the list that has only one item
     */
    private fun productDelete(followItemData: FollowItemData) {
        // Finds the first MVProduct whose prCode matches, removes it and returns at once, so the
        // loop does not continue over the changed section. For example, deleting A from a category
        // holding only [A] removes A's row and the MVFollowTitle above it; with [A, B], only A's
        // row goes and the stored list becomes [B].
        sectionProduct!!.groups.forEachIndexed { itemPos, group ->
            if (group is MVProduct && group.viewModel.prCode.toString() == followItemData.prCode) {
                if (categoryHashMap.isNotEmpty()) {
                    val category = categoryHashMap[group.viewModel.productCell.product.ct]
                    // The category's list shrinks with each deleted product, so the title goes
                    // with the last one.
                    val products = titleHashMap[category]
                    if (category != null && products != null) titleHashMap[category] = products.filter { it.code.toString() != followItemData.prCode }
                    if (!category.isNullOrEmpty() && products?.size == 1) {
                        sectionProduct?.remove(group)
                        // The previous group is the category title because
                        // createProductListItemAndTitleView adds each title directly before its
                        // products.
                        if (itemPos > 0) sectionProduct?.getGroup(itemPos-1)?.let {
                            if (it is MVFollowTitle) sectionProduct?.remove(it)
                        }
                        return
                    }
                }
                sectionProduct?.remove(group)
                return
            }
        }
    }

    
    
    /**
     * Clears the row, filter and title sections but leaves them attached; sectionEmpty is handled
     * by setView.
     */
    private fun sectionClear() {
        sectionProduct?.clear()
        sectionHorizontalFilter?.clear()
        sectionTitle?.clear()
        delegate?.notifyAdapter()
    }

    /**
     * Stores the item so requestItemDelete can send its code and remove its row on success.
     */
    override fun deleteItem(followItemData: FollowItemData) {
        productCode = followItemData.prCode
        this.followItemData = followItemData
        requestItemDelete()
    }

    fun  getFollowItemChange(): FollowItemChange {
        return this
    }

    fun getFollowCommonDelegate(): FollowCommonDelegate {
        return this
    }

    /**
     * Search runs locally. It rebuilds rows from the last reply's first product group by
     * case-insensitive substring match on the name, without titles. Empty text matches every
     * product that has a name.
     */
    fun getSearchList(searchTxt: String) {
        sectionProduct?.clear()
        follow?.followProductList?.get(0)?.productList.let { list ->
            list?.forEach { product ->
                if (product?.name?.lowercase()?.contains(searchTxt.lowercase()) == true) {
                    delegate?.createProductView(product)
                }
            }
        }
        delegate?.notifyAdapter()
    }


    /**
     * Every filter keeps "s" and clears the other filter key. For example, code 42 gives {s,
     * vd=42}; -2 gives {s, spd=1}; -1 leaves {s} and clears control so the seller filters are
     * rebuilt. Swipe refresh stays enabled only for -1, and lastSelectedFilterCode is stored after
     * the request starts.
     */
    override fun updateFollowFilterHashMap(filterCode: Int) {
        when (filterCode) {
            // price decreased
            -2 -> {
                queryHashMap.remove("vd")
                queryHashMap["spd"] = 1
                delegate?.disableSwipe()
            }
            // all products
            -1 -> {
                queryHashMap.remove("vd")
                queryHashMap.remove("spd")
                control = false
                delegate?.enableSwipe()
            }
            else -> {
                queryHashMap.remove("vd")
                queryHashMap.remove("spd")
                queryHashMap.put("vd", filterCode)
                delegate?.disableSwipe()
            }
        }

        getFavoriteList(queryHashMap)
        lastSelectedFilterCode = filterCode
    }

    /**
     * Set Search Elevation
     */
    fun setSearchElevation(isElevationShown: Boolean) {
        delegate?.setSearchElevation(isElevationShown)
    }

    override fun deleteList() {}
}
