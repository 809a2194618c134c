package com.rendaro.rendaro.ui.profile.akakcem.profile

/**
 * What ProfileViewModel asks of the profile screen: add a tab, select a tab.
 */
interface ProfileContact {
    fun setTabPositionValue(title: String)
    fun tabSelected(pos: Int)
}
