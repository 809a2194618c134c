/*
 * Runs a phrase search on the shared brochure list screen. Pressing the search key in the EditText
 * that topView builds stores the trimmed phrase and calls load. load sends the phrase as "q" to
 * the brq request, and rows turns the answer into titled product and brochure sections. topView
 * writes the stored phrase back into each new field, so a rebuilt top view keeps the last search.
 */
package com.rendaro.rendaro.ui.bro.search

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.google.gson.JsonElement
import com.rendaro.rendaro.R
import com.rendaro.rendaro.helper.AppHelper
import com.rendaro.rendaro.model.bro.Brochure
import com.rendaro.rendaro.model.bro.Clip
import com.rendaro.rendaro.ui.bro.main.fragments.BroListFragment
import com.rendaro.rendaro.ui.bro.main.fragments.adapter.BroRow
import com.rendaro.rendaro.ui.bro.main.fragments.listIn

// Searches the products (clips) and brochures of the running brochures for a phrase.
class SearchFragment : BroListFragment() {
    var searchEdit: EditText? = null
    private var phrase = ""

    override fun topView(): View = EditText(requireContext()).apply {
        searchEdit = this
        hint = getString(R.string.bro_search_hint)
        setSingleLine()
        imeOptions = EditorInfo.IME_ACTION_SEARCH
        setText(phrase)
        setOnEditorActionListener { v, _, _ ->
            phrase = v.text.toString().trim()
            AppHelper.hideKeyboardFrom(context, v)
            load()
            true
        }
    }

    override fun load() {
        // With no phrase nothing is requested, so a refresh on an empty search only stops the
        // spinner.
        if (phrase.isEmpty()) swipeLayout.isRefreshing = false
        else viewModel?.request("/bro/?a=brq", mapOf("q" to phrase))
    }

    override fun rows(data: JsonElement): List<BroRow> {
        val clips = data.listIn<Clip>("clips")
        val brochures = data.listIn<Brochure>("brochures")
        val rows = mutableListOf<BroRow>()
        // The no-result title appears only when both lists are empty; otherwise products come
        // before brochures, each under its own title. For example, 2 clips and 0 brochures give 3
        // rows.
        if (clips.isEmpty() && brochures.isEmpty()) rows += BroRow.Title(getString(R.string.bro_no_result))
        if (clips.isNotEmpty()) rows += listOf(BroRow.Title(getString(R.string.bro_products))) + clips.map { BroRow.ClipResult(it) }
        if (brochures.isNotEmpty()) rows += listOf(BroRow.Title(getString(R.string.bro_brochures))) + brochures.map { BroRow.Bro(it) }
        return rows
    }
}
