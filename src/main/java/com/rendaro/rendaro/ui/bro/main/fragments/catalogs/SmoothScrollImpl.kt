package com.rendaro.rendaro.ui.bro.main.fragments.catalogs

// Scrolls the catalogue list back to its top when the home tab is tapped again
class SmoothScrollImpl(private val fragment: CatalogsFragment) {
    fun smoothScroll() = fragment.smoothScroll()
}
