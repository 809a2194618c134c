/*
 * Builds a vertical stack of horizontally scrolling product rows inside a LinearLayout and acts as
 * the delegate that a HorizontallyListViewModel calls back into. createView or createViewForCat
 * hands this view to the model and clears old children. The model's creatData or createDataForCat
 * then drives createHorizontallyView, createHorizontallyCatView or createWebView, and each of
 * these appends one child. Item taps from HplsAdapter arrive through onItemClick, onBellClick and
 * setIcon, which store the row's binding so that later progressStop and setFollowBtnIcon calls
 * update that same favourite button. skeleton() shows placeholder rows while data loads, and
 * update() reloads an embedded web page.
 */
package com.rendaro.rendaro.components.horizontalList

import android.annotation.SuppressLint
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
import com.rendaro.rendaro.components.banner.CustomBanner
import com.rendaro.rendaro.components.gone
import com.rendaro.rendaro.components.visible
import com.rendaro.rendaro.helper.DeepLinkHelper
import com.rendaro.rendaro.helper.AppHelper
import com.rendaro.rendaro.helper.Router
import com.rendaro.rendaro.helper.RoutingHelper
import com.rendaro.rendaro.helper.bro.utils.ClipsAnimate
import com.rendaro.rendaro.helper.bro.utils.CustomAlertDialog
import com.rendaro.rendaro.helper.db.roomdb.InitRequestDatabase
import com.rendaro.rendaro.model.HorizontalProductList
import com.rendaro.rendaro.model.MiniHorizontalProductList
import com.rendaro.rendaro.model.Product
import com.rendaro.rendaro.ui.main.banners.MainBannerAdapter
import com.rendaro.rendaro.ui.main.mainactivity.MainActivity
import com.rendaro.rendaro.ui.profile.login.UserSingleton
import com.rendaro.uikit.databinding.HplComponentBinding
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen

class HorizontallyListFactory : LinearLayout, HorizontallyListDelegate, HplsAdapter.OnItemClickListener {

    /**
     * Favourite-button binding used by favChecker, setFollowBtnIcon and progressStop. createView
     * inflates a detached one, and onBellClick and setIcon replace it with the binding of the row
     * last tapped or bound.
     */
    var binding: HplComponentBinding? = null
    /**
     * Set by createView or createViewForCat. Later code reads bannerItemSize, the favourite calls
     * and followChangeListener through it.
     */
    var viewModel: HorizontallyListViewModel? = null
    /**
     * Returned from onTouchEvent, so this layout consumes touches only after real rows were
     * requested; skeleton() sets it back to false.
     */
    var scrollable: Boolean = false
    var skeletonScreen: SkeletonScreen? = null
    /**
     * Row index where createHorizontallyView places the banner grid. It changes from 1 to 2 once a
     * row with the last-visited title is built, so every later index comparison uses 2.
     */
    var bannerIndex: Byte = 1
    /**
     * Notified after an app-scheme URL in the web view has copied the cookie counters into the
     * user state.
     */
    var listener: BadgeListener? = null


    /**
     * Holds only the most recently added web view; update() reloads this one.
     */
    var webView: WebView? = null

    /**
     * Result of the manual login redirect when the web view hits a "/giris/" URL; update() clears
     * it.
     */
    var reload = false

    constructor(context: Context?) : super(context) {
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {

    }


    /**
     * The delegate is set before creatData so that the model's callbacks reach this view. With
     * zero rows nothing is cleared and the whole view is hidden.
     */
    fun createView(viewModel: HorizontallyListViewModel) {
        viewModel.delegate = this
        binding = HplComponentBinding.inflate(LayoutInflater.from(context))
        this.viewModel = viewModel
        if (viewModel.hplsSize > 0) {
            this.scrollable = true
            this.visibility = VISIBLE
            favChecker()
            this.removeAllViews()
            viewModel.creatData()
        } else {
            this.visibility = GONE
        }
    }

    /**
     * Same flow as createView, keyed on miniHplsSize, but no binding is inflated and no favourite
     * check runs.
     */
    fun createViewForCat(viewModel: HorizontallyListViewModel) {
        viewModel.delegate = this
        this.viewModel = viewModel
        if (viewModel.miniHplsSize > 0) {
            this.scrollable = true
            this.visibility = VISIBLE
            this.removeAllViews()
            viewModel.createDataForCat()
        } else {
            this.visibility = GONE
        }
    }


    /**
     * Appends a WebView whose height is the given value passed through AppHelper.toPx. pageUrl is
     * forced non-null at loadUrl, so a null URL throws there.
     */
    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    fun addWebview(pageUrl: String?, height: Int) {

        val layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            AppHelper.toPx(height)
        )

        webView = WebView(context).apply {
            this.layoutParams = layoutParams
            settings.apply {
                javaScriptEnabled = true
                javaScriptCanOpenWindowsAutomatically = false
                setSupportMultipleWindows(false)
                domStorageEnabled = true
                setAllowFileAccess(false)
                allowContentAccess = true
                allowFileAccessFromFileURLs = false
                setAllowUniversalAccessFromFileURLs(false)
                setCacheMode(WebSettings.LOAD_DEFAULT)
                this.loadWithOverviewMode = true
                this.useWideViewPort = true
            }
            webChromeClient = WebChromeClient()
            webViewClient = object : WebViewClient() {
                // Returning true keeps the web view on its current page. Only URLs containing
                // "/act" return false and load in place. Branches are tried in order, so a login
                // URL that also contains "/act" is still handled as a login. A URL equal to
                // pageUrl, or any unmatched non-http URL, hits no branch and is dropped.
                override fun shouldOverrideUrlLoading(
                    view: WebView,
                    url: String
                ): Boolean {
                    Log.d("main webview should", url)
                    val ctx = this@HorizontallyListFactory.context

                    when {
                        // app scheme: refresh cookie-based counters and notify the badge
                        url.startsWith("rendaro://") -> {
                            // Cookie counters are copied into the user state before the listener
                            // is notified, so updateBadge() sees the fresh values.
                            UserSingleton.getInstance().aaxcCount =
                                AppHelper.getCookieValue("AAXCQ")
                            UserSingleton.getInstance().fpc = AppHelper.getCookieValue("AAFPCNT")
                            listener?.updateBadge()
                        }
                        url.contains("/giris/") -> {
                            // Stores whether the login redirect happened so that update() can
                            // later reload the page.
                            reload = DeepLinkHelper.manualLoginRedirect(ctx, url)
                        }
                        url.contains("/act") -> {
                            return false
                        }
                        // Example: a link to a different http page opens outside through
                        // openOutActivity when isRedirect is true, otherwise in the app's own web
                        // view.
                        url.startsWith("http") && url != pageUrl -> {
                            if (AppHelper.isRedirect(url)) {
                                Router.openOutActivity(ctx, url, null, null)
                            } else {
                                Router.openWebView(ctx, url, null)
                            }
                        }
                    }
                    return true
                }
            }
            loadUrl(pageUrl!!)
        }

        addView(webView)
    }

    /**
     * Shows loading placeholders. The range 0..2 step 2 yields i = 0 and i = 2, so exactly two
     * skeleton rows are added.
     */
    fun skeleton() {
        this.scrollable = false
        this.visibility = VISIBLE
        this.removeAllViews()
        for (i in 0..2 step 2) {
            val inflater: LayoutInflater =
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val view: View = inflater.inflate(R.layout.horizontally_list_skeleton, null)
            val cellLayout = view.findViewById<LinearLayout>(R.id.cellLayout)
            val hplRv = view.findViewById<RecyclerView>(R.id.hplRecyclerView)
            hplRv.visibility = VISIBLE

            val layoutManager = LinearLayoutManager(context)
            layoutManager.orientation = LinearLayoutManager.HORIZONTAL
            hplRv.layoutManager = layoutManager
            val adapter = HplsAdapter()
            hplRv.adapter = HplsAdapter()
            adapter.notifyDataSetChanged()
            // Each row shows 20 shimmering item_hpl_skeleton cells on an 800 ms cycle at angle 10.
            // skeletonScreen keeps only the handle of the second row.
            skeletonScreen = Skeleton.bind(hplRv)
                .adapter(adapter)
                .shimmer(true)
                .angle(10)
                .frozen(false)
                .duration(800)
                .count(20)
                .load(R.layout.item_hpl_skeleton)
                .show()

            // Only the second placeholder row (i = 2) gets the 8-unit top margin that separates
            // rows.
            if (i > 0) {
                val l = LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                l.setMargins(0, AppHelper.toPx(8f), 0, 0)
                cellLayout.layoutParams = l
            }
            addView(view)
            this.requestLayout()
        }
    }

    /**
     * Reloads the current web view if one exists and clears reload in every case.
     */
    fun update() {
        webView?.reload()
        reload = false
    }

    /**
     * Builds one product row: title, optional clips animation, optional "all" link, horizontal
     * product list, and either the banner grid or a CustomBanner.
     */
    override fun createHorizontallyView(
        index: Int,
        horizontalProductList: HorizontalProductList,
        adapter: MainBannerAdapter?
    ) {
        val inflater: LayoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view: View = inflater.inflate(R.layout.horizontally_list, null)
        val cellLayout = view.findViewById<LinearLayout>(R.id.cellLayout)
        val hplRv = view.findViewById<RecyclerView>(R.id.hplRecyclerView)
        val clips = view.findViewById<LinearLayout>(R.id.clips)
        val banerRecycler = view.findViewById<RecyclerView>(R.id.bannerRecyclerView)
        val cell = view.findViewById<RelativeLayout>(R.id.inner_cell)
        // The banner grid stays hidden unless the bannerIndex check below turns it on.
        banerRecycler.visibility = GONE

        // This check runs before the index comparison. If row 0 has the last-visited title, the
        // banner moves from row 1 to row 2.
        if (horizontalProductList.title.equals(resources.getString(R.string.last_visited))) {
            UserSingleton.getInstance()
                .anyLastVisited = true
            bannerIndex = 2
        }

        if (index == bannerIndex.toInt()) {
            // Requires viewModel to be set, because bannerItemSize is forced non-null. The grid
            // uses bannerItemSize columns: for example, 3 gives a three-column grid.
            if (viewModel?.bannerItemSize!! > 0 && adapter != null) {
                banerRecycler.layoutManager =
                    GridLayoutManager(context, viewModel?.bannerItemSize!!, RecyclerView.VERTICAL, false)
                banerRecycler.adapter = adapter
                adapter.notifyDataSetChanged()
                banerRecycler.visibility = VISIBLE
            }
        }

        val hplTitle = view.findViewById<TextView>(R.id.hplTitle)
        hplTitle.text = horizontalProductList.title
        hplTitle.setOnClickListener {
            Router.goAction(context, horizontalProductList.action)
        }
        // Only these two special titles get an animated clips strip. The first passes "d" to
        // ClipsAnimate and the second passes an empty string.
        if (horizontalProductList.title == SPECIAL.CHEAPER_BROCHURES.title) {
            val animating = ClipsAnimate(context, "d")
            clips.visible()
            clips.addView(animating.createAnimate())
            animating.startAnimate()
        } else if (horizontalProductList.title == SPECIAL.BROCHURES.title) {
            val animating = ClipsAnimate(context, "")
            clips.visible()
            clips.addView(animating.createAnimate())
            animating.startAnimate()
        }

        val hplAllTv = view.findViewById<TextView>(R.id.hplAllTv)

        // A null action or a null or empty action type hides the "all" link. Only a row with a
        // real action type gets a visible link that routes to that action.
        if (horizontalProductList.action?.type.isNullOrEmpty()) {
            hplAllTv.visibility = GONE
        } else {
            hplAllTv.visibility = VISIBLE
            hplAllTv.setOnClickListener {
                Router.goAction(context, horizontalProductList.action)

            }
        }

        hplRv.visibility = VISIBLE

        val llm = LinearLayoutManager(context)
        llm.orientation = LinearLayoutManager.HORIZONTAL
        val hplsAdapter = HplsAdapter(this)
        // Keeps up to 20 off-screen item views so that scrolling back does not rebind them.
        hplRv.setItemViewCacheSize(20)
        hplRv.layoutManager = llm
        hplRv.adapter = hplsAdapter
        hplsAdapter.setData(horizontalProductList.products)

        // A row with no products but with an image becomes a CustomBanner: the title cell and list
        // are hidden and the banner is added to the cell layout.
        if (horizontalProductList.products.isEmpty()
            && horizontalProductList.image?.isNotEmpty() == true
        ) {
            cell.gone()
            hplRv.gone()
            val customBanner = CustomBanner(context)
            customBanner.setBanner(horizontalProductList)
            cellLayout.addView(customBanner)
        }

        // Every product row after the first gets an 8-unit top margin. Row 0 and product-less
        // banner rows keep the default layout params.
        if (index > 0 && horizontalProductList.products.isNotEmpty()) {
            val l = LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            l.setMargins(0, AppHelper.toPx(8f), 0, 0)

            cellLayout.layoutParams = l
        }
        // Rows are appended in call order, so the order of the delegate calls sets the on-screen
        // order.
        addView(view)
        this.requestLayout()
    }


    /**
     * Category variant of a row. HplsCatAdapter gets no click listener, so item taps are not
     * routed through this class.
     */
    override fun createHorizontallyCatView(
        index: Int,
        miniHorizontalProductList: MiniHorizontalProductList
    ) {

        val inflater: LayoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view: View = inflater.inflate(R.layout.horizontally_list_cat, null)
        val cellLayout = view.findViewById<LinearLayout>(R.id.cellLayout)
        val hplRv = view.findViewById<RecyclerView>(R.id.hplRecyclerView)
        val unitPriceTv = view.findViewById<TextView>(R.id.unit_price_textview)
        hplRv.visibility = VISIBLE
        val llm = LinearLayoutManager(context)
        llm.orientation = LinearLayoutManager.HORIZONTAL
        hplRv.layoutManager = llm
        val hplsAdapter = HplsCatAdapter()
        hplRv.adapter = hplsAdapter
        hplsAdapter.setData(miniHorizontalProductList.products)

        val hplTitle = view.findViewById<TextView>(R.id.hplTitle)
        val hplAllTv = view.findViewById<TextView>(R.id.hplAllTv)

        // The link becomes INVISIBLE, keeping its space, only when an action exists but has no
        // type. A null action leaves it visible, and its click then passes null to goAction.
        if (miniHorizontalProductList.action != null && miniHorizontalProductList.action?.type.isNullOrEmpty()) {
            hplAllTv.visibility = INVISIBLE
        }

        when {
            // Requires a non-empty title, because first() throws on an empty one. Example: "x En
            // Ucuz y" starts lowercase and contains "En Ucuz", so the unit label shows "x" and the
            // title shows "En Ucuz y".
            miniHorizontalProductList.title.first().isLowerCase() && miniHorizontalProductList.title.contains("En Ucuz") -> {
                unitPriceTv.visible()
                unitPriceTv.text = miniHorizontalProductList.title.split(" ").first()
                hplTitle.text = miniHorizontalProductList.title.split(" ").drop(1).joinToString(" ")

            }
            else -> {
                hplTitle.text = miniHorizontalProductList.title
            }
        }
        hplAllTv.setOnClickListener {
            Router.goAction(context, miniHorizontalProductList.action)

        }
        hplTitle.setOnClickListener {
            Router.goAction(context, miniHorizontalProductList.action)

        }

        // Same 8-unit top margin for every category row after the first.
        if (index > 0) {
            val l = LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            l.setMargins(0, AppHelper.toPx(8f), 0, 0)

            cellLayout.layoutParams = l

        }

        addView(view)
    }


    /**
     * If viewModel or products is null, the code becomes the string "null". In that case the icon
     * is unselected unless that exact string is stored among the favourite codes.
     */
    fun favChecker() {
        if (UserSingleton.getInstance().favPrCodes
                .contains(viewModel?.products?.code.toString())
        ) {
            binding?.favBtnIcon?.setImageResource(R.drawable.ic_fav_selected)

        } else {
            binding?.favBtnIcon?.setImageResource(R.drawable.ic_fav_unselected)

        }
    }

    override fun createWebView(url: String, height: Int) {
        addWebview(url, height)
    }


    /**
     * Only PRODUCT types change the icon, and the change applies to the stored binding of the last
     * touched row.
     */
    override fun setFollowBtnIcon(image: Int, visible: Int, productClassType: ProductClassType) {
        if (productClassType == ProductClassType.PRODUCT) {
            binding?.favBtnIcon?.setImageDrawable(ContextCompat.getDrawable(context, image))
        }
    }


    interface BadgeListener {
        fun updateBadge()
    }

    /**
     * Returning scrollable means touches reaching this layout are consumed only after createView
     * or createViewForCat found rows.
     */
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return scrollable
    }

    /**
     * The product code is forced non-null, so an item without a code throws here.
     */
    override fun onItemClick(product: Product) {
        Router.openProductWebView(context, product.code!!)    }

    /**
     * A logged-out user is sent to login. Otherwise a product not yet followed, by flag or by
     * stored code, is followed: its code is added, and the whole code set is saved comma-joined.
     * After 100 ms the icon is swapped for the spinner. An already followed product opens the
     * unfollow popup instead.
     */
    override fun onBellClick(hplComponentBinding: HplComponentBinding, progressBar: ProgressBar, imageView: ImageView, product: Product) {
        this.binding = hplComponentBinding
        // db is null only when context is null. In that case the favourite code is still added in
        // memory but not saved.
        val db = context?.let { InitRequestDatabase.invoke(it).initRequestDao() }
        if (!UserSingleton.getInstance().isLogin) {
            Router.openLogin(context)
        } else {
            if (!(product.favorite == 1 || UserSingleton.getInstance().favPrCodes
                    .contains(product.code.toString()))
            ) {
                viewModel?.makeFavorite(0, ProductClassType.PRODUCT, product)
                UserSingleton.getInstance().favPrCodes.add(product.code.toString())
                db?.update(UserSingleton.getInstance().favPrCodes.joinToString(","))
                Handler(Looper.getMainLooper()).postDelayed({
                    imageView.visibility = GONE
                    progressBar.visibility = VISIBLE
                }, 100)

            } else {
                CustomAlertDialog.unFollowProductPopup(
                    context,
                    viewModel?.followChangeListener,
                    product
                )
            }
        }
    }

    /**
     * The icon image is set at once from favorite or selected. The spinner is hidden after 120 ms,
     * longer than onBellClick's 100 ms, so when both are posted back to back the hide lands after
     * the show.
     */
    override fun progressStop(productClassType: ProductClassType, product: Product) {

        Handler(Looper.getMainLooper()).postDelayed({
            if (productClassType == ProductClassType.PRODUCT) {
                binding?.apply {
                    favFollowProgress.visibility = GONE
                    favBtnIcon.visibility = VISIBLE
                }
            }
        }, 120)

        if (product.favorite == 1 || product.selected) {
            binding?.favBtnIcon?.setImageResource(R.drawable.ic_fav_selected)

        } else
            binding?.favBtnIcon?.setImageResource(R.drawable.ic_fav_unselected)


    }

    override fun showToastMessage(message: String) {
        // Nothing is shown when the context is not the main activity.
        if (context is MainActivity) {
            val mainActivity = context as MainActivity
            mainActivity.binding.rendaroMessage.showMessage(
                mainActivity.supportFragmentManager,
                message
            )
        }
    }

    /**
     * Records this row's binding as the current one and sets the icon purely from the stored
     * favourite codes, ignoring product.favorite.
     */
    override fun setIcon(hplComponentBinding: HplComponentBinding, imageView: ImageView, product: Product) {
        this.binding = hplComponentBinding
        if (UserSingleton.getInstance().favPrCodes
                .contains(product.code.toString())
        ) {
            imageView.setImageResource(R.drawable.ic_fav_selected)
        } else {
            imageView.setImageResource(R.drawable.ic_fav_unselected)
        }
    }

    /**
     * Constructing a RoutingHelper with the URL is the whole action. A null spikeUrl does nothing.
     */
    override fun banayeniClick(product: Product) {
        product.spikeUrl?.let { spikeUrl ->
            RoutingHelper(context, spikeUrl)
        }
    }
}
