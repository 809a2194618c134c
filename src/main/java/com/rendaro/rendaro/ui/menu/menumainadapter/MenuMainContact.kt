package com.rendaro.rendaro.ui.menu.menumainadapter

/**
 * The menu screen as MenuMainAdapterViewModel sees it: redraw the rows, open a category's popup.
 */
interface MenuMainContact {
    fun menuNotify()
    fun showPopupView(parent: MenuMainShowPopupData)
}
