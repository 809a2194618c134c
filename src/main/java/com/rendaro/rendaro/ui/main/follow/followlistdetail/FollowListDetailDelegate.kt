/*
 * Callbacks through which the title, product cells, sections, adapter refreshes, request errors,
 * popup messages and opening the follow screen with a bundle reach the list detail screen.
 */
package com.rendaro.rendaro.ui.main.follow.followlistdetail

import android.os.Bundle
import com.rendaro.rendaro.model.Product
import com.xwray.groupie.Section

/**
 * What FollowListDetailViewModel asks of the list detail screen.
 */
interface FollowListDetailDelegate {
    fun setTitle(title: String?)
    fun createMVProduct(product: Product)
    fun refreshFollowItemList()
    fun requestError(throwable: Throwable, errorUrl: String?)
    fun addSection(section: Section)
    fun removeSection(section: Section)
    fun notifyAdapter()
    fun skeletonHide()
    fun popupMessage(message: String?)
    fun gotoMyFollow(bundle: Bundle)
}
