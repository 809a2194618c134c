package com.rendaro.rendaro.ui.main

/**
 * Told by Initialize when the session is ready, to load the main page.
 */
interface MainPageRequestListener {
    fun getMainPage()
}
