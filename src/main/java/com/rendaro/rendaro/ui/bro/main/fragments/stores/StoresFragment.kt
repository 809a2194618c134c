/*
 * Lists the stores from the brs request in a vertical list through AlphabeticAdapter and keeps a
 * side letter bar in step with them. Each reply replaces vendors with a placeholder followed by
 * the stores. It then builds a new adapter over that list and sets the bar's letters from the
 * stores' first letters. Touching a letter shows it in a floating label and scrolls to the first
 * store with that letter. The binding lives only from onCreateView to onDestroyView, and replies
 * arriving without it are dropped.
 */
package com.rendaro.rendaro.ui.bro.main.fragments.stores

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.JsonElement
import com.rendaro.rendaro.R
import com.rendaro.rendaro.databinding.FragmentStoresBinding
import com.rendaro.rendaro.helper.AppHelper
import com.rendaro.rendaro.helper.TryAgain
import com.rendaro.rendaro.helper.tryAgain.TryListener
import com.rendaro.rendaro.model.bro.VendorModel
import com.rendaro.rendaro.ui.bro.main.fragments.BroListDelegate
import com.rendaro.rendaro.ui.bro.main.fragments.BroListViewModel
import com.rendaro.rendaro.ui.bro.main.fragments.BroListViewModelFactory
import com.rendaro.rendaro.ui.bro.main.fragments.adapter.AlphabeticAdapter
import com.rendaro.rendaro.ui.bro.main.fragments.listIn
import com.rendaro.rendaro.ui.bro.main.main.BroMainActivity
import java.util.Locale

/**
 * Every store A-Z (as the server sorts them) with its follow switch, and a letter bar at the side
 * that jumps to the stores of a letter.
 */
class StoresFragment : Fragment(), BroListDelegate {
    /**
     * Non-null only while the view exists. Each callback reads it once and returns when it is
     * null.
     */
    var binding: FragmentStoresBinding? = null
    var viewModel: BroListViewModel? = null
    /**
     * Item 0 is always the header placeholder once data has arrived. Before that the list is
     * empty.
     */
    var vendors: List<VendorModel> = listOf()
    private var tryAgain: TryAgain? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = FragmentStoresBinding.inflate(inflater, container, false)
        binding = b
        b.toolbar.setTitle(getString(R.string.header_stores))
        // The brochures logo in place of the title: a tap on it opens the brochures home.
        b.toolbar.setHeadLogo(R.drawable.ic_aktuel_logo, R.drawable.ic_aktuel_logo_v2_dark)
        b.toolbar.showTitle(false)
        b.takip.text = getString(R.string.bro_follow_hint)
        b.recyclerView.layoutManager = LinearLayoutManager(context)
        // Pull to refresh runs the same request as the first load.
        b.swipeLayout.setOnRefreshListener { storesFavorites() }
        // letter is null when the touch ends, which hides the floating label.
        b.sectionSidebar.onSection = { letter ->
            b.sectionFloatingTv.text = letter
            b.sectionFloatingTv.visibility = if (letter == null) View.GONE else View.VISIBLE
            val index = vendors.indexOfFirst { it !== vendors[0] && letterOf(it) == letter }
            if (index > 0) (b.recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(index, 0)
        }
        tryAgain = AppHelper.createTryAgain(context, viewLifecycleOwner, object : TryListener {
            override fun tryAgain() = storesFavorites()
        }, "StoresFragment")
        // The same BroListViewModel as the brochure lists, built with the default service.
        viewModel = ViewModelProvider(this, BroListViewModelFactory())[BroListViewModel::class.java]
        viewModel?.delegate = this
        storesFavorites()
        return b.root
    }

    // Loads the stores again with their follow state.
    fun storesFavorites() {
        viewModel?.request("/bro/?a=brs", mapOf<String, Any>())
    }

    /**
     * Locale.ROOT keeps the upper-casing independent of the device language. A store with a null
     * name gets no letter.
     */
    private fun letterOf(vendor: VendorModel) = vendor.vendorName?.uppercase(Locale.ROOT)?.take(1)

    override fun showData(data: JsonElement) {
        val b = binding ?: return
        b.swipeLayout.isRefreshing = false
        // AlphabeticAdapter shows its header in place of item 0, so a placeholder goes first.
        vendors = listOf(VendorModel()) + data.listIn<VendorModel>("stores")
        // A new adapter is made for every reply. The cast requires the host to be BroMainActivity.
        b.recyclerView.adapter = AlphabeticAdapter(activity as BroMainActivity, vendors)
        // drop(1) leaves out the placeholder. distinct keeps the first-seen order, so the bar
        // follows the order of the server's list.
        b.sectionSidebar.sections = vendors.drop(1).mapNotNull { letterOf(it) }.distinct()
    }

    override fun requestError(e: Throwable, url: String) {
        // binding may already be null if the view is gone. The error is still handed to TryAgain.
        binding?.swipeLayout?.isRefreshing = false
        tryAgain?.showError(e, url)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view tree while the fragment itself may live on.
        binding = null
    }
}
