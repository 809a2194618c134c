package com.rendaro.rendaro.ui.main

/**
 * What MainActivity (and the login screen) asks of the home screen.
 */
interface HomeBindListener {
    fun homeBind()
    fun homeResume()
    fun homeOnBackPressed()
    fun homeTopScrool()
    fun lockScroll(scrollability: Boolean)
}
