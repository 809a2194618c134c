/*
 * Loads a single follow list and hands each product to the screen, then adds its one reused
 * section. Removing a product, or learning that a row was unfollowed, goes through afterChange.
 * afterChange shows any server message and, on success, reloads both this list and the screen that
 * opened it. The id from the last load is kept, so refreshFragment and removals act on that list.
 * All requests share one helper that subscribes on the io scheduler and delivers on the main
 * thread.
 */
package com.rendaro.rendaro.ui.main.follow.followlistdetail

import android.os.Bundle
import androidx.lifecycle.ViewModel
import com.rendaro.rendaro.api.Host
import com.rendaro.rendaro.api.RendaroService
import com.rendaro.rendaro.model.Generic
import com.rendaro.rendaro.model.follow.Follow
import com.rendaro.rendaro.ui.category.mv.product.MVFollowProduct
import com.rendaro.rendaro.ui.main.follow.FollowCommonDelegate
import com.rendaro.rendaro.ui.main.follow.FollowItemChange
import com.rendaro.rendaro.ui.main.follow.FollowItemData
import com.rendaro.rendaro.ui.main.follow.FollowRefreshFragment
import com.rendaro.rendaro.util.JsonCast
import com.google.gson.JsonElement
import com.xwray.groupie.Section
import rx.Observable
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Loads one follow list (ulp) and takes products out of it (ulrm). It is the
 * rows' FollowItemChange, FollowCommonDelegate and FollowRefreshFragment.
 */
class FollowListDetailViewModel(var delegate: FollowListDetailDelegate?, private var service: RendaroService) :
    ViewModel(), FollowItemChange, FollowCommonDelegate, FollowRefreshFragment {

    /** The screen that opened this list (the lists tab), reloaded after a change here. */
    var refreshListener: FollowRefreshFragment? = null
    /**
     * These default to this instance and can be replaced by other handlers.
     */
    var followItemChange: FollowItemChange = this
    var followCommonDelegate: FollowCommonDelegate? = this
    var followRefreshFragment: FollowRefreshFragment? = this
    private val section = Section()
    /**
     * Id of the list last requested; null until requestFollowListItem runs.
     */
    private var lid: Int? = null
    private var title: String? = null

    /** The selection screen shows this list's products: "l" narrows gfl4 to the list. */
    fun createBundle(lid: Int) {
        val bundle = Bundle()
        // title is the one stored by the last load, null before any load.
        bundle.putString("sort", "l=$lid;")
        bundle.putString("class_type", "FOLLOW_LIST_DETAIL")
        bundle.putString("searchHint", "$title içinde ara")
        bundle.putString("pageTitle", title)
        delegate?.gotoMyFollow(bundle)
    }

    fun requestFollowListItem(lid: Int?) {
        this.lid = lid
        request("/akakcem/act/?a=ulp", hashMapOf("l" to lid)) { json ->
            val follow = JsonCast.castClass(json, Follow::class.java)
            // Only the first group of the response is shown; a missing one leaves the title null
            // and the section empty.
            val group = follow?.followProductList?.firstOrNull()
            title = group?.t
            delegate?.setTitle(title)
            // Cleared before the rows are added back, so a reload doesn't duplicate them.
            section.clear()
            group?.productList?.forEach { delegate?.createMVProduct(it) }
            delegate?.addSection(section)
            delegate?.skeletonHide()
        }
    }

    fun sectionAdd(group: MVFollowProduct) {
        section.add(group)
    }

    override fun refreshFragment() {
        requestFollowListItem(lid)
    }

    /** The row is dropped once the product is no longer followed. */
    override fun followItemDelete(followItemData: FollowItemData) {
        // Any other favorite value leaves the list as it is.
        if (followItemData.favorite == 0) afterChange(null)
    }

    /** Takes the product out of this list; it stays followed. */
    override fun deleteItem(followItemData: FollowItemData) {
        change("/akakcem/act/?a=ulrm", hashMapOf("p" to followItemData.prCode, "l" to lid))
    }

    override fun deleteList() {}

    private fun change(path: String, params: HashMap<String, Any?>) =
        request(path, params) { json -> JsonCast.castClass(json, Generic::class.java)?.let { afterChange(it) } }

    private fun afterChange(generic: Generic?) {
        generic?.m?.let { if (it.isNotEmpty()) delegate?.popupMessage(it) }
        // No result (the unfollow path) or a result code of zero or more reloads both screens. A
        // missing code counts as -1, so r=null or r=-1 only shows the message.
        if (generic == null || (generic.r ?: -1) >= 0) {
            refreshListener?.refreshFragment()
            refreshFragment()
        }
    }

    private fun request(path: String, params: HashMap<String, Any?>, onNext: (JsonElement) -> Unit) {
        val observable: Observable<JsonElement> = service.getRequest(path, params)
        observable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<JsonElement?> {
                override fun onCompleted() {}
                override fun onError(e: Throwable) {
                    // The error carries the legacy API base plus the path, without the parameters.
                    delegate?.requestError(e, Host.getAPI_URI__RENDARO_LEGACY() + path)
                }

                override fun onNext(t: JsonElement?) {
                    try {
                        // The handler runs only for a non-null element; an IllegalStateException
                        // from it is printed and the result dropped.
                        t?.let(onNext)
                    } catch (e: IllegalStateException) {
                        e.printStackTrace()
                    }
                }
            })
    }
}
