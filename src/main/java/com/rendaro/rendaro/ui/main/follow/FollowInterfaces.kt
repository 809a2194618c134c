package com.rendaro.rendaro.ui.main.follow

/** The tab host of the follow screens (FollowTabLayoutFragment). */
interface TabLayoutListener

/** Told by a product cell when its follow state changed. */
interface FollowItemChange {
    fun followItemDelete(followItemData: FollowItemData)
}

/** Confirmed deletes of the follow dialogs: a product (or the selection) and a follow list. */
interface FollowCommonDelegate {
    fun deleteItem(followItemData: FollowItemData)
    fun deleteList()
}

/** Reloads a follow screen after another screen changed follows or lists. */
interface FollowRefreshFragment {
    fun refreshFragment()
}

/** favorite 0 = no longer followed, 1 = followed; prCode the product code. */
data class FollowItemData(var favorite: Int, var prCode: String?)

/** A row ticked on the selection screen. */
data class SelectedItemData(var selected: Boolean, var prCode: String?)
