/*
 * Shows one brochure as a two-column grid of BroRow items. onCreate builds the bottom sheet, the
 * adapter, the grid and the retry helper, then calls load. load asks BroListViewModel for
 * "/bro/?a=brd" with the brochure id, and the view model answers through showData or requestError.
 * showData flattens the reply into an entrance row, each page followed by its clips, and the
 * store's and similar brochures under titles. The loaded detail also gives the bottom sheet its
 * share URL.
 */
package com.rendaro.rendaro.ui.bro.detail

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonElement
import com.rendaro.rendaro.R
import com.rendaro.rendaro.databinding.ActivityBrochureDetailBinding
import com.rendaro.rendaro.helper.AppHelper
import com.rendaro.rendaro.helper.TryAgain
import com.rendaro.rendaro.helper.tryAgain.TryListener
import com.rendaro.rendaro.model.bro.BrochureDetail
import com.rendaro.rendaro.ui.bro.main.fragments.BroListDelegate
import com.rendaro.rendaro.ui.bro.main.fragments.BroListViewModel
import com.rendaro.rendaro.ui.bro.main.fragments.BroListViewModelFactory
import com.rendaro.rendaro.ui.bro.main.fragments.adapter.BroRow
import com.rendaro.rendaro.ui.bro.main.fragments.adapter.BroRowsAdapter
import com.rendaro.rendaro.util.JsonCast

/**
 * A brochure (extra brochureId): its store with the follow switch, every page with the products
 * cut out of it (a tap opens the quick-view sheet), then the store's other brochures and similar
 * ones.
 */
class BrochureDetailActivity : AppCompatActivity(), BroListDelegate {
    lateinit var binding: ActivityBrochureDetailBinding
    lateinit var adapter: BroRowsAdapter
    var bottomSheet: BottomSheet? = null
    var viewModel: BroListViewModel? = null
    private var tryAgain: TryAgain? = null
    /**
     * If the extra is missing this stays 0, and the request is still sent with b = 0.
     */
    private var broId = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBrochureDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        broId = intent.getIntExtra("brochureId", 0)
        binding.toolbarBroDetail.setNavigationIcon(R.drawable.ic_toolbar_back_button)
        binding.toolbarBroDetail.setNavigationOnClickListener { finish() }
        bottomSheet = BottomSheet(this, binding.root, binding.requestOverlay, this)
        // A tapped grid item goes to the bottom sheet together with this brochure's id.
        adapter = BroRowsAdapter(this) { bottomSheet?.showBottomSheet(it, broId) }
        val recycler = RecyclerView(this)
        // The adapter's spanSizeLookup decides how many of the two columns each row takes.
        recycler.layoutManager = GridLayoutManager(this, 2).also { it.spanSizeLookup = adapter.spanSizeLookup }
        recycler.adapter = adapter
        binding.detailFragment.addView(recycler)
        // A retry repeats the same request through load.
        tryAgain = AppHelper.createTryAgain(this, this, object : TryListener {
            override fun tryAgain() = load()
        }, "BrochureDetailActivity")
        // The provider gives back the same view model after recreation, so the delegate is set
        // again on every onCreate to route callbacks to the current activity.
        viewModel = ViewModelProvider(this, BroListViewModelFactory())[BroListViewModel::class.java]
        viewModel?.delegate = this
        load()
    }

    fun load() {
        // The spinner shows on each load. Both showData and requestError hide it.
        binding.broDetailProgress.visibility = View.VISIBLE
        viewModel?.request("/bro/?a=brd", mapOf("b" to broId))
    }

    override fun showData(data: JsonElement) {
        binding.broDetailProgress.visibility = View.GONE
        // If the reply cannot be cast, the method returns quietly and the previous rows stay.
        val detail = JsonCast.castClass(data, BrochureDetail::class.java) ?: return
        // A negative errCode puts the server's message where the title goes and leaves the grid
        // unchanged.
        if (detail.errCode < 0) {
            binding.broDetailTitle.text = detail.message
            return
        }
        binding.toolbarBroDetail.title = detail.vendorName
        binding.broDetailTitle.text = detail.brochurName
        binding.broDetailSubtitle.text = detail.validityRange
        bottomSheet?.brochureShareUrl = detail.shareUrl ?: ""
        val rows = mutableListOf<BroRow>(BroRow.Entrance(detail))
        // For example, two pages with 3 and 0 clips give Entrance, PageImage, three ClipResult
        // rows and a second PageImage: six rows.
        detail.pages.orEmpty().forEach { page -> rows += listOf(BroRow.PageImage(page)) + page.clips.map { BroRow.ClipResult(it) } }
        // A section heading is added only when its list has items, so an empty list adds no stray
        // title.
        if (!detail.vdBrochures.isNullOrEmpty()) rows += listOf(BroRow.Title(getString(R.string.bro_store_brochures))) + detail.vdBrochures!!.map { BroRow.Bro(it) }
        if (!detail.otherBrochures.isNullOrEmpty()) rows += listOf(BroRow.Title(getString(R.string.bro_similar_brochures))) + detail.otherBrochures!!.map { BroRow.Bro(it) }
        // The whole row list is replaced, so every load rebuilds the grid from the reply.
        adapter.rows = rows
    }

    override fun requestError(e: Throwable, url: String) {
        binding.broDetailProgress.visibility = View.GONE
        tryAgain?.showError(e, url)
    }

    override fun onResume() {
        super.onResume()
        // Clears any progress the bottom sheet still shows when this screen comes back to the
        // front.
        bottomSheet?.hideProgress()
    }
}
