package com.rendaro.rendaro.helper

import com.rendaro.rendaro.model.v6.QuickViewModelV6

/** Receives the seller rows QuickViewData fetched; null when the request failed. */
interface IQuickViewData {
    fun afterQuickViewData(data: List<QuickViewModelV6>?)
}
