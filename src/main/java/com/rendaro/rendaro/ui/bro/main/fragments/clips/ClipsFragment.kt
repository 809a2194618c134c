package com.rendaro.rendaro.ui.bro.main.fragments.clips

import com.google.gson.JsonElement
import com.rendaro.rendaro.R
import com.rendaro.rendaro.model.bro.Clip
import com.rendaro.rendaro.ui.bro.main.fragments.BroListFragment
import com.rendaro.rendaro.ui.bro.main.fragments.adapter.BroRow
import com.rendaro.rendaro.ui.bro.main.fragments.listIn

// The most followed products of the running brochures; a tap opens the clip's quick view.
class ClipsFragment : BroListFragment() {

    override fun load() {
        viewModel?.request("/bro/?a=brc", mapOf<String, Any>())
    }

    override fun rows(data: JsonElement): List<BroRow> =
        listOf<BroRow>(BroRow.Header(getString(R.string.bro_popular_clips))) + data.listIn<Clip>("clips").map { BroRow.ClipCard(it) }
}
