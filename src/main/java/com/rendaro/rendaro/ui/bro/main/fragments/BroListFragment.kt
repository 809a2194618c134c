package com.rendaro.rendaro.ui.bro.main.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.gson.JsonElement
import com.rendaro.rendaro.R
import com.rendaro.rendaro.helper.AppHelper
import com.rendaro.rendaro.helper.TryAgain
import com.rendaro.rendaro.helper.tryAgain.TryListener
import com.rendaro.rendaro.ui.bro.detail.BottomSheet
import com.rendaro.rendaro.ui.bro.main.fragments.adapter.BroRow
import com.rendaro.rendaro.ui.bro.main.fragments.adapter.BroRowsAdapter

/**
 * Base of the brochure list screens (catalogues, clips, a store's brochures, search): a
 * pull-to-refresh grid of rows (fragment_bro_list) over the clip quick-view sheet. Subclasses
 * send their request in load() and turn the reply into rows.
 */
abstract class BroListFragment(private val factory: BroListViewModelFactory? = null) : Fragment(), BroListDelegate {
    lateinit var adapter: BroRowsAdapter
    lateinit var recyclerView: RecyclerView
    lateinit var swipeLayout: SwipeRefreshLayout
    var viewModel: BroListViewModel? = null
    var bottomSheet: BottomSheet? = null
    private var tryAgain: TryAgain? = null

    abstract fun load()

    abstract fun rows(data: JsonElement): List<BroRow>

    // A view above the list (the search box), if any
    open fun topView(): View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_bro_list, container, false)
        recyclerView = root.findViewById(R.id.broListRecycler)
        swipeLayout = root.findViewById(R.id.broListSwipe)
        topView()?.let { root.findViewById<FrameLayout>(R.id.broListTop).addView(it) }
        bottomSheet = BottomSheet(requireContext(), root, root.findViewById(R.id.broListOverlay), viewLifecycleOwner)
        // The sheet shares the clip as a link into its brochure
        adapter = BroRowsAdapter(requireActivity()) {
            bottomSheet?.brochureShareUrl = it.shareUrl.orEmpty()
            bottomSheet?.showBottomSheet(it, it.brochureId)
        }
        recyclerView.layoutManager = GridLayoutManager(context, 2).also { it.spanSizeLookup = adapter.spanSizeLookup }
        recyclerView.adapter = adapter
        swipeLayout.setOnRefreshListener { load() }
        tryAgain = AppHelper.createTryAgain(context, viewLifecycleOwner, object : TryListener {
            override fun tryAgain() = load()
        }, javaClass.simpleName)
        viewModel = ViewModelProvider(this, factory ?: BroListViewModelFactory())[BroListViewModel::class.java]
        viewModel?.delegate = this
        // The kept reply shows at once; the list is asked for again all the same (follows may have changed).
        viewModel?.data?.let { adapter.rows = rows(it) }
        load()
        return root
    }

    override fun showData(data: JsonElement) {
        if (view == null) return
        swipeLayout.isRefreshing = false
        adapter.rows = rows(data)
    }

    override fun requestError(e: Throwable, url: String) {
        if (view == null) return
        swipeLayout.isRefreshing = false
        tryAgain?.showError(e, url)
    }

    override fun onResume() {
        super.onResume()
        bottomSheet?.hideProgress()
    }

    fun smoothScroll() {
        if (view != null) recyclerView.smoothScrollToPosition(0)
    }
}
