package com.rendaro.rendaro.components.filtersort.filtersearch

interface PriceFilterDelegate {
    /**
     * ✅ Sadece fiyat textleri temizler
     *
     * Fiyat inputlarını temizler.
     */
    fun clearPrices()


    /**
     * ✅ min ve max değerlerini basar
     */
    fun setPrices(min: String, max: String)

    /**
     * Removes focus from both price input fields.
     */
    fun clearFocus()
}
