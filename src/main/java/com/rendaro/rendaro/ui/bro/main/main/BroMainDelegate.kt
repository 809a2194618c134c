package com.rendaro.rendaro.ui.bro.main.main

import android.os.Bundle

// What BroMainViewModel asks of BroMainActivity
interface BroMainDelegate {
    fun favoriteDeletePreferences()
    fun favoriteAddPreferences(vendorCode: String)
    fun createCatalogFragment()
    fun gotoBrochureClass(bundle: Bundle, deepLinkBrochureClass: DeepLinkBrochureClass, isFinishController: Boolean)
    fun hideSwipeRefresh()
}

// Screens a brochures deep link can open
enum class DeepLinkBrochureClass { BROCHUREDETAIL, STOREBROCHURE }
