/*
 * Fills the shared brochure list from the brl request, sending the picked filter code as f. rows
 * casts the reply to BrochuresFilters. Its header button opens a single-choice dialog of the
 * reply's filters. Picking one stores its code and loads again, and the reply then marks that
 * filter as selected, which names the section title. The "edit" link and the footer both switch
 * the main activity's bottom navigation to the stores tab.
 */
package com.rendaro.rendaro.ui.bro.main.fragments.catalogs

import androidx.appcompat.app.AlertDialog
import com.google.gson.JsonElement
import com.rendaro.rendaro.R
import com.rendaro.rendaro.model.bro.BrochuresFilters
import com.rendaro.rendaro.model.bro.FilterModel
import com.rendaro.rendaro.ui.bro.main.fragments.BroListFragment
import com.rendaro.rendaro.ui.bro.main.fragments.adapter.BroRow
import com.rendaro.rendaro.ui.bro.main.main.BroMainActivity
import com.rendaro.rendaro.util.JsonCast

/**
 * Home of the brochures section: the brochures of the followed stores first, then every running
 * brochure of the chosen category (filter button), then a link to the store list.
 */
class CatalogsFragment(factory: CatalogsViewModelFactory? = null) : BroListFragment(factory) {
    // Made with the fragment, since BroMainActivity takes it right after construction
    var smoothScrollImpl: SmoothScrollImpl? = SmoothScrollImpl(this)
    /**
     * Starts empty and holds the code of the last picked filter. It lives only as long as this
     * fragment instance.
     */
    private var filter = ""

    override fun load() {
        viewModel?.request("/bro/?a=brl", mapOf("f" to filter))
    }

    /**
     * The base class sets the rows first. The main activity's skeleton is hidden only when a reply
     * arrives, not on an error.
     */
    override fun showData(data: JsonElement) {
        super.showData(data)
        (activity as? BroMainActivity)?.hideSkeleton()
    }

    override fun rows(data: JsonElement): List<BroRow> {
        // A reply that cannot be cast gives no rows at all, not even the header with its filter
        // button.
        val brochures = JsonCast.castClass(data, BrochuresFilters::class.java) ?: return listOf()
        val filters = brochures.filters.orEmpty()
        val rows = mutableListOf<BroRow>(BroRow.Header(getString(R.string.aktuel_brochure_home)) { chooseFilter(filters) })
        // The followed-stores title and its cards appear only when the reply has favourites.
        if (brochures.favorites.isNotEmpty()) {
            rows += BroRow.Title(getString(R.string.bro_followed_stores), getString(R.string.bro_edit)) { openStores() }
            rows += brochures.favorites.map { BroRow.Bro(it) }
        }
        // The title is the name of the first selected filter. With none selected it is the "all
        // brochures" text.
        rows += BroRow.Title(filters.firstOrNull { it.selected }?.name ?: getString(R.string.bro_all_brochures))
        rows += brochures.brochures.orEmpty().map { BroRow.Bro(it) }
        rows += BroRow.Footer(getString(R.string.header_stores)) { openStores() }
        return rows
    }

    private fun chooseFilter(filters: List<FilterModel>) {
        // Each entry shows the filter's name and its count, for example "Food (12)".
        val names = filters.map { "${it.name} (${it.count})" }.toTypedArray()
        // indexOfFirst gives -1 when no filter is selected, and AlertDialog then shows no item
        // checked.
        AlertDialog.Builder(requireContext()).setSingleChoiceItems(names, filters.indexOfFirst { it.selected }) { dialog, which ->
            dialog.dismiss()
            // which is the tapped index, and it indexes the same filters list the dialog names
            // were built from.
            filter = filters[which].code
            load()
        }.show()
    }

    private fun openStores() {
        (activity as? BroMainActivity)?.binding?.bottomNavigation?.selectedItemId = R.id.favoriteVendors
    }

    /**
     * The view check covers calls that arrive while the fragment has no view, when swipeLayout may
     * not be set up.
     */
    fun swipeLayoutRefresh(refreshing: Boolean) {
        if (view != null) swipeLayout.isRefreshing = refreshing
    }
}
