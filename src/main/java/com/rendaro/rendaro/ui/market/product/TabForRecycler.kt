/*
 * A tab's title, together with whether it is the selected tab.
 */
package com.rendaro.rendaro.ui.market.product

data class TabForRecycler(val title: String, val selected: Boolean)
