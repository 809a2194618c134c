package com.rendaro.rendaro.components.searchbox

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.rendaro.rendaro.databinding.SearhLineBinding

/**
 * A row of the search box list (searh_line): the phrase and its delete icon.
 */
class SearchHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val binding = SearhLineBinding.bind(view)
    val closeIcon: View = binding.searchClose
    val textView: TextView = binding.textView
}
