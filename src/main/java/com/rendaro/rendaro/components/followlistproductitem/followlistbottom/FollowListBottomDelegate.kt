package com.rendaro.rendaro.components.followlistproductitem.followlistbottom

import com.rendaro.rendaro.model.follow.FollowList

/** What FollowListBottomViewModel tells the list sheet or the lists screen. */
interface FollowListBottomDelegate {
    fun showLists(lists: List<FollowList>)
    fun showMessage(message: String)
    /** A change went through; the sheet closes. */
    fun done()
    fun requestError(throwable: Throwable, errorUrl: String)
}
