package com.rendaro.rendaro.ui.main.follow

import com.rendaro.rendaro.model.Product
import com.rendaro.rendaro.model.follow.Follow
import com.xwray.groupie.Section

/**
 * What FollowViewModel asks of the follow tab's screen (FollowFragment).
 */
interface FollowDelegate {
    fun refreshList()
    fun addFav(product: Product)
    fun refreshFav()
    fun addSection(section: Section)
    fun addSection(section: Section, pos: Int)
    fun removeSection(section: Section)
    /** The adapter position of the section, -1 when it is not in the adapter. */
    fun getSection(section: Section): Int?
    fun requestError(throwable: Throwable, errorUrl: String?)
    fun showToastMessage(message: String)
    fun setSearchElevation(isElevationShown: Boolean)
    fun hideSearchAndFilter()
    fun enableSwipe()
    fun openFilterContainer()
    fun disableSwipe()
    fun createFilterSort(follow: Follow)
    fun updateView(sort: String)
    fun deleteAction()
    fun createProductView(product: Product)
    fun skeletonHide()
    fun notifyAdapter(section: Section, pos: Int)
    fun notifyAdapter()
}
