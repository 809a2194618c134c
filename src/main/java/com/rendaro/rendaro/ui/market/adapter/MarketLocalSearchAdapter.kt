/*
 * Binds a nullable list of words to chips that write into the search field of
 * MarketSearchFragment. When the fragment's binding is null, a tap only hides the keyboard.
 */
package com.rendaro.rendaro.ui.market.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rendaro.rendaro.databinding.MarketLocalSearchCellBinding
import com.rendaro.rendaro.ui.market.search.MarketSearchFragment

/**
 * The suggestion chips of the empty search field; a tap puts the word into the field, whose
 * watcher then searches.
 */
class MarketLocalSearchAdapter(private val fragment: MarketSearchFragment, private val list: MutableList<String>?) :
    RecyclerView.Adapter<MarketLocalSearchAdapter.ViewHolder>() {

    class ViewHolder(val binding: MarketLocalSearchCellBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(MarketLocalSearchCellBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    /**
     * A null list counts as zero cells, so onBindViewHolder, which dereferences the list with !!,
     * is only reached when a list is present.
     */
    override fun getItemCount() = list?.size ?: 0

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val word = list!![position]
        holder.binding.searchTxt.text = word
        holder.binding.root.setOnClickListener {
            fragment.binding?.searchEdittext?.setText(word)
            // The cursor moves to the end of the word, so further typing appends to it.
            fragment.binding?.searchEdittext?.setSelection(word.length)
            fragment.hideKeyboard()
        }
    }
}
