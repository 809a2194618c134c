/*
 * Backs a screen of the user's followed products, with multi-selection, search, bulk removal and
 * adding the selection to a list. getFollowList fetches the follow data, keeps the first follow
 * group's products in productList and passes each one to the delegate for row creation. In this
 * class, sectionAdd is the only place rows are put into productSection, and that section is
 * attached to multipleAdapter once. Selection lives in selectedList, which viewEnabledControl
 * changes row by row and selectedAll changes wholesale; requestItemDelete, requestListAdd and
 * setProductList read it. Each request keeps its Subscription so unSubscribe can cancel it, and
 * reports errors and outcomes through the delegate.
 */
package com.rendaro.rendaro.ui.main.follow.selectedfollow

import android.util.Log
import androidx.lifecycle.ViewModel
import com.rendaro.rendaro.api.RendaroService
import com.rendaro.rendaro.api.Host
import com.rendaro.rendaro.components.getSortMap
import com.rendaro.rendaro.components.followlistproductitem.followlistbottom.FollowListBottomViewModel
import com.rendaro.rendaro.components.multiplerecycler.MultipleViewAdapter
import com.rendaro.rendaro.helper.db.roomdb.InitRequestDao
import com.rendaro.rendaro.model.Generic
import com.rendaro.rendaro.model.Product
import com.rendaro.rendaro.model.follow.Follow
import com.rendaro.rendaro.model.follow.FollowProduct
import com.rendaro.rendaro.ui.category.mv.product.MVFollowProduct
import com.rendaro.rendaro.ui.main.follow.FollowCommonDelegate
import com.rendaro.rendaro.ui.main.follow.FollowItemChange
import com.rendaro.rendaro.ui.main.follow.FollowItemData
import com.rendaro.rendaro.ui.main.follow.FollowRefreshFragment
import com.rendaro.rendaro.ui.main.follow.SelectedItemData
import com.rendaro.rendaro.ui.profile.login.UserSingleton
import com.rendaro.rendaro.util.JsonCast
import com.google.gson.JsonElement
import com.xwray.groupie.Group
import com.xwray.groupie.Section
import rx.Observer
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Acts as its own FollowItemChange, SelectionFollowCreateList and FollowCommonDelegate, handed out
 * through the three getters below, so callers reach the same selection state whichever interface
 * they hold.
 */
class SelectionFollowViewModel(private var service: RendaroService, private var delegate: SelectionFollowDelegate?) :
    ViewModel(), FollowItemChange, SelectionFollowCreateList, FollowCommonDelegate {
    /**
     * Used only by productDelete to save the updated favourite codes; while it is null, removals
     * are not saved through it.
     */
    var dao: InitRequestDao? = null

    var refreshListener: FollowRefreshFragment? = null
    /**
     * Each request overwrites this, so only the most recent Subscription is held and can be
     * cancelled.
     */
    private var subscriber: Subscription? = null
    private val productSection = Section()
    /**
     * Full product set from the last fetch, minus rows deleted since; search and reload rebuild
     * the section from it.
     */
    private var productList = listOf<Product>()
    private val searchProductList = arrayListOf<Product>()
    /**
     * Selected rows keyed by product code as a string; it is not cleared by search or reload, so
     * selections outlive filtering.
     */
    private val selectedList = arrayListOf<SelectedItemData>()
    /**
     * Shared parameter map for the delete and list-add requests; each of them clears it before
     * filling it.
     */
    val hashMap = HashMap<String, Any>()
    /**
     * True while the select-all action is on offer (not every shown row is selected); false once
     * all are selected.
     */
    var allSelectedControl = true
    var multipleAdapter: MultipleViewAdapter? = null

    init {
        multipleAdapter = MultipleViewAdapter()
    }

    fun getFollowList(sort: String, isTest: Boolean = false) {
        // With isTest false the call runs on the io scheduler and delivers on the main thread;
        // with isTest true it subscribes with no scheduler change, so callbacks run wherever the
        // source emits.
        subscriber = if (!isTest)
            service.getRequest("/v5/?a=gfl4", sort.getSortMap())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<JsonElement> {
                    override fun onCompleted() {}
                    override fun onError(e: Throwable) {
                        delegate?.requestError(e, Host.getAPI_URI__RENDARO_LEGACY() + "/v5/?a=gfl4")
                    }

                    override fun onNext(t: JsonElement?) {
                        try {
                            val follow = t?.let { JsonCast.castClass(it, Follow::class.java) }
                            val followList = follow?.followProductList
                            // The non-empty check guarantees crateProduct can read index 0; a
                            // missing or empty list tells the delegate the screen is empty
                            // instead.
                            if (!followList.isNullOrEmpty()) {
                                crateProduct(followList)
                            } else {
                                delegate?.selectedEmptyControl()
                            }

                        } catch (e: IllegalStateException) {
                            e.printStackTrace()
                        }

                    }
                })
        else service.getRequest("/v5/?a=gfl4", sort.getSortMap()).subscribe(object : Observer<JsonElement> {
            override fun onCompleted() {}
            override fun onError(e: Throwable) {
                delegate?.requestError(e, Host.getAPI_URI__RENDARO_LEGACY() + "/v5/?a=gfl4")
            }

            override fun onNext(t: JsonElement?) {
                try {
                    val follow = t?.let { JsonCast.castClass(it, Follow::class.java) }
                    val followList = follow?.followProductList
                    if (!followList.isNullOrEmpty())
                        crateProduct(followList)
                    else
                        delegate?.selectedEmptyControl()

                } catch (e: IllegalStateException) {
                    e.printStackTrace()
                }
            }
        })
    }

    private fun requestItemDelete(isTest: Boolean = false) {
        // Cleared first so a key left over from requestListAdd ("l") is not sent with the delete.
        hashMap.clear()
        val stringProductCodes = listCommaSeparation(selectedList)
        // With no selection the product-code key is left out and only the "f" flag is sent.
        if (stringProductCodes.isNotEmpty())
            hashMap["p"] = stringProductCodes
        hashMap["f"] = "0"
        subscriber = if (!isTest)
            service.getRequest("/akakcem/act/?a=ufaa", hashMap)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<JsonElement?> {
                    override fun onCompleted() {}
                    override fun onError(e: Throwable?) {
                        if (e != null)
                            delegate?.requestError(e, "/akakcem/act/?a=ufaa")
                    }

                    override fun onNext(t: JsonElement?) {
                        val jsonElementCast: Generic? = t?.let { JsonCast.castClass(t, Generic::class.java) }
                        val resultSuccessCode = jsonElementCast?.r
                        if (resultSuccessCode != null) {
                            // Any non-negative r counts as success; negative or missing r leaves
                            // the selection and rows unchanged with no callback.
                            if (resultSuccessCode >= 0) {
                                // Rows are removed one by one before the list is cleared, since
                                // productDelete matches on each selected code.
                                for (item in selectedList) {
                                    productDelete(item)
                                }

                                refreshListener?.refreshFragment()
                                selectedList.clear()
                                // Reports 0 because the list was just cleared.
                                delegate?.selectedCount(selectedList.size)
                                delegate?.enabledControl(false)
                            }
                        }
                    }
                })
        else service.getRequest("/akakcem/act/?a=ufaa", hashMap).subscribe(object : Observer<JsonElement> {
            override fun onCompleted() {}
            override fun onError(e: Throwable?) {
                if (e != null)
                    delegate?.requestError(e, "/akakcem/act/?a=ufaa")
            }

            override fun onNext(t: JsonElement?) {
                val jsonElementCast: Generic? = t?.let { JsonCast.castClass(t, Generic::class.java) }
                val resultSuccessCode = jsonElementCast?.r
                if (resultSuccessCode != null) {
                    if (resultSuccessCode >= 0) {
                        for (item in selectedList) {
                            productDelete(item)
                        }

                        refreshListener?.refreshFragment()
                        selectedList.clear()
                        delegate?.selectedCount(selectedList.size)
                        delegate?.enabledControl(false)
                    }
                }
            }
        })
    }

    fun requestListAdd(listId: Int, isTest: Boolean = false) {
        hashMap.clear()
        // Unlike the delete request, the product-code key is always sent, even as an empty string.
        hashMap["p"] = listCommaSeparation(selectedList)
        hashMap["l"] = listId
        subscriber = if (!isTest)
            service.postFieldRequest("/akakcem/act/?a=ulai", hashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<JsonElement?> {
                    override fun onCompleted() {}
                    override fun onError(e: Throwable) {
                        delegate?.requestError(e, "/akakcem/act/?a=ulai")
                    }

                    override fun onNext(t: JsonElement?) {
                        try {
                            val jsonElementCast: Generic? = t?.let { JsonCast.castClass(t, Generic::class.java) }
                            val resultSuccessCode = jsonElementCast?.r
                            if (resultSuccessCode != null) {
                                if (resultSuccessCode >= 0) {
                                    // The selection is not cleared after a successful add, so the
                                    // same rows stay selected.
                                    refreshListener?.refreshFragment()
                                    delegate?.successListAdd(listId)
                                }
                            }

                            // Any message in the reply is shown, whether or not r signalled
                            // success.
                            val showMessage = jsonElementCast?.m
                            if (showMessage != null)
                                delegate?.showPopupMessage(showMessage)

                        } catch (e: java.lang.IllegalStateException) {
                            e.message?.let { Log.d("MyFollowItemAdd", it) }
                        }
                    }
                })
        else service.postFieldRequest("/akakcem/act/?a=ulai", hashMap).subscribe(object : Observer<JsonElement> {
            override fun onCompleted() {}

            override fun onError(e: Throwable) {
                delegate?.requestError(e, "/akakcem/act/?a=ulai")
            }

            override fun onNext(t: JsonElement?) {
                try {
                    val jsonElementCast: Generic? = t?.let { JsonCast.castClass(t, Generic::class.java) }
                    val resultSuccessCode = jsonElementCast?.r
                    if (resultSuccessCode != null) {
                        if (resultSuccessCode >= 0) {
                            refreshListener?.refreshFragment()
                            delegate?.successListAdd(listId)
                        }
                    }

                    val showMessage = jsonElementCast?.m
                    if (showMessage != null)
                        delegate?.showPopupMessage(showMessage)

                } catch (e: java.lang.IllegalStateException) {
                    e.message?.let { Log.d("MyFollowItemAdd", it) }
                }
            }
        })
    }

    /**
     * Only the first follow group is shown; any further entries in followProductList are ignored.
     * The section is emptied before the delegate is asked to build rows again.
     */
    private fun crateProduct(followProductList: List<FollowProduct>) {
        productSection.clear()
        productList = followProductList[0].productList ?: listOf()
        delegate?.setTitle(followProductList[0].t)
        for (item in productList)
            delegate?.createProduct(item)
        // Add the section only once; afterwards just refresh the first item
        if (multipleAdapter?.getAdapterPosition(productSection) == -1) {
            multipleAdapter?.add(productSection)
        } else {
            multipleAdapter?.notifyItemChanged(0)
        }
    }

    fun sectionAdd(group: Group) {
        productSection.add(group)
        if (productSection.itemCount > 0) {
            // Each group is cast to MVFollowProduct, so adding any other Group type throws here.
            val filterCheckList = productSection.groups.filter { !(it as MVFollowProduct).viewModel.prSelected }
        }
    }

    fun unSubscribe() {
        // Cancels only the latest request; earlier ones overwritten in subscriber are not reached.
        subscriber?.unsubscribe()
        subscriber = null
    }

    /**
     * Case-insensitive substring match: "TV" matches a product named "Smart tv 55". An empty
     * search text matches every product with a name; products whose name is null never match.
     */
    fun getSearchList(searchTxt: String) {
        searchProductList.clear()
        for (item in productList) {
            if (item.name?.lowercase()?.contains(searchTxt.lowercase()) == true)
                searchProductList.add(item)
        }
        notifySection(searchProductList)
    }

    /**
     * Clears and rebuilds the section from the filtered list, then recomputes the select-all state
     * for the rows now shown.
     */
    private fun notifySection(searchProductList: ArrayList<Product>) {
        if (productSection.groupCount > 0) {
            productSection.clear()
            // Called after clearing and before the new rows are built, even when the filtered list
            // turns out to have items.
            delegate?.selectedEmptyControl()
        }
        for (item in searchProductList) {
            delegate?.createProduct(item)
        }
        allSelectedUpdate()
    }

    /**
     * Same rebuild as notifySection but from the full productList and without the empty-state
     * callback.
     */
    fun reloadList() {
        if (productSection.groupCount > 0) {
            productSection.clear()
        }
        for (item in productList) {
            delegate?.createProduct(item)
        }
        allSelectedUpdate()
    }

    /**
     * Every group is cast to MVFollowProduct, so any other group type throws here. When every
     * shown row is selected the flag is set false and reported; otherwise it is reset to true.
     */
    private fun allSelectedUpdate() {
        if (productSection.itemCount > 0) {
            val all = productSection.groups
            val filterCheckList = all.filter { (it as MVFollowProduct).viewModel.prSelected }
            if (filterCheckList.isNotEmpty() && all.size == filterCheckList.size) {
                allSelectedControl = false
                delegate?.selectedAllBtn(false)
            } else {
                allSelectedControl = true
                delegate?.selectedAllBtn(true)
            }
        }
    }

    private fun productDelete(selectedItem: SelectedItemData) {
        // Kept out of productList too, so search and reload do not bring the row back.
        productList = productList.filter { it.code.toString() != selectedItem.prCode }
        (UserSingleton.getInstance().favPrCodes as MutableCollection<String?>).remove(selectedItem.prCode)
        // Saves the remaining codes joined by commas, e.g. codes 11 and 22 left give "11,22".
        dao?.update(UserSingleton.getInstance().favPrCodes.joinToString(","))
        val all = productSection.groups
        for (product in all) {
            if (product is MVFollowProduct) {
                if (product.viewModel.prCode.toString() == selectedItem.prCode) {
                    // Stops at the first match, so only one row per code is removed.
                    productSection.remove(product)
                    break
                }
            }
        }
    }

    /**
     * Joins codes with commas and no trailing comma: codes "12","34","56" give "12,34,56"; an
     * empty list gives "".
     */
    private fun listCommaSeparation(selectedItemList: ArrayList<SelectedItemData>): String {
        var productCodes = ""
        if (selectedItemList.isNotEmpty()) {
            selectedItemList.forEachIndexed { index, selectedItemData ->
                productCodes += if (selectedItemList.lastIndex == index)
                    selectedItemData.prCode.toString()
                else
                    selectedItemData.prCode + ","
            }
        }
        return productCodes
    }

    /**
     * Copies the non-null codes of the current selection into the bottom-sheet view model,
     * together with refreshListener so it can trigger a refresh itself, and returns the same
     * instance.
     */
    fun setProductList(followBottomViewModel: FollowListBottomViewModel): FollowListBottomViewModel {
        val selectedCodes = arrayListOf<String>()
        for (item in selectedList) {
            item.prCode?.let { selectedCodes.add(it) }
        }
        followBottomViewModel.productList = selectedCodes
        followBottomViewModel.refreshFragment = refreshListener
        return followBottomViewModel
    }

    /**
     * The argument is not used: the call deletes the whole current selection, and only when
     * something is selected.
     */
    override fun deleteItem(followItemData: FollowItemData) {
        if (selectedList.isNotEmpty())
            requestItemDelete()
    }

    override fun followItemDelete(followItemData: FollowItemData) {
    }

    override fun deleteList() {
    }

    fun getFollowItem(): FollowItemChange {
        return this
    }

    fun getMyFollowCreateList(): SelectionFollowCreateList {
        return this
    }

    fun getFollowCommonDelegate(): FollowCommonDelegate {
        return this
    }

    /**
     * Called per row toggle with the product code. Enabling a known code just sets its flag; an
     * unknown code is added only while selectedList is no larger than the row count and the
     * product count. Disabling removes the first entry for that code.
     */
    override fun viewEnabledControl(enabled: Boolean, code: Int) {
        if (enabled) {
            val containsItem = selectedList.filter { it.prCode.equals(code.toString()) }
            if (containsItem.isNotEmpty()) {
                val selected = selectedList.first { it.prCode.equals(code.toString()) }
                selected.selected = enabled
            } else {
                // E.g. 5 rows, 5 products and 2 selected: 5 >= 2 and 2 <= 5, so code 57 is added,
                // making 3.
                if (productSection.itemCount >= selectedList.size) {
                    if (selectedList.size <= productList.size)
                        selectedList.add(SelectedItemData(enabled, code.toString()))
                }
            }
        } else {
            val filterSelected = selectedList.filter { it.prCode.equals(code.toString()) }
            if (selectedList.isNotEmpty() && filterSelected.isNotEmpty())
                selectedList.remove(filterSelected[0])
        }

        if (selectedList.isNotEmpty())
            delegate?.enabledControl(true)
        else
            delegate?.enabledControl(false)

        delegate?.selectedCount(selectedList.size)
        // Continuing the example, 3 selected against 5 rows keeps select-all offered (true); at 5
        // of 5 it turns false.
        if (selectedList.size == productSection.itemCount) {
            allSelectedControl = false
            delegate?.selectedAllBtn(false)
        } else {
            allSelectedControl = true
            delegate?.selectedAllBtn(true)
        }
    }

    /**
     * The selection is cleared up front in both modes and rebuilt from the shown rows; with no
     * rows the selection is just emptied and no delegate callback runs.
     */
    fun selectedAll(selectedControl: Boolean) {
        selectedList.clear()
        if (productSection.itemCount > 0) {
            if (selectedControl) {
                // Selects every shown row, so selectedList ends up holding exactly one entry per
                // row in the section.
                val list = productSection.groups.map { it as MVFollowProduct }
                for (item in list) {
                    if (!item.viewModel.prSelected) {
                        item.viewModel.prSelected = true
                    }
                    selectedList.add(SelectedItemData(true, item.viewModel.prCode.toString()))
                }
                // itemCount equals the number of entries just added to selectedList, since every
                // row was added.
                delegate?.selectedCount(productSection.itemCount)
                delegate?.selectedAllBtn(false)
                delegate?.enabledControl(true)

                // Becomes false here, matching the "all selected" state set through
                // selectedAllBtn(false).
                allSelectedControl = !selectedControl
                // Redraws the rows so their changed prSelected flags show.
                if (productSection.itemCount != 0) productSection.notifyChanged()
            } else {
                // Clears every row's flag; selectedList was already emptied at the top.
                val list = productSection.groups.map { it as MVFollowProduct }
                for (item in list) {
                    if (item.viewModel.prSelected) {
                        item.viewModel.prSelected = false
                    }
                }

                delegate?.selectedCount(0)
                delegate?.selectedAllBtn(true)
                delegate?.enabledControl(false)
                // Becomes true, offering select-all again.
                allSelectedControl = !selectedControl
                if (productSection.itemCount != 0) productSection.notifyChanged()
            }
        }
    }
}
