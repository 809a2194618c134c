package com.rendaro.rendaro.ui.category

import com.rendaro.rendaro.model.CategoryResponse

/** What CategoryViewModel tells the list screen. */
interface CategoryDelegate {
    fun showList(response: CategoryResponse, pageNumber: Int)
    fun requestError(throwable: Throwable, errorUrl: String)
}
