/*
 * Runs a market product search screen. Typed text is debounced and sent to the view model, which
 * reports back through createMarketProductList with results, createMarketRayonList after a basket
 * add or delete, and requestError on failure. An add/delete click records the product and its grid
 * position, so the later basket reply can rebuild that one cell and refresh the product detail
 * sheet if it is open. Basket totals are copied into the static
 * MarketRayonFragment.marketRayonList and pushed to the toolbar and the activity badge. The
 * trimmed phrase is the shared gate: callbacks that arrive while it is empty only clear the list.
 */
package com.rendaro.rendaro.ui.market.search

import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.rendaro.rendaro.R
import com.rendaro.rendaro.databinding.FragmentMarketSearchBinding
import com.rendaro.rendaro.helper.AppHelper
import com.rendaro.rendaro.helper.MarketRouter
import com.rendaro.rendaro.helper.Router
import com.rendaro.rendaro.helper.TryAgain
import com.rendaro.rendaro.helper.tryAgain.TryListener
import com.rendaro.rendaro.model.Action
import com.rendaro.rendaro.model.MarketProduct
import com.rendaro.rendaro.model.MarketRayonList
import com.rendaro.rendaro.ui.market.MarketActivity
import com.rendaro.rendaro.ui.market.MarketReplayRequest
import com.rendaro.rendaro.ui.market.ProductHashMapCodeCount
import com.rendaro.rendaro.ui.market.UpdateToolbarListener
import com.rendaro.rendaro.ui.market.adapter.MarketLocalSearchAdapter
import com.rendaro.rendaro.ui.market.adapter.MarketProductAdapter
import com.rendaro.rendaro.ui.market.adapter.MarketProductClickInterface
import com.rendaro.rendaro.ui.market.marketlist.BottomSheetClose
import com.rendaro.rendaro.ui.market.productdetail.PDBottomSheetFragment
import com.rendaro.rendaro.ui.market.productdetail.ProductDetailBottomSheetEvents
import com.rendaro.rendaro.ui.market.rayon.MarketRayonFragment
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent

/**
 * The view model factory is given this instance, and results come back through the
 * MarketSearchDelegate overrides; the product detail sheet calls bottomSheetClose when it closes.
 */
class MarketSearchFragment : Fragment(), BottomSheetClose, MarketSearchDelegate {

    var viewModel: MarketSearchViewModel? = null
    @JvmField
    var binding: FragmentMarketSearchBinding? = null
    private var productAdapter: MarketProductAdapter? = null
    var marketProductInterface: MarketProductClickInterface? = null
    private var productDetailBottomSheetEvents: ProductDetailBottomSheetEvents? = null
    /**
     * Loaded from resources in onCreateView before initLayout copies it into localSearchList, so
     * it must be set before initLayout runs.
     */
    private lateinit var localSearchArray: Array<String>
    private var localSearchList: MutableList<String>? = null
    /**
     * The debounce handler and its single runnable instance; the same runnable must be removed and
     * reposted so that only one search is pending.
     */
    var handler: Handler? = null
    var myRunnable: Runnable? = null
    /**
     * Trimmed text of the search field, set in afterTextChanged; searches, refresh, the onResume
     * re-search and both delegate callbacks check it.
     */
    var phrase: String = ""
    private var localSearchAdapter: MarketLocalSearchAdapter? = null
    var marketRayonList: MarketRayonList? = null
    private var operationSearch: String = ""
    /**
     * showKeyboard forces the soft keyboard only while this is false.
     */
    private var keyboardState = false

    /**
     * Product and adapter position from the last add/delete click; createMarketRayonList uses them
     * to rebuild that grid cell and to build the replay request.
     */
    private var marketProductSearch: MarketProduct? = null
    private var positionSearch = 0
    private var vendorImageList: MutableList<String>? = ArrayList()
    /**
     * Cleared and refilled in place, then the adapter is notified, rather than being replaced with
     * a new list.
     */
    private var marketProductList: MutableList<MarketProduct> = ArrayList()
    var gridLayoutManager: GridLayoutManager? = null
    var updateToolbarListener: UpdateToolbarListener? = null
    /**
     * The product detail sheet currently shown; showsDialog is checked to avoid opening a second
     * one and to forward basket replies to it.
     */
    private var showBottomSheetFragment: PDBottomSheetFragment? = null
    var tryAgain: TryAgain? = null
    /**
     * Holds the fragment arguments; the login path later writes an "action" entry into it, so that
     * path needs it to be non-null.
     */
    var bundle: Bundle? = null
    var searchText = ""



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = FragmentMarketSearchBinding.inflate(inflater, container, false)
        val factory = MarketSearchViewModelFactory(this)
        viewModel = ViewModelProvider(this, factory)[MarketSearchViewModel::class.java]

        vendorImageList = ArrayList()

        // Must come before initLayout, which reads this lateinit array.
        localSearchArray = resources.getStringArray(R.array.local_search_array)

        initLayout()


        return binding?.root
    }


    private fun initLayout() {
        // Up to API 23 the market_logo drawables are used, and above that the ic_market_logo
        // versions.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            binding?.toolbar?.setHeadLogo(R.drawable.market_logo, R.drawable.market_logo_dark)
        } else {
            binding?.toolbar?.setHeadLogo(R.drawable.ic_market_logo, R.drawable.ic_market_logo_dark)
        }
        binding?.toolbar?.leftClick?.visibility = View.INVISIBLE
        binding?.toolbar?.update()

        binding?.toolbar?.basketRelative?.setOnClickListener {
            hideKeyboard()
            MarketRouter.openMarketBasketCompareFragment(requireContext())
        }

        if (productAdapter != null) productAdapter = null

        binding?.searchEdittext?.requestFocus()
        binding?.searchEdittext?.isEnabled = true
        showKeyboard()

        // Results use a three-column grid; the suggestions below use a flexbox that fills rows
        // from the start edge.
        binding?.recyclerView?.setHasFixedSize(true)
        gridLayoutManager = GridLayoutManager(context, 3)
        binding?.recyclerView?.layoutManager = gridLayoutManager

        val layoutManager = FlexboxLayoutManager(context)

        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.justifyContent = JustifyContent.FLEX_START

        binding?.localSearchRecyclerView?.layoutManager = layoutManager

        marketProductList = ArrayList()
        localSearchList = ArrayList(listOf(*localSearchArray))

        // The retry path re-runs the search for the current phrase but, unlike makeSearch, does
        // not show the progress frame.
        tryAgain = AppHelper.createTryAgain(context, this, object : TryListener {
            override fun tryAgain() {
                viewModel?.getSearchProduct(phrase, false)
            }
        }, "MarketSearchFragment")

        // Must be assigned before the arguments are read below, because updateBasketProduct calls
        // this listener.
        updateToolbarListener = object : UpdateToolbarListener {
            override fun updateToolbar(price: String?, basketPrCount: Int?, imgUrls: List<String>?) {
                binding?.toolbar?.setBasketLayout(price!!, imgUrls)
                (activity as MarketActivity?)!!.updateBadgeCount(basketPrCount!!)
            }
        }

        bundle = arguments

        // The "marketRayon" parcel seeds the toolbar totals; if it is null, updateBasketProduct
        // falls back to "0,00 TL" and a count of 0.
        if (bundle != null) {
            marketRayonList = bundle?.getParcelable<MarketRayonList>("marketRayon")
            updateBasketProduct(marketRayonList)
        }

        // Both callbacks must exist before the adapter is built, because the adapter receives them
        // at construction.
        setProductDetailBottomSheetEvent()
        setMarketProductInterface()

        productAdapter = MarketProductAdapter(
            marketProductList,
            marketProductInterface,
            productDetailBottomSheetEvents
        )

        binding?.recyclerView?.adapter = productAdapter

        localSearchAdapter = MarketLocalSearchAdapter(this, localSearchList)
        binding?.localSearchRecyclerView?.adapter = localSearchAdapter

        binding?.swipeLayout?.setOnRefreshListener { searchRefresh() }

        // Bound to the main looper so the delayed search runs on the UI thread and can touch
        // views.
        handler = Handler(Looper.getMainLooper())

        // Reads the field when it fires, not the text at the time it was posted.
        myRunnable =
            Runnable { makeSearch(binding?.searchEdittext?.text.toString().trim { it <= ' ' }) }

        binding?.searchEdittext?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}

            override fun onTextChanged(
                charSequence: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                if (binding?.searchEdittext?.text.toString().isNotEmpty())
                    binding?.clearEdittext?.visibility = View.VISIBLE
                else
                    binding?.clearEdittext?.visibility = View.GONE
            }

            override fun afterTextChanged(editable: Editable) {
                phrase = editable.toString().trim { it <= ' ' }
                // Debounce: search only after typing pauses
                handler!!.removeCallbacks(myRunnable!!)

                // For example, typing "m", "mi", "mil" within 600 ms each cancels the pending run,
                // so one search starts 600 ms after the last key. Emptying the field cancels
                // without reposting.
                if (phrase.isNotEmpty()) handler!!.postDelayed(myRunnable!!, 600)
            }
        })

        binding?.clearEdittext?.setOnClickListener {
            // setText("") triggers afterTextChanged, which empties phrase and cancels any pending
            // search before the suggestions view is restored.
            binding?.searchEdittext?.setText("")
            binding?.searchEdittext?.requestFocus()
            binding?.clearEdittext?.visibility = View.GONE
            binding?.emptyRlt?.visibility = View.GONE
            binding?.favoriteSearchRlt?.visibility = View.VISIBLE
            binding?.recyclerView?.visibility = View.GONE

            showKeyboard()
        }

        binding?.searchEdittext?.isEnabled = true

        // Returning false leaves the action to the default editor handling.
        binding?.searchEdittext?.setOnEditorActionListener { v: TextView?, actionId: Int, event: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                keyboardState = false;
                showKeyboard();
            }
            false
        }

        // Hide the keyboard when touching outside the focused search field
        binding?.framelayout?.setOnTouchListener { v: View?, event: MotionEvent ->

            if (event.action == MotionEvent.ACTION_DOWN) {

                // getGlobalVisibleRect gives screen coordinates, which match rawX/rawY. Returning
                // false lets the touch continue to child views.
                if (binding?.searchEdittext?.isFocused!!) {

                    val outRect = Rect()
                    binding?.searchEdittext?.getGlobalVisibleRect(outRect)

                    if (!outRect.contains(event.rawX.toInt(), event.rawY.toInt()))
                        hideKeyboard();
                }
            }

            false;
        }
        AppHelper.analytics(requireContext() ,getString(R.string.market_search) ,"MarketSearchFragment" );
    }


    /**
     * An empty phrase does nothing. The progress frame shown here is hidden by
     * createMarketProductList or, on error, by onComplete.
     */
    private fun makeSearch(phrase: String) {
        if (phrase.isNotEmpty()) {
            binding?.progressFrame?.visibility = View.VISIBLE
            viewModel!!.getSearchProduct(phrase, false)
        }
    }


    /**
     * With no phrase, no callback would arrive to stop the refresh spinner, so it is stopped here.
     */
    private fun searchRefresh() {
        if (phrase.isNotEmpty()) {
            binding?.progressFrame?.visibility = View.VISIBLE
            viewModel!!.getSearchProduct(phrase, false)
        } else binding?.swipeLayout?.isRefreshing = false
    }


    /**
     * Used after a request error: it stops both indicators and falls back to the suggestions view.
     */
    private fun onComplete() {
        binding?.swipeLayout?.isRefreshing = false
        binding?.progressFrame?.visibility = View.GONE
        binding?.recyclerView?.visibility = View.GONE
        binding?.favoriteSearchRlt?.visibility = View.VISIBLE
    }

    private fun showKeyboard() {
        val manager =
            requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        if (!keyboardState)
            manager.toggleSoftInput(
                InputMethodManager.SHOW_FORCED,
                0
            )
    }

    /**
     * Focus is moved to the results list so the search field loses focus before the keyboard is
     * hidden through the field's window token.
     */
    fun hideKeyboard() {
        binding?.searchEdittext?.clearFocus()
        binding?.recyclerView?.requestFocus()
        val manager =
            requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        manager.hideSoftInputFromWindow(binding?.searchEdittext?.windowToken, 0);
    }

    /**
     * Copies six totals into the static MarketRayonFragment.marketRayonList, creating it on first
     * use, then updates the toolbar. For example, a null or empty price is shown as "0,00 TL". A
     * null list shows "0,00 TL" and a count of 0.
     */
    private fun updateBasketProduct(marketRayonList: MarketRayonList?) {

        vendorImageList!!.clear()

        if (marketRayonList != null) {

            vendorImageList = AppHelper.getMarketVendorListUrl(marketRayonList)

            if (MarketRayonFragment.marketRayonList == null)
                MarketRayonFragment.marketRayonList = MarketRayonList()

            MarketRayonFragment.marketRayonList?.marketInit = marketRayonList.marketInit
            MarketRayonFragment.marketRayonList?.count = marketRayonList.count
            MarketRayonFragment.marketRayonList?.price = marketRayonList.price
            MarketRayonFragment.marketRayonList?.countOfBasketsFull =
                marketRayonList.countOfBasketsFull
            MarketRayonFragment.marketRayonList?.hasBadge = marketRayonList.hasBadge
            MarketRayonFragment.marketRayonList?.hasShipprice = marketRayonList.hasShipprice


            val price = if (marketRayonList.price.isNullOrEmpty())
                "0,00 TL"
            else marketRayonList.price

            updateToolbarListener?.updateToolbar(price, marketRayonList.count, vendorImageList)

        } else {
            updateToolbarListener!!.updateToolbar("0,00 TL", 0, vendorImageList)
        }
    }

    /**
     * Each product whose code ProductHashMapCodeCount knows gets its boxCount overwritten from
     * there; the others keep their count. The whole grid is then rebound.
     */
    private fun updateMarketProductList() {

        for (s in marketProductList) {

            if (ProductHashMapCodeCount.getEqualsProduct(s.productCode!!))
                s.boxCount = ProductHashMapCodeCount.getProductCount(s.productCode!!)
        }
        productAdapter!!.setProductList(marketProductList)
        productAdapter!!.notifyDataSetChanged()
    }

    /**
     * Re-queries when returning to the screen with a phrase, so counts changed elsewhere are
     * shown.
     */
    override fun onResume() {
        super.onResume()

        if (phrase.isNotEmpty())
            viewModel!!.getSearchProduct(phrase, false)
    }

    /**
     * Also drops the pending debounce search and the delayed login post, so neither runs after the
     * view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        viewModel!!.unSubscribe()
        handler?.removeCallbacksAndMessages(null)
    }

    /**
     * If the phrase was emptied while the request was in flight, the result is discarded. An empty
     * or null result shows the empty state with the phrase in quotes, e.g. abc is shown as "abc".
     */
    override fun createMarketProductList(marketProductList: List<MarketProduct>?) {

        if (phrase.isNotEmpty()) {

            this.marketProductList.clear()
            binding?.progressFrame?.visibility = View.GONE
            val marketProductPagingModel = marketProductList

            if (marketProductPagingModel != null && marketProductPagingModel.isNotEmpty()) {
                this.marketProductList.addAll(marketProductPagingModel)

                binding?.favoriteSearchRlt?.visibility = View.GONE
                binding?.recyclerView?.visibility = View.VISIBLE
                binding?.emptyRlt?.visibility = View.GONE

            } else {

                binding?.emptyRlt?.visibility = View.VISIBLE
                searchText = "\"$phrase\""
                binding?.phraseText?.text = searchText

                binding?.favoriteSearchRlt?.visibility = View.GONE
                binding?.recyclerView?.visibility = View.GONE
            }
            productAdapter!!.notifyDataSetChanged()
            binding?.swipeLayout?.isRefreshing = false
        } else {
            this.marketProductList.clear()
            binding?.progressFrame?.visibility = View.GONE
        }
    }

    /**
     * Applies only while a phrase and results exist; otherwise the list is cleared. An r of 0 or
     * more is handled as success, and a negative r as failure.
     */
    override fun createMarketRayonList(rayonList: MarketRayonList?) {
        if (phrase.isNotEmpty() && !marketProductList.isEmpty()) {
            if (rayonList != null) {
                if (rayonList.r!! >= 0) {

                    updateBasketProduct(rayonList)
                    rayonList.marketInit?.let {
                        if (!it.message.isNullOrEmpty()) {
                            (activity as MarketActivity?)?.showMessageFragment(it.message, 3000, true)
                        }
                    }

                    // An open detail sheet gets the new count, and any market message is shown
                    // inside the sheet as well.
                    if (showBottomSheetFragment != null && showBottomSheetFragment!!.showsDialog) {
                        val newMarketProductCount = rayonList.productCount ?: 0

                        showBottomSheetFragment!!.setMarketProductCount(newMarketProductCount)

                        if(!rayonList.marketInit?.message.isNullOrEmpty()) {
                            showBottomSheetFragment!!.fragmentPDBottomSheetBinding?.marketMessage?.showMessage(requireActivity().supportFragmentManager, rayonList.marketInit!!.message,3000, true)
                        }
                    }

                    // Rebuilds the last clicked product with productCount from the reply (0 when
                    // null), so only the cell at positionSearch is redrawn.
                    val m = MarketProduct(marketProductSearch?.productCode, marketProductSearch?.productName, marketProductSearch?.productImage, marketProductSearch?.productMinPrice, marketProductSearch?.productMaxPrice, rayonList.productCount ?: 0, marketProductSearch?.priceCount )

                    this.productAdapter?.setMarketItemUpdate(m, positionSearch)
                    this.productAdapter!!.notifyItemChanged(positionSearch)

                } else {

                    // On failure the message is shown as a toast and any open detail sheet is
                    // closed.
                    if (!rayonList.m.isNullOrEmpty()) Toast.makeText(activity, rayonList.m, Toast.LENGTH_SHORT).show()

                    if (showBottomSheetFragment != null && showBottomSheetFragment!!.showsDialog) showBottomSheetFragment?.dismiss()

                    if (rayonList.r != null) {
                        if (rayonList.r!! == -2) {
                            // Falls back to a new main-looper handler. The post waits 1000 ms
                            // before routing to the main activity.
                            val handler2 = handler ?: Handler(Looper.getMainLooper())
                            handler2.postDelayed({

                                // Replay the add/delete request after login when possible
                                var intent: MarketReplayRequest? = null
                                val product = marketProductSearch
                                if (product != null) {
                                    val operationParameter = viewModel?.operationParameter
                                    if (operationParameter != null) {
                                        intent = MarketReplayRequest(
                                            product,
                                            marketProductSearch?.productCode!!,
                                            positionSearch,
                                            operationParameter
                                        )
                                    }
                                }
                                // intent stays null when there is no recorded product or no
                                // operationParameter, so the login action is sent without a replay
                                // request.
                                val action = Action("login", null, null, null, null, null, null, null, null, "fd", replayIntent = intent)
                                // Writes into this fragment's own arguments bundle, which is then
                                // passed to the main activity.
                                bundle!!.putParcelable("action", action)
                                Router.openMainActivityWithAction(requireActivity(), bundle!!)

                            }, 1000)
                        }
                    }
                }
            }

        } else {
            marketProductList.clear()
        }
    }

    private fun setProductDetailBottomSheetEvent() {
        productDetailBottomSheetEvents = object : ProductDetailBottomSheetEvents {
            // Ignored while a sheet is already showing. The sheet receives this fragment as its
            // close callback and the same click interface, so add/delete from the sheet follows
            // the same reply path.
            override fun show(marketProduct: MarketProduct?, index: Int) {
                if (showBottomSheetFragment != null && showBottomSheetFragment!!.showsDialog) return
                showBottomSheetFragment = PDBottomSheetFragment()

                showBottomSheetFragment?.initialize(
                    this@MarketSearchFragment,
                    marketProduct,
                    marketProductInterface,
                    index
                )
                showBottomSheetFragment?.show(
                    requireActivity().supportFragmentManager,
                    "pd_bottom_sheet"
                )
            }

        }
    }

    private fun setMarketProductInterface() {
        marketProductInterface = object : MarketProductClickInterface {
            // Records the product and position before sending the request so the reply can be
            // mapped back to the cell. A null fragmentType records them but sends nothing.
            override fun productAddDelete(
                marketProduct: MarketProduct?,
                fragmentType: String?,
                index: Int
            ) {
                marketProductSearch = marketProduct
                positionSearch = index
                if (fragmentType != null) operationSearch = fragmentType

                if (fragmentType != null)
                    viewModel?.addDeleteMarket(marketProduct?.productCode!!, fragmentType, false)
            }

        }
    }

    override fun requestError(error: Throwable, activeUrl: String?) {
        // A null URL is passed on as an empty string.
        if (activeUrl != null) tryAgain?.showError(error, activeUrl) else tryAgain?.showError(
            error,
            ""
        )

        onComplete()
    }

    /**
     * Reapplies the stored counts to the grid, then refreshes the toolbar from the list the sheet
     * passes back.
     */
    override fun bottomSheetClose(marketRayonList: MarketRayonList?) {
        updateMarketProductList()
        updateBasketProduct(marketRayonList)
    }
}
