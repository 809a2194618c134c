package com.rendaro.rendaro.ui.main.follow

// Told when a cell's product was unfollowed, so the list can drop it
interface FollowItemChange {
    fun followItemDelete(followItemData: FollowItemData)
}

// favorite 0 = no longer followed
data class FollowItemData(var favorite: Int, var prCode: String?)
