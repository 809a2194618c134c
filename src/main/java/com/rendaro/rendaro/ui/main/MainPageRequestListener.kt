package com.rendaro.rendaro.ui.main

// Asked by Initialize to load the main page once the session is set up
interface MainPageRequestListener {
    fun getMainPage()
}
