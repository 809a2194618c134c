package com.rendaro.rendaro.components.searchbox

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.rendaro.rendaro.databinding.SearchModeBorderBinding

/**
 * The bordered search box of the menu screen; it works like the home one.
 */
class SearchBorder(context: Context, attrs: AttributeSet?) : SearchBox(context, attrs) {
    private val binding = SearchModeBorderBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.apply { setViews(searchTextView, searchClear, searchBarcode, searchList, searchListContainer) }
        binding.searchListContainer.visibility = GONE
    }
}
