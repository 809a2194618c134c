/*
 * Carries the name, code and children needed to open one popup; the defaults form the empty value
 * that getSubCategories returns on a miss.
 */
package com.rendaro.rendaro.ui.menu.menumainadapter

import com.rendaro.rendaro.model.Category

data class MenuMainShowPopupData (
    var name: String = "",
    var code: String = "",
    var subCategories: List<Category>? = null
)
