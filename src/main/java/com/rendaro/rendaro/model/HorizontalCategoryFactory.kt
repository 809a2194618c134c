/*
 * Builds the home page's category strip as a fixed list. Each entry pairs a short label and a
 * drawable with an Action of type "c". The Action's value is the code from the matching CATEGORIES
 * entry's get, so a chip's target is changed in CATEGORIES, not in its label.
 */
package com.rendaro.rendaro.model

import com.rendaro.rendaro.R
import com.rendaro.rendaro.api.CATEGORIES

/**
 * The category strip of the home page: the top categories with the menu's icons.
 */
object HorizontalCategoryFactory {
    /**
     * Every call builds a new list of the ten entries, in the order they are shown.
     */
    fun listHorizontalCategory(): List<HorizontalCategory> = listOf(
        HorizontalCategory("Elektronik", R.drawable.ic_elektronik, Action("c", CATEGORIES.ELEKTRONIK.get)),
        HorizontalCategory("Kozmetik", R.drawable.ic_kozmetik, Action("c", CATEGORIES.KOZMETIK_KISISEL_BAKIM.get)),
        HorizontalCategory("Spor", R.drawable.ic_spor, Action("c", CATEGORIES.SPOR_OUTDOOR.get)),
        HorizontalCategory("Anne Bebek", R.drawable.ic_annebebek, Action("c", CATEGORIES.ANNE_BEBEK_OYUNCAK.get)),
        HorizontalCategory("Ev Ofis", R.drawable.ic_evofis, Action("c", CATEGORIES.EV_OFIS_YASAM.get)),
        HorizontalCategory("Yapı Market", R.drawable.ic_yapimarket, Action("c", CATEGORIES.YAPIMARKET_OTO_BAHCE.get)),
        HorizontalCategory("Giyim", R.drawable.ic_saatgiyim, Action("c", CATEGORIES.SAAT_GIYIM_AKSESUAR.get)),
        HorizontalCategory("Süpermarket", R.drawable.ic_market, Action("c", CATEGORIES.SUPERMARKET.get)),
        HorizontalCategory("Hobi", R.drawable.ic_game_menu, Action("c", CATEGORIES.HOBI_KITAP_MUZIK.get)),
        HorizontalCategory("Otomobil", R.drawable.ic_cars, Action("c", CATEGORIES.CARS.get))
    )
}
