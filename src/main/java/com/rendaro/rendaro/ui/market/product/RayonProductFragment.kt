/*
 * Shows one market category as a three-column product grid with section headers, and keeps a tab
 * strip of section titles in step with scrolling. Loading starts in onResume through the view
 * model, which is built with this fragment as its RayonProductDelegate; results arrive in
 * createMarketRayonProduct, which flattens the groups into allProductsInOneTab and rebuilds the
 * tabs. Basket changes go from productAddDelete to the view model's addDeleteMarket, and the
 * outcome comes back in createMarketRayonList. That outcome updates the toolbar, the open bottom
 * sheet and the adapter row, or starts a login that replays the request. initialize must run
 * before the first onResume, and onViewCreated must create the adapter before any data arrives.
 */
package com.rendaro.rendaro.ui.market.product

import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.rendaro.rendaro.R
import com.rendaro.rendaro.databinding.FragmentMarketRayonProductBinding
import com.rendaro.rendaro.helper.AppHelper
import com.rendaro.rendaro.helper.MarketRouter
import com.rendaro.rendaro.helper.Router
import com.rendaro.rendaro.helper.TryAgain
import com.rendaro.rendaro.helper.tryAgain.TryListener
import com.rendaro.rendaro.model.Action
import com.rendaro.rendaro.model.MarketCategoryProducts
import com.rendaro.rendaro.model.MarketProduct
import com.rendaro.rendaro.model.MarketRayonList
import com.rendaro.rendaro.model.MarketRayonProduct
import com.rendaro.rendaro.ui.market.MarketActivity
import com.rendaro.rendaro.ui.market.MarketReplayRequest
import com.rendaro.rendaro.ui.market.ProductHashMapCodeCount
import com.rendaro.rendaro.ui.market.RayonProductDelegate
import com.rendaro.rendaro.ui.market.UpdateToolbarListener
import com.rendaro.rendaro.ui.market.adapter.MarketProductClickInterface
import com.rendaro.rendaro.ui.market.marketlist.BottomSheetClose
import com.rendaro.rendaro.ui.market.productdetail.PDBottomSheetFragment
import com.rendaro.rendaro.ui.market.productdetail.ProductDetailBottomSheetEvents
import com.rendaro.rendaro.ui.market.rayon.MarketRayonFragment
import com.rendaro.rendaro.ui.profile.login.UserSingleton
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.google.android.material.tabs.TabLayout

class RayonProductFragment : Fragment(), MarketProductClickInterface, MarketClear,
    BottomSheetClose, RayonProductDelegate {
    /**
     * Category code of the last completed product load, copied from the view model; onResume
     * reloads this code when the login state has changed.
     */
    private var oldCategoryCode: String? = ""
    /**
     * A non-zero value makes the next onResume load this category and then reset it to 0, so 0
     * means the first load has already been requested.
     */
    var categoryCode: Int? = null
    var binding: FragmentMarketRayonProductBinding? = null
    var tryAgain: TryAgain? = null
    var skeleton: SkeletonScreen? = null
    var viewModel: RayonProductViewModel? = null
    private var skeletonView: View? = null
    var updateToolbarListener: UpdateToolbarListener? = null
    private var productDetailBottomSheetEvents: ProductDetailBottomSheetEvents? = null

    private var showBottomSheetFragment: PDBottomSheetFragment? = null
    var marketProduct: MarketProduct? = null
    var position = 0
    /**
     * Login state as last seen by this fragment; onResume compares it with the current state to
     * decide whether to reload.
     */
    var loginControl = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        loginControl = UserSingleton.getInstance().isLogin
        binding = FragmentMarketRayonProductBinding.inflate(inflater, container, false)
        // The factory receives this fragment, which implements RayonProductDelegate and receives
        // the load and basket callbacks below.
        val options = RayonProductViewModelFactory(this)
        viewModel = ViewModelProvider(this, options)[RayonProductViewModel::class.java]
        return binding!!.root
    }

    var productTab: TabLayout? = null
    var productRecycler: RecyclerView? = null

    /**
     * Runs at construction, before any view exists, so MarketRouter knows this fragment even while
     * it is not yet attached.
     */
    init {
        MarketRouter.setMarketFragmentClass(RayonProductFragment::class.java)
        MarketRouter.setMarketFragment(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        basketVendorImageList = mutableListOf()
        productTab = binding!!.productTab
        productRecycler = binding!!.productRecycler
        // Shared with the adapter so that a product tap can open the detail sheet; the same sheet
        // instance later receives basket results in createMarketRayonList.
        productDetailBottomSheetEvents = object : ProductDetailBottomSheetEvents {
            override fun show(product: MarketProduct?, pos: Int) {
                // Ignores the tap while a sheet is already showing, so repeated taps open only one
                // sheet.
                if (showBottomSheetFragment != null && showBottomSheetFragment!!.showsDialog) {
                    return
                }
                showBottomSheetFragment = PDBottomSheetFragment()
                showBottomSheetFragment?.initialize(
                    this@RayonProductFragment,
                    product,
                    this@RayonProductFragment,
                    pos
                )
                showBottomSheetFragment!!.show(
                    requireActivity().supportFragmentManager,
                    "pd_bottom_sheet"
                )
            }
        }
        // The skeleton must be shown before uiOperations attaches the adapter;
        // separateTitlesAndProducts hides it when the first data arrives.
        skeletonView = binding!!.skeletonHolder
        createSkeleton()
        uiOperations()
        createTryAgain()
        AppHelper.analytics(
            requireContext(),
            getString(R.string.market_view_product_list),
            "RayonProductFragment"
        )
    }

    fun createSkeleton() {
        skeleton = Skeleton.bind(skeletonView)
            .shimmer(true)
            .angle(10)
            .duration(800)
            .load(R.layout.skeleton_market_product)
            .show()
    }

    /**
     * Must be called before the fragment resumes; otherwise the first onResume has no category to
     * load.
     */
    fun initialize(categoryCode: Int, updateToolbarListener: UpdateToolbarListener) {
        this.categoryCode = categoryCode
        this.updateToolbarListener = updateToolbarListener
    }

    fun createTryAgain() {
        tryAgain = AppHelper.createTryAgain(context, this, object : TryListener {
            override fun tryAgain() {
                // Retries with the current categoryCode, which is 0 once onResume has started the
                // first load.
                viewModel?.getData(categoryCode.toString(), false)
            }
        }, "RayonProductFragment")
    }

    /**
     * Flattens the groups into one list: each group adds a header entry followed by one entry per
     * product. For example, group A with two products and group B with one give [A header, A p1, A
     * p2, B header, B p1], five entries. The skeleton is hidden only on the first call, because it
     * is set to null afterwards.
     */
    private fun separateTitlesAndProducts(marketRayonProductList: List<MarketRayonProduct>?) {
        if (skeleton != null) {
            skeleton!!.hide()
            skeleton = null
            skeletonView!!.visibility = View.GONE
        }
        // Replaces the list object, so the adapter still holds the old one until initSubTab passes
        // it the new one.
        allProductsInOneTab = mutableListOf()
        marketRayonProductList?.let {
            for (i in marketRayonProductList.indices) {
                marketRayonProductList[i].productName?.let { productName ->
                    tabList.add(TabForRecycler(productName, false))
                }
                allProductsInOneTab.add(
                    MarketCategoryProducts(
                        marketRayonProductList[i].productName,
                        null,
                        true
                    )
                )
                // A group whose marketProductList is null throws here.
                for (j in marketRayonProductList[i].marketProductList!!.indices) {
                    allProductsInOneTab.add(
                        MarketCategoryProducts(
                            marketRayonProductList[i].productName,
                            marketRayonProductList[i].marketProductList!![j],
                            false
                        )
                    )
                }
            }
        }
    }

    /**
     * Creates the adapter with the list as it is now, which is still empty because data arrives
     * later through createMarketRayonProduct.
     */
    private fun uiOperations() {
        adapter = ProductTabRecyclerAdapter(
            allProductsInOneTab,
            this,
            productDetailBottomSheetEvents,
            this
        )
        gridLayoutManager = GridLayoutManager(context, 3)

        // headers span the full row, products take one column
        gridLayoutManager!!.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // View type 0 is a header and fills all three columns; type 1 is a product and
                // takes one. The five-entry example gives a row for A, a row with two products, a
                // row for B and a row with one product.
                return when (adapter!!.getItemViewType(position)) {
                    0 -> 3
                    1 -> 1
                    else -> -1
                }
            }
        }
        productRecycler!!.layoutManager = gridLayoutManager
        productRecycler!!.adapter = adapter
    }

    /**
     * Builds one tab per header entry, using the header's productName as the tab text; the tab
     * listener and findAndSelectScrolledTab match entries to tabs by that text.
     */
    private fun initSubTab(categoryProductList: List<MarketCategoryProducts>?) {
        subTabs = mutableListOf()
        productTab?.removeAllTabs()
        categoryProductList?.forEach {
            if (it.isHeader) {
                val subTab = productTab?.newTab()?.setText(it.productName)!!
                subTabs.add(subTab)
                productTab?.addTab(subTab)
            }
        }
        // Selects the first tab after a 50 ms delay rather than immediately, after the tabs have
        // been added.
        if (this.productTab!!.tabCount > 0) {
            Handler(Looper.getMainLooper()).postDelayed({
                productTab!!.getTabAt(0)!!.select()
            }, 50)
        }
        // Listeners of an earlier load are dropped first, so only one of each runs.
        productTab!!.clearOnTabSelectedListeners()
        productRecycler?.clearOnScrollListeners()
        // A selection caused by scrolling only restyles the tab. A user's selection also scrolls
        // the grid, so that the matching header sits at the top; the cast works because
        // GridLayoutManager extends LinearLayoutManager.
        productTab!!.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                try {
                    // Relies on the TabLayout's first child holding the tab views, with the title
                    // TextView at index 1 inside each tab.
                    val v = (productTab!!.getChildAt(0) as ViewGroup)
                        .getChildAt(tab.position)
                    val tabTextView = (v as LinearLayout).getChildAt(1) as TextView
                    tabTextView.textSize = 13f
                    tabTextView.setTypeface(tabTextView.typeface, Typeface.BOLD)
                    // The scroll listener sets scrollFlag before selecting a tab, so this return
                    // stops the grid from being scrolled back to the header.
                    if (scrollFlag) {
                        scrollFlag = false
                        return
                    }
                    var flag: Boolean
                    for (i in 0 until allProductsInOneTab.size) {
                        flag = allProductsInOneTab[i].isHeader
                        if (flag) {
                            if (allProductsInOneTab[i].productName == tab.text.toString()) {
                                (productRecycler!!.layoutManager as LinearLayoutManager)
                                    .scrollToPositionWithOffset(i, 0)
                                return
                            }
                        }
                    }
                } catch (e: Exception) {
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                val view = (productTab!!.getChildAt(0) as ViewGroup)
                    .getChildAt(tab.position)
                val tabTextView = (view as LinearLayout).getChildAt(1) as TextView
                tabTextView.textSize = 13f
                tabTextView.setTypeface(null, Typeface.NORMAL)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
        // When the scroll state changes, the group of the first visible entry becomes the selected
        // tab. At the very bottom, the group of the last visible entry is selected instead,
        // because a short final group may never reach the top. Example: if B has a single product,
        // B is selected only once the list can no longer scroll down.
        productRecycler?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (allProductsInOneTab.isNotEmpty()) {
                    val start =
                        allProductsInOneTab[gridLayoutManager!!.findFirstVisibleItemPosition()]
                    val last =
                        allProductsInOneTab[gridLayoutManager!!.findLastVisibleItemPosition()]
                    if (lastTab != start.productName) {
                        scrollFlag = true
                        // Clears the flag after 50 ms, so it cannot hold back a later tap by the
                        // user.
                        Handler(Looper.getMainLooper()).postDelayed({
                            scrollFlag = false
                        }, 50)
                        findAndSelectScrolledTab(start.productName)
                        lastTab = start.productName
                    }
                    if (lastTab != last.productName && !productRecycler!!.canScrollVertically(1)) {
                        scrollFlag = true
                        Handler(Looper.getMainLooper()).postDelayed({
                            scrollFlag = false
                        }, 50)
                        findAndSelectScrolledTab(last.productName)
                        lastTab = last.productName
                    }
                }
            }
        })
        // Gives the adapter the list object that separateTitlesAndProducts just created.
        adapter?.apply {
            setProductList(allProductsInOneTab)
            notifyDataSetChanged()
        }
    }

    /**
     * Selects the first tab whose text equals the title; if two sections share a title, only the
     * first can be selected.
     */
    fun findAndSelectScrolledTab(tabTitle: String?) {
        for (tab in subTabs) {
            if (tab.text == tabTitle) {
                tab.select()
                break
            }
        }
    }

    /**
     * Handles three cases. If categoryCode is non-zero, it loads that category and sets the code
     * to 0. If it is 0 and the login state has changed, it reloads oldCategoryCode. Otherwise it
     * redraws the current list so that counts changed elsewhere appear.
     */
    override fun onResume() {
        super.onResume()
        // Fallback without the factory, so a view model created here has no delegate passed to it
        // by this fragment.
        if (viewModel == null) {
            viewModel = ViewModelProvider(this)[RayonProductViewModel::class.java]
        }
        if (marketProduct != null) {
            // After a basket action, a login records the new state here first. For example,
            // loginControl false, a stored marketProduct and the user now logged in give
            // loginControl true, so the reload branch below does not run and the list is only
            // redrawn.
            if (loginControl != UserSingleton.getInstance().isLogin && UserSingleton.getInstance().isLogin) {
                loginControl = UserSingleton.getInstance().isLogin
            }
        }
        if (categoryCode != null && categoryCode == 0) {
            if (loginControl != UserSingleton.getInstance().isLogin) {
                viewModel!!.getData(oldCategoryCode, false)
                loginControl = UserSingleton.getInstance().isLogin
            } else {
                adapter!!.setProductList(allProductsInOneTab)
                adapter!!.notifyDataSetChanged()
            }
        } else {
            viewModel!!.getData(categoryCode.toString(), false)
            categoryCode = 0
        }
    }

    fun getMarketProductInterface(): MarketProductClickInterface {
        return this
    }

    /**
     * Last operation passed to productAddDelete.
     */
    var operation = ""

    /**
     * productlist
     * */
    @JvmField
    var allProductsInOneTab: MutableList<MarketCategoryProducts> = mutableListOf()
    var adapter: ProductTabRecyclerAdapter? = null
    var gridLayoutManager: GridLayoutManager? = null
    private var subTabs: MutableList<TabLayout.Tab> = mutableListOf()
    private var tabList: MutableList<TabForRecycler> = mutableListOf()
    /**
     * Shared by the scroll listener and the tab listener: true only while a tab selection caused
     * by scrolling is being handled.
     */
    var scrollFlag = false
    /**
     * Header name of the tab most recently selected by the scroll listener; a new selection is
     * made only when the visible group differs from it.
     */
    var lastTab: String? = ""
    private var basketVendorImageList: MutableList<String> = mutableListOf()
    /**
     * Allows only one basket request at a time: productAddDelete sets it to false, and
     * createMarketRayonList sets it back to true.
     */
    @JvmField
    var isActionable = true // check is request ended or not

    /**
     * Copies the counts stored in ProductHashMapCodeCount into matching product entries, skipping
     * headers and products without a stored count, then redraws. Does nothing until the adapter
     * exists.
     */
    private fun updateMarketProductList() {
        if (adapter != null) {
            for (marketCategoryProducts in allProductsInOneTab) {
                if (marketCategoryProducts.isHeader) {
                    continue
                }
                if (ProductHashMapCodeCount.getEqualsProduct(marketCategoryProducts.marketProduct!!.productCode!!)) {
                    marketCategoryProducts.marketProduct!!.boxCount =
                        ProductHashMapCodeCount.getProductCount(marketCategoryProducts.marketProduct!!.productCode!!)
                }
            }
            adapter?.apply {
                setProductList(allProductsInOneTab)
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Collects image URLs for basket vendors whose isLogo is null or empty, and copies the basket
     * totals into the shared MarketRayonFragment.marketRayonList. It then pushes price, count and
     * images to the toolbar.
     */
    private fun updateBasketProduct(marketRayonList: MarketRayonList?) {
        basketVendorImageList.clear()

        if (marketRayonList != null) {
            if (marketRayonList.marketInit != null && marketRayonList.marketInit!!.marketBasketProductList != null) {
                for (marketBasketProduct in marketRayonList.marketInit!!.marketBasketProductList!!) {
                    // Destructuring takes the first and third components of the basket product,
                    // which are the vendor code and the logo field.
                    val (vendorCode, _, isLogo) = marketBasketProduct
                    if (isLogo.isNullOrEmpty()) {
                        basketVendorImageList.add(
                            AppHelper.getMarketVendorImageUrl(
                                vendorCode!!
                            )
                        )
                    }
                }
                // The shared marketInit is replaced only when the response includes a basket
                // product list; the totals below are copied in either case.
                MarketRayonFragment.marketRayonList?.marketInit = marketRayonList.marketInit
            }
            MarketRayonFragment.marketRayonList?.count = marketRayonList.count
            MarketRayonFragment.marketRayonList?.price = marketRayonList.price
            MarketRayonFragment.marketRayonList?.countOfBasketsFull =
                marketRayonList.countOfBasketsFull
            MarketRayonFragment.marketRayonList?.hasBadge = marketRayonList.hasBadge
            MarketRayonFragment.marketRayonList?.hasShipprice = marketRayonList.hasShipprice

            // A null or empty price is shown as "0,00 TL", and a null count as 0.
            updateToolbarListener?.updateToolbar(
                if (marketRayonList.price.isNullOrEmpty())
                    "0,00 TL" else marketRayonList.price,
                marketRayonList.count ?: 0,
                basketVendorImageList
            )
        } else {
            updateToolbarListener?.updateToolbar("0,00 TL", 0, basketVendorImageList)
        }
    }

    fun getClear(): MarketClear {
        return this
    }

    /**
     * Called when the market is cleared elsewhere; it re-reads the stored counts into the list.
     */
    override fun clearItem() {
        updateMarketProductList()
    }

    /**
     * Passes the error to the retry view; a null url throws here.
     */
    override fun requestError(e: Throwable, url: String?) {
        tryAgain?.showError(e, url!!)
    }

    /**
     * Records the loaded code first, so that onResume reloads the same category after a login
     * change.
     */
    override fun createMarketRayonProduct(marketRayonProductList: List<MarketRayonProduct>?) {
        oldCategoryCode = viewModel!!.code
        separateTitlesAndProducts(marketRayonProductList)
        initSubTab(allProductsInOneTab)
    }

    /**
     * An r of 0 or more means success. A negative r is a failure, and -2 additionally means the
     * user must log in. Both paths end by allowing the next basket request.
     */
    override fun createMarketRayonList(marketRayonList: MarketRayonList?) { //basket add and delete
        if (marketRayonList!!.r!! >= 0) {
            updateBasketProduct(marketRayonList)
            // While the detail sheet is open, the new count and any message go to the sheet;
            // otherwise the message goes to MarketActivity, shown for 3000 ms in both cases.
            if (showBottomSheetFragment != null && showBottomSheetFragment!!.showsDialog) {
                showBottomSheetFragment!!.marketProductCount =
                    marketRayonList.productCount ?: 0
                if (marketRayonList.marketInit != null && marketRayonList.marketInit!!.message != null &&
                    marketRayonList.marketInit!!.message!!.isNotEmpty()
                ) {
                    showBottomSheetFragment!!.fragmentPDBottomSheetBinding!!.marketMessage.showMessage(
                        requireActivity().supportFragmentManager,
                        marketRayonList.marketInit!!.message,
                        3000,
                        true
                    )
                }
            } else if (marketRayonList.marketInit != null && marketRayonList.marketInit!!.message != null &&
                marketRayonList.marketInit!!.message!!.isNotEmpty()
            ) {
                (activity as MarketActivity?)!!.showMessageFragment(
                    marketRayonList.marketInit!!.message,
                    3000,
                    true
                )
            }
            // Copies the product stored by productAddDelete, with its count replaced by the
            // returned productCount (0 when absent), and updates only the row at the stored
            // position.
            val product = MarketProduct(
                marketProduct?.productCode,
                marketProduct?.productName,
                marketProduct?.productImage,
                marketProduct?.productMinPrice,
                marketProduct?.productMaxPrice,
                if (marketRayonList.productCount != null) marketRayonList.productCount!! else 0,
                marketProduct?.priceCount
            )
            adapter!!.setMarketItemUpdate(product, position)
        } else {
            // Shows the server's message for any failure, if one was sent.
            if (marketRayonList.m != null && marketRayonList.m!!.isNotEmpty()) {
                Toast.makeText(
                    activity,
                    marketRayonList.m,
                    Toast.LENGTH_SHORT
                ).show()
            }
            // Closes the sheet, then after 1000 ms opens the main activity with a login action.
            // The action carries the product, its code, position and operationPar, so the basket
            // request can be repeated after login. The isAdded check skips this if the fragment
            // was removed during the delay.
            if (marketRayonList.r != null && marketRayonList.r == -2) {
                if (showBottomSheetFragment != null && showBottomSheetFragment!!.showsDialog) {
                    showBottomSheetFragment!!.dismiss()
                }
                val self = this
                // the user has to log in; replay the request afterwards
                Handler(Looper.getMainLooper()).postDelayed({
                    if (self.isAdded && self.marketProduct?.productCode != null) {
                        val bundle = Bundle()
                        val request = MarketReplayRequest(
                            marketProduct!!,
                            marketProduct!!.productCode!!,
                            position,
                            viewModel!!.operationPar
                        )
                        val action =
                            Action("login", null, null, null, null, null, null, null, null, "fd", replayIntent = request)
                        bundle.putParcelable("action", action)
                        Router.openMainActivityWithAction(requireActivity(), bundle)
                    }
                }, 1000)
            }
        }
        isActionable = true // set request is finished.
    }

    /**
     * Ignored while an earlier request is still running. A null operation stores the product and
     * position but sends nothing and leaves isActionable true; a missing product code is sent as
     * 0.
     */
    override fun productAddDelete(marketProduct: MarketProduct?, operation: String?, position: Int) {
        if (isActionable) {
            this.marketProduct = marketProduct
            this.position = position
            if (operation != null) {
                this.operation = operation
            }
            if (operation != null) {
                isActionable = false
                viewModel?.addDeleteMarket(
                    marketProduct?.productCode ?: 0,
                    operation,
                    false
                )
            }
        }
    }

    /**
     * When the detail sheet closes, counts from ProductHashMapCodeCount are applied to the list,
     * and the toolbar is updated from the sheet's basket result.
     */
    override fun bottomSheetClose(marketRayonList: MarketRayonList?) {
        updateMarketProductList()
        updateBasketProduct(marketRayonList)
    }
}
