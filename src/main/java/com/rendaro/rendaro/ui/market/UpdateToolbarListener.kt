package com.rendaro.rendaro.ui.market

import androidx.fragment.app.Fragment
import com.rendaro.rendaro.components.toolbar.Toolbar

interface UpdateToolbarListener {
    fun updateToolbar(price: String?, basketPrCount: Int?, imgUrls: List<String>?)
}

/** The basket part of a market screen's toolbar, and the basket badge of its MarketActivity. */
fun Fragment.marketToolbarListener(toolbar: () -> Toolbar?) = object : UpdateToolbarListener {
    override fun updateToolbar(price: String?, basketPrCount: Int?, imgUrls: List<String>?) {
        toolbar()?.setBasketLayout(if (price.isNullOrEmpty()) "0,00 TL" else price, imgUrls)
        (activity as? MarketActivity)?.updateBadgeCount(basketPrCount ?: 0)
    }
}
