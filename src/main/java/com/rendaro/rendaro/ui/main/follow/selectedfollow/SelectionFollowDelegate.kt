/*
 * Screen callbacks of the selection view model: row creation, selection count and button state,
 * the select-all label, list-add success, popups and errors.
 */
package com.rendaro.rendaro.ui.main.follow.selectedfollow

import com.rendaro.rendaro.model.Product

/** What SelectionFollowViewModel asks of the selection screen. */
interface SelectionFollowDelegate {
    fun requestError(e: Throwable, url: String)
    fun selectedEmptyControl()
    fun setTitle(title: String?)
    fun createProduct(item: Product)
    fun selectedCount(count: Int)
    fun enabledControl(enabled: Boolean)
    fun successListAdd(listId: Int)
    fun showPopupMessage(message: String)
    fun selectedAllBtn(state: Boolean)
}
