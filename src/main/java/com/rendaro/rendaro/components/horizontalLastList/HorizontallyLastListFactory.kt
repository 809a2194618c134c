/*
 * Builds a vertical stack of horizontal product rows, an optional embedded web page and shimmer
 * placeholders inside a LinearLayout. createView registers this view as the view model's delegate
 * before createSpecialData runs, so delegate callbacks such as createHorizontallyLastView and
 * createWebView can append children to it. It is also the click listener for each row's
 * HplsAdapter, handling taps, follow-bell clicks and favorite icon state. Favorite product codes
 * live in UserSingleton's favPrCodes and are persisted as one comma-joined string through
 * InitRequestDao. The binding field is replaced by whichever row last called onBellClick or
 * setIcon, so progressStop and setFollowBtnIcon act on that row.
 */
package com.rendaro.rendaro.components.horizontalLastList

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.rendaro.rendaro.R
import com.rendaro.rendaro.api.SPECIAL
import com.rendaro.rendaro.components.ProductClassType
import com.rendaro.rendaro.components.gone
import com.rendaro.rendaro.components.visible
import com.rendaro.rendaro.components.banner.CustomBanner
import com.rendaro.rendaro.components.horizontalList.HplsAdapter
import com.rendaro.rendaro.helper.DeepLinkHelper
import com.rendaro.rendaro.helper.AppHelper
import com.rendaro.rendaro.helper.Router
import com.rendaro.rendaro.helper.RoutingHelper
import com.rendaro.rendaro.helper.bro.utils.ClipsAnimate
import com.rendaro.rendaro.helper.bro.utils.CustomAlertDialog
import com.rendaro.rendaro.helper.db.roomdb.InitRequestDao
import com.rendaro.rendaro.helper.db.roomdb.InitRequestDatabase
import com.rendaro.rendaro.model.HorizontalProductList
import com.rendaro.rendaro.model.Product
import com.rendaro.rendaro.ui.main.banners.MainBannerAdapter
import com.rendaro.rendaro.ui.main.mainactivity.MainActivity
import com.rendaro.rendaro.ui.profile.login.UserSingleton
import com.rendaro.uikit.databinding.HplComponentBinding
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen

class HorizontallyLastListFactory : LinearLayout, HorizontallyLastListDelegate, HplsAdapter.OnItemClickListener {
    /**
     * Set in createView; createHorizontallyLastView dereferences it with !!, so rows must not be
     * built before createView has run.
     */
    var viewModel: HorizontallyLastListViewModel? = null

    /**
     * Holds only the most recently added web view, which is the one update() reloads.
     */
    var webView: WebView? = null

    var listener: BadgeListener? = null

    var binding: HplComponentBinding? = null

    /**
     * Returned directly by onTouchEvent; false while skeleton rows show, true once createView has
     * real rows.
     */
    var scrollable: Boolean = false

    var skeletonScreen: SkeletonScreen? = null

    /**
     * Set from the result of the login redirect helper when a page navigates to a "/giris/" URL,
     * and cleared by update().
     */
    var reload = false

    /**
     * Row index that receives the banner grid: reset to 1 in createView, raised to 2 when a
     * last-visited row is built.
     */
    var bannerIndex: Byte = 1

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    interface BadgeListener {
        fun updateBadge()
    }

    fun createView(viewModel: HorizontallyLastListViewModel) {
        viewModel.delegate = this
        // The inflated binding is never added as a child here; it only serves as a holder until
        // onBellClick or setIcon replace it with a row's binding.
        binding = HplComponentBinding.inflate(LayoutInflater.from(context))
        this.viewModel = viewModel
        // With hplsSize of zero the view is hidden and nothing is cleared or rebuilt, so earlier
        // children stay in place while invisible.
        if (viewModel.hplsSize > 0) {
            scrollable = true
            visibility = VISIBLE
            favChecker()
            // Clears skeleton placeholders and previous rows so a second createView does not stack
            // duplicates below the old ones.
            removeAllViews()
            bannerIndex = 1
            viewModel.createSpecialData()
        } else {
            visibility = GONE
        }
    }

    /**
     * height is in dp and converted with toPx; webUrl must be non-null because loadUrl uses !!, so
     * a null URL throws.
     */
    fun addWebview(webUrl: String?, height: Int) {
        val params = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AppHelper.toPx(height))
        val webView = WebView(context)
        this.webView = webView
        webView.layoutParams = params

        // Enable JavaScript and other necessary settings
        webView.settings.javaScriptEnabled = true
        webView.settings.javaScriptCanOpenWindowsAutomatically = false
        webView.settings.setSupportMultipleWindows(false)
        webView.settings.domStorageEnabled = true
        webView.settings.allowFileAccess = false
        webView.settings.allowContentAccess = true
        webView.settings.allowFileAccessFromFileURLs = false
        webView.settings.allowUniversalAccessFromFileURLs = false
        webView.settings.cacheMode = WebSettings.LOAD_DEFAULT
        webView.settings.loadWithOverviewMode = true
        webView.settings.useWideViewPort = true

        // Configure WebChromeClient to handle JS alerts and dialogs
        webView.webChromeClient = WebChromeClient()

        // Configure WebViewClient for URL handling
        webView.webViewClient =
            object : WebViewClient() {
                // Returning true stops the WebView from loading the URL itself; only "/act" URLs
                // return false and load in place. Branches are tried in order, so a custom-scheme
                // URL that also contains "/giris/" is handled only by the first branch, and an
                // http URL equal to webUrl matches no branch and is consumed.
                override fun shouldOverrideUrlLoading(
                    view: WebView,
                    url: String
                ): Boolean {
                    Log.d("main webview should", url)
                    when {
                        url.startsWith("rendaro://") -> {
                            // Cookie-backed counts are stored before updateBadge() so the listener reads
                            // the refreshed values.
                            UserSingleton.getInstance().aaxcCount = AppHelper.getCookieValue("AAXCQ")
                            UserSingleton.getInstance().fpc = AppHelper.getCookieValue("AAFPCNT")
                            listener?.updateBadge()
                        }

                        // Any other branch leaves reload untouched; this one can set it either way
                        // depending on the helper's result.
                        url.contains("/giris/") -> reload = DeepLinkHelper.manualLoginRedirect(context, url)
                        url.contains("/act") -> return false
                        url.startsWith("http") && url != webUrl -> {
                            // isRedirect decides between an external activity and the in-app web
                            // view for links leaving the loaded page.
                            if (AppHelper.isRedirect(url)) {
                                Router.openOutActivity(context, url, null, null)
                            } else {
                                Router.openWebView(context, url, null)
                            }
                        }
                    }
                    return true
                }
            }
        webView.loadUrl(webUrl!!)

        addView(webView)
    }

    /**
     * The range 0..2 step 2 yields i = 0 and i = 2, so exactly two placeholder rows are added, the
     * second with an 8 dp top gap.
     */
    fun skeleton() {
        scrollable = false
        visibility = VISIBLE
        removeAllViews()
        for (i in 0..2 step 2) {
            val cellLayout: LinearLayout
            val hplRecyclerView: RecyclerView
            val view = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.horizontally_list_skeleton, null)
            cellLayout = view.findViewById(R.id.cellLayout)
            hplRecyclerView = view.findViewById(R.id.hplRecyclerView)
            hplRecyclerView.visibility = VISIBLE
            val hplLinearLayoutManager = LinearLayoutManager(context)
            hplLinearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
            hplRecyclerView.layoutManager = hplLinearLayoutManager
            // init adapter
            val skeletonAdapter = HplsAdapter()
            hplRecyclerView.adapter = HplsAdapter()
            skeletonAdapter.notifyDataSetChanged()

            // Reassigned on each pass, so after the loop it refers to the second row's skeleton;
            // each shows 20 shimmering item_hpl_skeleton cells.
            skeletonScreen =
                Skeleton.bind(hplRecyclerView)
                    .adapter(skeletonAdapter)
                    .shimmer(true)
                    .angle(10)
                    .frozen(false)
                    .duration(800)
                    .count(20)
                    .load(R.layout.item_hpl_skeleton)
                    .show()
            if (i > 0) {
                val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
                params.setMargins(0, AppHelper.toPx(8f), 0, 0)
                cellLayout.layoutParams = params
            }
            addView(view)
            requestLayout()
        }
    }

    /**
     * Reloads only the last web view added; reload is cleared even when no web view exists.
     */
    fun update() {
        if (webView != null) {
            webView!!.reload()
        }
        reload = false
    }

    /**
     * Called once per list; index decides the top margin and whether the banner grid is placed in
     * this row.
     */
    override fun createHorizontallyLastView(
        index: Int,
        horizontalProductList: HorizontalProductList,
        adapter: MainBannerAdapter?,
    ) {
        val view = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.horizontally_list, null)
        val cellLayout: LinearLayout = view.findViewById(R.id.cellLayout)
        val hplRecyclerView: RecyclerView = view.findViewById(R.id.hplRecyclerView)

        val clips: LinearLayout = view.findViewById(R.id.clips)

        val hpcAction: TextView = view.findViewById(R.id.hplAllTv)

        val bannerRecyclerView: RecyclerView = view.findViewById(R.id.bannerRecyclerView)
        val hpcCstLayout: RelativeLayout = view.findViewById(R.id.inner_cell)

        bannerRecyclerView.visibility = GONE

        // Because bannerIndex is raised before the check below, a last-visited row at index 1
        // pushes the banner to the row at index 2. Without a last-visited row the banner goes to
        // index 1.
        if (horizontalProductList.title == resources.getString(R.string.last_visited)) {
            UserSingleton.getInstance().anyLastVisited = true
            this.bannerIndex = 2
        }

        // The grid's span count equals bannerItemSize, so with 3 banner items there are 3 columns
        // and all of them sit in one grid row.
        if (index == bannerIndex.toInt() && viewModel!!.bannerItemSize > 0 && adapter != null) {
            bannerRecyclerView.layoutManager = GridLayoutManager(context, viewModel!!.bannerItemSize, RecyclerView.VERTICAL, false)
            bannerRecyclerView.adapter = adapter
            adapter.notifyDataSetChanged()
            bannerRecyclerView.visibility = VISIBLE
        }

        val hplTitle: TextView = view.findViewById(R.id.hplTitle)
        hplTitle.text = horizontalProductList.title
        hplTitle.setOnClickListener { Router.goAction(context, horizontalProductList.action) }
        // Both brochure titles get the same clip animation; they differ only in the string passed
        // to ClipsAnimate.
        if (horizontalProductList.title == SPECIAL.CHEAPER_BROCHURES.title) {
            val clipsAnimate = ClipsAnimate(context, "d")
            clips.visible()
            clips.addView(clipsAnimate.createAnimate())
            clipsAnimate.startAnimate()
        } else if (horizontalProductList.title == SPECIAL.BROCHURES.title) {
            val clipsAnimate = ClipsAnimate(context, "")
            clips.visible()
            clips.addView(clipsAnimate.createAnimate())
            clipsAnimate.startAnimate()
        }
        // The "all" action is shown only when an action exists and its type is non-empty;
        // otherwise the title remains the only route to that action.
        if (horizontalProductList.action != null && !horizontalProductList.action?.type.isNullOrEmpty()) {
            hpcAction.visibility = VISIBLE
            hpcAction.setOnClickListener { Router.goAction(context, horizontalProductList.action) }
        } else {
            hpcAction.visibility = GONE
        }
        hplRecyclerView.visibility = VISIBLE
        val hplLinearLayoutManager = LinearLayoutManager(context)
        hplLinearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        val adapterHpl: HplsAdapter = HplsAdapter(this@HorizontallyLastListFactory)
        // Keeps up to 20 off-screen item views bound, so scrolling back within a row does not
        // rebind them.
        hplRecyclerView.setItemViewCacheSize(20)
        hplRecyclerView.layoutManager = hplLinearLayoutManager
        hplRecyclerView.adapter = adapterHpl
        adapterHpl.setData(horizontalProductList.products)
        // A list with no products but an image is rendered as a CustomBanner in place of the
        // header and the product strip.
        if (horizontalProductList.products.isEmpty() && !horizontalProductList.image.isNullOrEmpty() && horizontalProductList.image!!.isNotEmpty()) {
            hpcCstLayout.gone()
            hplRecyclerView.gone()
            val customBanner = CustomBanner(context)
            customBanner.setBanner(horizontalProductList)
            cellLayout.addView(customBanner)
        }
        // The 8 dp top gap is applied only to rows after the first that have products, so a
        // banner-only row gets none.
        if (index > 0 && horizontalProductList.products.isNotEmpty()) {
            val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            params.setMargins(0, AppHelper.toPx(8f), 0, 0)
            cellLayout.layoutParams = params
        }
        addView(view)
        requestLayout()
    }

    /**
     * Compares the code from viewModel.products against the saved favorite set; a null view model
     * or product yields the string "null" for that lookup.
     */
    fun favChecker() {
        if (UserSingleton.getInstance().favPrCodes.contains(viewModel?.products?.code.toString())) {
            binding?.favBtnIcon?.setImageResource(R.drawable.ic_fav_selected)
        } else {
            binding?.favBtnIcon?.setImageResource(R.drawable.ic_fav_unselected)
        }
    }

    override fun createWebView(
        url: String?,
        height: Int,
    ) {
        addWebview(webUrl = url, height)
    }

    /**
     * Only the PRODUCT type changes the icon, and it changes the icon of whichever row binding was
     * stored last.
     */
    override fun setFollowBtnIcon(
        image: Int,
        visible: Int,
        productClassType: ProductClassType,
    ) {
        if (productClassType == ProductClassType.PRODUCT) {
            binding?.favBtnIcon?.setImageDrawable(ContextCompat.getDrawable(context, image))
        }
    }

    /**
     * When the code is already in the set nothing is written; otherwise the whole set is persisted
     * again as a comma-joined string.
     */
    override fun addFav(product: Product) {
        if (!UserSingleton.getInstance().favPrCodes.contains(product.code.toString())) {
            if (product.code != null) {
                UserSingleton.getInstance().favPrCodes.add(product.code.toString())
            }
            InitRequestDatabase(context).initRequestDao().update(UserSingleton.getInstance().favPrCodes.joinToString(","))
        }
    }

    /**
     * product.code is dereferenced with !!, so a product without a code throws here.
     */
    override fun onItemClick(product: Product) {
        Router.openProductWebView(context, product.code!!)
    }

    /**
     * The icon image switches at once, while the progress-to-icon swap waits 120 ms on the main
     * thread. The icon shows as selected when favorite is 1 or selected is true.
     */
    override fun progressStop(
        productClassType: ProductClassType,
        product: Product,
    ) {
        Handler(Looper.getMainLooper()).postDelayed(
            {
                if (productClassType == ProductClassType.PRODUCT) {
                    binding?.favFollowProgress?.visibility = GONE
                    binding?.favBtnIcon?.visibility = VISIBLE
                }
            }, 120
        )
        if (product.favorite == 1 || product.selected) {
            binding?.favBtnIcon?.setImageResource(R.drawable.ic_fav_selected)
        } else {
            binding?.favBtnIcon?.setImageResource(R.drawable.ic_fav_unselected)
        }
    }

    override fun showToastMessage(message: String) {
        // The message is shown only when the host is the MainActivity.
        if (context is MainActivity) {
            val mainActivity = context as MainActivity
            mainActivity.binding.rendaroMessage.showMessage(
                mainActivity.supportFragmentManager,
                message
            )
        }
    }

    /**
     * Logged-out users go to login. A product not yet followed is sent to makeFavorite, added to
     * the local set and persisted, and after 100 ms its icon is swapped for a progress bar that
     * progressStop later reverses. A product already followed opens the unfollow popup instead.
     */
    override fun onBellClick(
        hplComponentBinding: HplComponentBinding,
        progressBar: ProgressBar,
        imageView: ImageView,
        product: Product,
    ) {
        // Stored first so that the later progressStop and setFollowBtnIcon callbacks update this
        // row's views.
        this.binding = hplComponentBinding
        val initRequestDao: InitRequestDao? = context?.let { InitRequestDatabase(it).initRequestDao() }
        if (!UserSingleton.getInstance().isLogin) {
            Router.openLogin(context)
        } else {
            if (product.favorite != 1 && !UserSingleton.getInstance().favPrCodes.contains(product.code.toString())) {
                viewModel?.makeFavorite(0, ProductClassType.PRODUCT, product)
                UserSingleton.getInstance().favPrCodes.add(product.code.toString())
                initRequestDao?.update(UserSingleton.getInstance().favPrCodes.joinToString(","))
                Handler(Looper.getMainLooper()).postDelayed(
                    {
                        imageView.visibility = GONE
                        progressBar.visibility = VISIBLE
                    }, 100
                )
            } else {
                CustomAlertDialog.unFollowProductPopup(
                    context,
                    viewModel?.followChangeListener,
                    product,
                )
            }
        }
    }

    /**
     * Also stores the row binding, so the last row to be bound becomes the target of progressStop.
     */
    override fun setIcon(
        hplComponentBinding: HplComponentBinding,
        imageView: ImageView,
        product: Product,
    ) {
        binding = hplComponentBinding

        if (UserSingleton.getInstance().favPrCodes.contains(product.code.toString())) {
            imageView.setImageResource(R.drawable.ic_fav_selected)
        } else {
            imageView.setImageResource(R.drawable.ic_fav_unselected)
        }
    }

    /**
     * A null spikeUrl does nothing; otherwise RoutingHelper is constructed with the context and
     * that URL.
     */
    override fun banayeniClick(product: Product) {
        product.spikeUrl?.let { RoutingHelper(context, it) }
    }

    /**
     * Returning true consumes touches that reach this view; false passes them back to the parent,
     * as during the skeleton phase.
     */
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return scrollable
    }
}
