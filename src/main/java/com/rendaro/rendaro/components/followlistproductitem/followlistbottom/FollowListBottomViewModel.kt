package com.rendaro.rendaro.components.followlistproductitem.followlistbottom

import androidx.lifecycle.ViewModel
import com.rendaro.rendaro.api.Host
import com.rendaro.rendaro.api.RendaroService
import com.rendaro.rendaro.model.Generic
import com.rendaro.rendaro.model.follow.FollowLists
import com.rendaro.rendaro.ui.main.follow.FollowCommonDelegate
import com.rendaro.rendaro.ui.main.follow.FollowItemData
import com.rendaro.rendaro.ui.main.follow.FollowRefreshFragment
import com.rendaro.rendaro.util.JsonCast
import com.google.gson.JsonElement
import rx.Observable
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * The user's follow lists: loads them (ufll), puts productList into one (ulai) or moves it there
 * from listId (ulm), creates a list holding productList (ulc), renames (ulr) or deletes (uld) list
 * listId. After a change that went through, refreshFragment reloads the screen that asked.
 */
class FollowListBottomViewModel(private val service: RendaroService) : ViewModel(), FollowCommonDelegate {
    var productList: ArrayList<String> = arrayListOf()
    var refreshFragment: FollowRefreshFragment? = null
    var listId: Int? = null
    var listName: String? = null
    var delegate: FollowListBottomDelegate? = null
    /** Set by a screen with its own add (the follow selection's requestListAdd): a picked list goes there. */
    var listAdd: ((Int) -> Unit)? = null

    /** Every list but listId, the one the products are in now. */
    fun requestLists() = request("/akakcem/act/?a=ufll", HashMap()) { json ->
        JsonCast.castClass(json, FollowLists::class.java)?.let { delegate?.showLists(it.lists.filter { list -> list.id != listId }) }
    }

    fun addToList(id: Int, move: Boolean) {
        // The screen adds and answers itself; the sheet closes at once.
        listAdd?.takeIf { !move }?.let { it(id); delegate?.done(); return }
        val params = hashMapOf<String, Any?>("p" to productList.joinToString(","), "l" to id)
        if (move) change("/akakcem/act/?a=ulm", params.apply { put("o", listId) })
        else change("/akakcem/act/?a=ulai", params, post = true)
    }

    fun createList(name: String) = change("/akakcem/act/?a=ulc", hashMapOf("n" to name, "p" to productList.joinToString(",")))

    fun renameList(name: String) = change("/akakcem/act/?a=ulr", hashMapOf("l" to listId, "n" to name))

    override fun deleteList() = change("/akakcem/act/?a=uld", hashMapOf("l" to listId))

    override fun deleteItem(followItemData: FollowItemData) {}

    private fun change(path: String, params: HashMap<String, Any?>, post: Boolean = false) = request(path, params, post) { json ->
        JsonCast.castClass(json, Generic::class.java)?.let { generic ->
            generic.m?.let { if (it.isNotEmpty()) delegate?.showMessage(it) }
            if ((generic.r ?: -1) >= 0) {
                refreshFragment?.refreshFragment()
                delegate?.done()
            }
        }
    }

    private fun request(path: String, params: HashMap<String, Any?>, post: Boolean = false, onNext: (JsonElement) -> Unit) {
        val observable: Observable<JsonElement> =
            if (post) service.postFieldRequest(path, HashMap(params.filterValues { it != null }.mapValues { it.value!! }))
            else service.getRequest(path, params)
        observable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<JsonElement?> {
                override fun onCompleted() {}
                override fun onError(e: Throwable) {
                    delegate?.requestError(e, Host.getAPI_URI__RENDARO_LEGACY() + path)
                }

                override fun onNext(t: JsonElement?) {
                    try {
                        t?.let(onNext)
                    } catch (e: IllegalStateException) {
                        e.printStackTrace()
                    }
                }
            })
    }
}
