package com.rendaro.rendaro.ui.profile.akakcem.mv

// Receives the new state of a settings switch the user tapped
interface ItemSwitch {
    fun onItemSwitch(isChecked: Boolean)
}
