package com.rendaro.rendaro.ui.menu.menumainadapter

/**
 * What one main menu row shows.
 */
data class MenuMainAdapterData(
    var name: String,
    var isSelected: Boolean,
    var imageResourceId: Int
)
