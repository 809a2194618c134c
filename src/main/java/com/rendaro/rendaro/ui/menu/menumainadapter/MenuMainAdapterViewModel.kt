/*
 * Keeps the state behind a top-level category menu and its stack of nested popups. A click on an
 * item toggles its selection, keeps at most one item selected and asks menuMainContact to show
 * that item's popup. openedViews is a stack of popup codes that is closed from the top through
 * listener. subCategories caches each popup's children by code. When the stack empties,
 * checkIsZero clears every selection and asks for a redraw.
 */
package com.rendaro.rendaro.ui.menu.menumainadapter

import androidx.lifecycle.ViewModel

import com.rendaro.rendaro.helper.AppHelper
import com.rendaro.rendaro.model.Category

class MenuMainAdapterViewModel(private var menuItemList: List<Category>?,
                               var listener: MenuMainAdapter.MenuListener?) : ViewModel() {

    var leftSpace: Int? = 0
    /**
     * Stack of open popup codes; the last entry is the top popup, which close and closeTop act on.
     */
    private val openedViews: MutableList<String> = ArrayList()
    private val subCategories = hashMapOf<String, List<Category>>()
    var menuMainContact: MenuMainContact? = null

    init {
        leftSpace = AppHelper.toPx(74f)
    }

    fun getMenuItemData(position: Int): MenuMainAdapterData? {

        val myItem = menuItemList?.get(position)

        return myItem?.let { MenuMainAdapterData(it.name, it.isSelected, it.imageResourceId) }
    }


    fun getMenuItemListSize(): Int {
        return menuItemList?.size ?: 0
    }

    fun close(code: String) {
        if (openedViews.size > 0) {
            // Only the top popup can close here; a code lower in the stack is ignored, although
            // the empty-stack check below still runs.
            if (openedViews[openedViews.size - 1] == code) {
                listener?.removeView(code)
                openedViews.removeAt(openedViews.size - 1)
                subCategories.remove(code)
                menuMainContact?.menuNotify()
            }
        }
        checkIsZero()
    }

    private fun checkIsZero() {
        if (openedViews.size == 0) {

            if (!menuItemList.isNullOrEmpty()) {
                for (menuItem in menuItemList!!) {
                    menuItem.isSelected = false
                }
                menuMainContact?.menuNotify()
            }
        }
    }

    /**
     * Unlike close, this leaves the popup's cached subcategories in place and only asks for a
     * redraw through checkIsZero.
     */
    fun closeTop() {
        if (openedViews.size > 0) {
            val close = openedViews[openedViews.size - 1]
            listener?.removeView(close)
            openedViews.removeAt(openedViews.size - 1)
            checkIsZero()
        }
    }

    fun closeAllPop() {
        listener?.closeAll()
        openedViews.clear()
        checkIsZero()
    }

    fun itemClick(position: Int) {
        // Clicks on an empty list or an out-of-range position do nothing.
        if (menuItemList.isNullOrEmpty() || getMenuItemListSize() <= position)
            return

        val isSelected = menuItemList!![position].isSelected
        menuItemList!![position].isSelected = !isSelected
        // isSelected is the state before the toggle, so a popup opens only when an item becomes
        // selected; a second click on it just deselects it.
        if (!isSelected){
            menuMainContact?.showPopupView(MenuMainShowPopupData(
                menuItemList!![position].name,
                menuItemList!![position].code,
                menuItemList!![position].subCategories))
        }
        // Keeps at most one item selected: clicking item 2 while item 0 is selected leaves only
        // item 2 set.
        for (i in menuItemList!!.indices) {
            if (i != position) {
                menuItemList!![i].isSelected = false
            }
        }
        menuMainContact?.menuNotify()
    }


    fun addOpenedViews(value: String) {
        openedViews.add(value)
    }

    fun containsOpenedViews(parent: MenuMainShowPopupData) = openedViews.contains(parent.code)

    fun openedViewsSize() = openedViews.size

    fun addSubCategory(parent: MenuMainShowPopupData) {
        // Copies the children into a new list, so later changes to parent.subCategories do not
        // alter the cache; a null list is stored as empty.
        val arraylist = arrayListOf<Category>()
        arraylist.addAll(parent.subCategories ?: listOf())
        subCategories[parent.code] = arraylist
    }

    fun subCategoriesSize(code: String) = subCategories[code]?.size ?: 0

    fun getSubCategories(code: String, position: Int): MenuMainShowPopupData {
        // Returns an empty MenuMainShowPopupData when the code has no cached children or the
        // position is past their end, for example position 3 with 3 children.
        return if (subCategoriesSize(code) > 0 && subCategoriesSize(code) > position) {
            val subName = subCategories[code]?.get(position)?.name!!
            val subCode = subCategories[code]?.get(position)?.code!!
            val subSubCategories = subCategories[code]?.get(position)?.subCategories

            MenuMainShowPopupData(subName, subCode, subSubCategories)
        } else
            MenuMainShowPopupData()
    }
}
