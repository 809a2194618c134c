package com.rendaro.rendaro.ui.category

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rendaro.rendaro.R
import com.rendaro.rendaro.components.fastfilter.FastFilterViewModel
import com.rendaro.rendaro.components.filtersort.BottomSheet
import com.rendaro.rendaro.components.filtersort.SearchBottomSheet
import com.rendaro.rendaro.components.filtersort.SortBottomSheet
import com.rendaro.rendaro.components.horizontalList.HorizontallyListViewModel
import com.rendaro.rendaro.components.horizontalList.HorizontallyListViewModelFactory
import com.rendaro.rendaro.components.multiplerecycler.MultipleViewAdapter
import com.rendaro.rendaro.components.toolbar.Toolbar
import com.rendaro.rendaro.databinding.MvFiltersortBinding
import com.rendaro.rendaro.databinding.MvHplBinding
import com.rendaro.rendaro.databinding.MvNoProductBinding
import android.widget.Toast
import com.rendaro.rendaro.model.Action
import com.rendaro.rendaro.model.CategoryResponse
import com.rendaro.rendaro.model.MiniHorizontalProductList
import com.rendaro.rendaro.model.ProductCell
import com.rendaro.rendaro.model.TopFilter
import com.rendaro.rendaro.ui.category.mv.product.MVProduct
import com.rendaro.rendaro.ui.category.mv.product.MVProductViewModel
import com.rendaro.rendaro.ui.category.mv.product.MvProductFactory
import com.rendaro.rendaro.ui.category.quick.QvProgress
import com.xwray.groupie.Section
import com.xwray.groupie.viewbinding.BindableItem

/**
 * A category ("c": action.code) or search ("q": action.phrase) result list: filter and sort
 * buttons with the fast-filter chips, product cells paged in as the list scrolls, and a filter
 * sheet over it - the full BottomSheet for a category, SearchBottomSheet for a search. Opened by
 * Router.openCategory / openSearchCategory with the Action under "action".
 */
class CategoryFragment : Fragment(), CategoryDelegate, SearchBottomSheet.SearchFilterAction {
    var action: Action = Action()
    var viewModel: CategoryViewModel? = null
    val adapter = MultipleViewAdapter()
    // The product rows; the adapter holds this one section.
    val section = Section()
    val qvProgress = QvProgress()
    var filterBar: MvFiltersortBinding? = null
    var toolbar: Toolbar? = null
    var bottomSheet: BottomSheet? = null
    var searchBottomSheet: SearchBottomSheet? = null
    var fastFilterViewModel: FastFilterViewModel? = null
    var loadedCount = 0
    var totalCount = 0
    var loading = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A copy: the given action is often the tapped cell's own object, which the list's paging,
        // filters and sort must leave as it was for the next tap.
        arguments?.getParcelable<Action>("action")?.let { action = it.copy() }
        if (action.pageNumber < 1) action.pageNumber = 1
        val ctx = inflater.context
        val root = FrameLayout(ctx)
        // Touches stop here so they do not reach the screen underneath.
        root.setOnTouchListener { _, _ -> true }
        root.setBackgroundColor(ContextCompat.getColor(ctx, R.color.white))
        val column = LinearLayout(ctx).apply { orientation = LinearLayout.VERTICAL }
        root.addView(column)
        // The list's title shows in a toolbar: its back button goes back, a tap on the title
        // scrolls the list to the top.
        toolbar = Toolbar(ctx, null)
        column.addView(toolbar)
        filterBar = MvFiltersortBinding.inflate(inflater, column, true)
        val recycler = RecyclerView(ctx)
        recycler.layoutManager = LinearLayoutManager(ctx)
        adapter.add(section)
        recycler.adapter = adapter
        column.addView(recycler, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        toolbar?.setBackListener(object : Toolbar.BackListener {
            override fun goBack() = requireActivity().onBackPressed()
        })
        toolbar?.topListener = object : Toolbar.BackTopListener {
            override fun scrollTop() = recycler.scrollToPosition(0)
        }
        recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val last = (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                if (last >= adapter.itemCount - 3) nextPage()
            }
        })
        // A search gets the search sheet (with "Tüm Ürünler"); a category the full sheet with typed prices.
        if (action.phrase.isNullOrEmpty()) {
            bottomSheet = BottomSheet(ctx, null).also { it.filterAction = this; root.addView(it) }
        } else {
            searchBottomSheet = SearchBottomSheet(ctx, null).also { it.filterAction = this; root.addView(it) }
        }
        filterBar?.filterSort?.onFilter = { openFilter() }
        filterBar?.filterSort?.onSort = { openSort() }
        viewModel = ViewModelProvider(this, CategoryViewFactory(this)).get(CategoryViewModel::class.java)
        load()
        return root
    }

    fun load() {
        loading = true
        viewModel?.getList(action)
    }

    /** Loads the next page while products are still missing from the list. */
    fun nextPage() {
        if (loading || loadedCount >= totalCount) return
        action.pageNumber++
        load()
    }

    override fun showList(response: CategoryResponse, pageNumber: Int) {
        loading = false
        val pl = response.pl ?: return
        if (pageNumber == 1) {
            section.clear()
            loadedCount = 0
            toolbar?.setTitle(response.title)
            toolbar?.showTitle(true)
            bottomSheet?.init(pl, action)
            searchBottomSheet?.let { if (it.isInited) it.dataChanged(pl, action) else it.init(pl, action) }
            fastFilterViewModel = FastFilterViewModel(pl.topFilters)
            filterBar?.fastFilterView?.setData(fastFilterViewModel, "filterSort")
            filterBar?.filterSort?.setSortLabel(SORTS.firstOrNull { it.first == action.sort }?.second)
        }
        // The category's small rows ("En Ucuz …") head the first page.
        if (pageNumber == 1 && pl.hpl.isNotEmpty()) section.add(HplItem(pl.hpl))
        totalCount = pl.countOfProduct
        loadedCount += pl.products.size
        pl.products.forEach { product ->
            val cell = ProductCell(product, qvProgress, null)
            val cellModel = MvProductFactory(cell).create(MVProductViewModel::class.java)
            section.add(MVProduct(product.code!!, cellModel, viewLifecycleOwner))
        }
        if (pageNumber == 1 && pl.products.isEmpty()) section.add(NoProductItem())
    }

    override fun requestError(throwable: Throwable, errorUrl: String) {
        loading = false
        // A failed next page is asked for again on the next scroll.
        if (action.pageNumber > 1) action.pageNumber--
        if (view == null) return
        bottomSheet?.setProgress(false)
        // The failure is told in a toast.
        Toast.makeText(requireContext(), R.string.list_error, Toast.LENGTH_SHORT).show()
    }

    private fun reload() {
        action.pageNumber = 1
        load()
    }

    override fun setCategory(action: Action?) {
        action?.let { this.action = it }
        reload()
    }

    override fun setFilter(code: String) {
        action.filter = code
        reload()
    }

    override fun setSearch(action: Action?) {
        this.action = Action().apply { type = "q"; phrase = action?.phrase ?: "" }
        reload()
    }

    override fun setPriceFilter(p1: String, p2: String) {
        action.p1 = p1
        action.p2 = p2
        reload()
    }

    override fun bottomControl(control: Boolean?) {}

    /** The whole filter sheet (filter button, "Tüm Filtreler" chip). */
    fun openFilter() {
        bottomSheet?.show()
        searchBottomSheet?.show()
    }

    /**
     * A fast-filter chip: a value chip toggles its code in the filter; a group chip ("Satıcı",
     * "Marka") opens that group of the sheet.
     */
    fun fastFilter(topFilter: TopFilter) {
        val code = topFilter.code?.toString().orEmpty()
        if (code.isNotEmpty()) {
            val codes = action.filter.orEmpty().split(",").filter { it.isNotEmpty() }.toMutableList()
            if (!codes.remove(code)) codes.add(code)
            setFilter(codes.joinToString(","))
        } else if (searchBottomSheet != null && !topFilter.groupName.isNullOrEmpty()) {
            searchBottomSheet?.showOne(topFilter.groupName!!)
        } else {
            openFilter()
        }
    }

    fun openSort() {
        SortBottomSheet(SORTS, action.sort) { code ->
            action.sort = code
            reload()
        }.show(childFragmentManager, "sort")
    }

    /** Closes an open filter or sort sheet; false when back was used up that way. */
    fun onBackFragmentController(): Boolean {
        val sheet = bottomSheet?.takeIf { it.visibility == View.VISIBLE } ?: searchBottomSheet?.takeIf { it.visibility == View.VISIBLE }
        bottomSheet?.close()
        searchBottomSheet?.takeIf { it.visibility == View.VISIBLE }?.close()
        // The sort sheet is a dialog of this screen; an open one is dismissed too.
        val sort = (childFragmentManager.findFragmentByTag("sort") as? SortBottomSheet)?.also { it.dismiss() }
        return sheet == null && sort == null
    }

    /** The row shown when nothing matches. */
    class NoProductItem : BindableItem<MvNoProductBinding>() {
        override fun getLayout() = R.layout.mv_no_product
        override fun initializeViewBinding(view: View) = MvNoProductBinding.bind(view)
        override fun bind(viewBinding: MvNoProductBinding, position: Int) {
            viewBinding.noFound.setText(R.string.list_empty)
            viewBinding.seeAll.visibility = View.GONE
            viewBinding.seeAllIcon.visibility = View.GONE
        }
    }

    /** The small product rows of a category (mv_hpl), built by the home's row factory. */
    class HplItem(private val hpls: List<MiniHorizontalProductList>) : BindableItem<MvHplBinding>() {
        override fun getLayout() = R.layout.mv_hpl
        override fun initializeViewBinding(view: View) = MvHplBinding.bind(view)
        override fun bind(viewBinding: MvHplBinding, position: Int) {
            viewBinding.horizontalList.createViewForCat(
                HorizontallyListViewModelFactory(miniHpls = hpls).create(HorizontallyListViewModel::class.java))
        }
    }

    companion object {
        /** The server's sort codes with their labels. */
        val SORTS = listOf("1" to "Önerilen", "2" to "En düşük fiyat", "3" to "En yüksek fiyat",
            "4" to "En yüksek puan", "5" to "Fiyatı en çok düşenler")
    }
}
