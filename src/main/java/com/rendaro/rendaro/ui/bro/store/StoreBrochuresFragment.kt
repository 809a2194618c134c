/*
 * Shows one store's brochures. load asks brv for the vdCode argument, and rows puts a logo row and
 * a name header above one row for each brochure in the answer.
 */
package com.rendaro.rendaro.ui.bro.store

import com.google.gson.JsonElement
import com.rendaro.rendaro.model.bro.Brochure
import com.rendaro.rendaro.model.bro.VendorModel
import com.rendaro.rendaro.ui.bro.main.fragments.BroListFragment
import com.rendaro.rendaro.ui.bro.main.fragments.adapter.BroRow
import com.rendaro.rendaro.ui.bro.main.fragments.listIn
import com.rendaro.rendaro.util.JsonCast

// One store's running and coming brochures (arguments vdCode, vdName, vdUrl), under its logo.
class StoreBrochuresFragment : BroListFragment() {

    override fun load() {
        viewModel?.request("/bro/?a=brv", mapOf("v" to arguments?.getInt("vdCode")))
    }

    override fun rows(data: JsonElement): List<BroRow> {
        // The server's vendor block wins; without it the vdUrl and vdName arguments fill in, and a
        // missing name leaves an empty header.
        val vendor = data.asJsonObject.get("vendor")?.let { JsonCast.castClass(it, VendorModel::class.java) }
        return listOf(
            BroRow.Vendor(vendor?.vendorUrl ?: arguments?.getString("vdUrl")),
            BroRow.Header(vendor?.vendorName ?: arguments?.getString("vdName") ?: "")
        ) + data.listIn<Brochure>("brochures").map { BroRow.Bro(it) }
    }
}
