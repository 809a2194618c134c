package com.rendaro.rendaro.ui.main.follow

/** The tab host of the follow screens (FollowTabLayoutFragment). */
interface TabLayoutListener

/** Confirmed deletes of the follow dialogs: a product (or the selection) and a follow list. */
interface FollowCommonDelegate {
    fun deleteItem(followItemData: FollowItemData)
    fun deleteList()
}

/** Reloads a follow screen after another screen changed follows or lists. */
interface FollowRefreshFragment {
    fun refreshFragment()
}

/** A row ticked on the selection screen. */
data class SelectedItemData(var selected: Boolean, var prCode: String?)
