/*
 * Builds a vertical stack of horizontally scrolling product rows and handles the follow bell on
 * each product. createFollowView binds a view model, registers this view as its delegate and, when
 * the model reports rows, clears the layout and asks the model to create them;
 * createHorizontallyFollowView, reached through the delegate interface, inflates one row and
 * appends it. skeleton shows shimmering placeholder rows before any data is bound. Item taps from
 * HplsAdapter arrive through onItemClick, onBellClick, setIcon and banayeniClick. Followed
 * products are kept as a list of code strings in UserSingleton and saved to the local database as
 * one comma-joined string.
 */
package com.rendaro.rendaro.components.horizontalFollowList

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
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
import com.rendaro.rendaro.components.horizontalList.HplsAdapter
import com.rendaro.rendaro.components.visible
import com.rendaro.rendaro.helper.AppHelper
import com.rendaro.rendaro.helper.Router
import com.rendaro.rendaro.helper.RoutingHelper
import com.rendaro.rendaro.helper.bro.utils.ClipsAnimate
import com.rendaro.rendaro.helper.bro.utils.CustomAlertDialog
import com.rendaro.rendaro.helper.db.roomdb.InitRequestDatabase
import com.rendaro.rendaro.model.HorizontalProductList
import com.rendaro.rendaro.model.Product
import com.rendaro.rendaro.ui.main.banners.MainBannerAdapter
import com.rendaro.rendaro.ui.main.mainactivity.MainActivity
import com.rendaro.rendaro.ui.profile.login.UserSingleton
import com.rendaro.uikit.databinding.HplComponentBinding
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen

/**
 * Acts as both the delegate the view model calls back and the click listener handed to each row's
 * HplsAdapter.
 */
class HorizontallyFollowListFactory : LinearLayout, HorizontallyFollowListDelegate,HplsAdapter.OnItemClickListener {
    /**
     * onTouchEvent returns this flag, so the layout claims touches only after real rows are shown;
     * skeleton sets it false and createFollowView sets it true when rows exist.
     */
    var scrollable = false
    var webView: WebView? = null

    var skeletonScreen: SkeletonScreen? = null
    var listener: BadgeListener? = null
    interface BadgeListener {
        fun updateBadge()
    }

    constructor(context: Context) : super(context)

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // true allows scroll + click/ false for disabling scrolling at all
        return scrollable
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Set by createFollowView; the ?. calls elsewhere do nothing while it is still null.
     */
    var viewModel: HorizontallyFollowListViewModel? = null
    /**
     * Only update touches this flag here, resetting it to false.
     */
    public var reload: Boolean = false
    /**
     * Replaced by onBellClick and setIcon with the binding of the item they were given, so
     * favChecker, setFollowBtnIcon and progressStop act on the most recently passed item;
     * createFollowView starts it with a freshly inflated binding.
     */
    var binding: HplComponentBinding? = null
    fun createFollowView(viewModel: HorizontallyFollowListViewModel) {
        // The delegate is set before createSpecialData so that the row callbacks it triggers reach
        // this view.
        viewModel.setDelegate(this)
        binding =
            HplComponentBinding.inflate(LayoutInflater.from(context))
        this.viewModel = viewModel
        if (viewModel.getHplsSize() > 0) {
            scrollable = true
            visibility = View.VISIBLE
            favChecker()
            // Clears any skeleton placeholder rows before real rows are appended.
            removeAllViews()
            viewModel.createSpecialData()
        } else {
            // With no lists the whole component is hidden rather than left empty.
            visibility = View.GONE
        }
    }

    /**
     * Shows placeholder rows with a shimmer while data loads; touches are disabled until
     * createFollowView runs.
     */
    fun skeleton() {
        scrollable = false
        visibility = View.VISIBLE
        removeAllViews()
        var i = 0
        while (i < 3) {
            val inflater =
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val view2 = inflater.inflate(R.layout.horizontally_list_skeleton, null)
            val cellLayout = view2.findViewById<LinearLayout>(R.id.cellLayout)
            val hplRecyclerView = view2.findViewById<RecyclerView>(R.id.hplRecyclerView)
            hplRecyclerView.visibility = View.VISIBLE
            val linearLayoutManager = LinearLayoutManager(context)
            linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
            hplRecyclerView.layoutManager = linearLayoutManager
            val hplsAdapter = HplsAdapter()
            hplRecyclerView.adapter = HplsAdapter()
            hplsAdapter.notifyDataSetChanged()
            // Each placeholder row shows 20 cells of item_hpl_skeleton with an 800 ms shimmer;
            // skeletonScreen keeps only the last row's screen.
            skeletonScreen =
                Skeleton.bind(hplRecyclerView).adapter(hplsAdapter).shimmer(true).angle(10)
                    .frozen(false).duration(800).count(20).load(R.layout.item_hpl_skeleton)
                    .show()
            // Only rows after the first get the 8 dp top gap.
            if (i > 0) {
                val layoutParams = LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT
                )
                layoutParams.setMargins(0, AppHelper.toPx(8F), 0, 0)
                cellLayout.layoutParams = layoutParams
            }
            addView(view2)
            requestLayout()
            // Stepping by 2 from 0 with the bound of 3 runs the loop for i = 0 and i = 2, so two
            // placeholder rows are added.
            i += 2
        }
    }

    fun update() {
        // Does nothing when no webView has been assigned.
        webView?.reload()
        reload = false
    }

    /**
     * Row index under which the banner grid is attached; it becomes 2 once a last-visited row is
     * seen and keeps that value for later calls, since nothing resets it.
     */
    var bannerIndex: Byte = 1
    override fun createHorizontallyFollowView(
        index: Int,
        horizontalProductList: HorizontalProductList,
        adapter: MainBannerAdapter?
    ) {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view1 = inflater.inflate(R.layout.horizontally_list, null)
        val cellLayout = view1.findViewById<LinearLayout>(R.id.cellLayout)
        val hplRecyclerView = view1.findViewById<RecyclerView>(R.id.hplRecyclerView)
        val clipsLayout = view1.findViewById<LinearLayout>(R.id.clips)
        val bannerRecyclerView = view1.findViewById<RecyclerView>(R.id.bannerRecyclerView)
        val innerCell = view1.findViewById<RelativeLayout>(R.id.inner_cell)
        bannerRecyclerView.visibility = View.GONE
        // The title is compared against the localized string, so the match depends on the current
        // language resources.
        if (horizontalProductList.title == resources.getString(R.string.last_visited)) {
            UserSingleton.getInstance().setAnyLastVisited(true)
            bannerIndex = 2
        }
        // The banner grid appears only in the row whose index equals bannerIndex, and only with a
        // positive item count and an adapter; for example, with a last-visited row first, the
        // banner moves from row 1 to row 2.
        if (index == bannerIndex.toInt() && viewModel?.bannerItemSize!! > 0 && adapter != null) {
            val cols = viewModel!!.bannerItemSize!!
            // One column per banner item, so 3 items lay out as a single row of 3.
            bannerRecyclerView.layoutManager = GridLayoutManager(context, cols, RecyclerView.VERTICAL, false)
            bannerRecyclerView.adapter = adapter
            adapter.notifyDataSetChanged()
            bannerRecyclerView.visibility = View.VISIBLE
        }
        val hplTitle = view1.findViewById<TextView>(R.id.hplTitle)
        hplTitle.text = horizontalProductList.title
        // Tapping the title opens the same action as the all link, even when that link is hidden.
        hplTitle.setOnClickListener {
            Router.goAction(
                context,
                horizontalProductList.action
            )
        }
        // Only the two brochure rows get the animated clips strip; they differ only in the string
        // passed to ClipsAnimate.
        if (horizontalProductList.title == SPECIAL.CHEAPER_BROCHURES.title) {
            val clipsAnimate = ClipsAnimate(context, "d") // CHEAPER_BROCHURES
            clipsLayout.visible()
            clipsLayout.addView(clipsAnimate.createAnimate())
            clipsAnimate.startAnimate()
        } else if (horizontalProductList.title == SPECIAL.BROCHURES.title) {
            val clipsAnimate = ClipsAnimate(context, "")
            clipsLayout.visible()
            clipsLayout.addView(clipsAnimate.createAnimate())
            clipsAnimate.startAnimate()
        }
        val hplAllTv = view1.findViewById<TextView>(R.id.hplAllTv)

        // A null action or a null or empty type hides the all link.
        if (horizontalProductList.action?.type?.isNotEmpty() == true){
            hplAllTv.visibility = View.VISIBLE
            hplAllTv.setOnClickListener { Router.goAction(context,horizontalProductList.action) }
        }
        else hplAllTv.visibility = View.GONE

        hplRecyclerView.visibility = View.VISIBLE
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        val hplsAdapter = HplsAdapter(this)
        // Keeps up to 20 off-screen item views bound, so scrolling back does not rebind them.
        hplRecyclerView.setItemViewCacheSize(20)
        hplRecyclerView.layoutManager = linearLayoutManager
        hplRecyclerView.adapter = hplsAdapter
        hplsAdapter.setData(horizontalProductList.products)
        // A list with no products but with an image is shown as a CustomBanner instead of a
        // product row; with neither, the row keeps its empty recycler.
        if (horizontalProductList.products.isEmpty()) {
            if (!horizontalProductList.image.isNullOrEmpty()) {
                innerCell.gone()
                hplRecyclerView.gone()
                val customBanner = CustomBanner(context)
                customBanner.setBanner(horizontalProductList)
                cellLayout.addView(customBanner)
            }
        }
        // Banner-only rows keep their inflated layout params and get no 8 dp gap.
        if (index > 0 && !horizontalProductList.products.isEmpty()) {
            val params = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )
            params.setMargins(0, AppHelper.toPx(8F), 0, 0)
            cellLayout.layoutParams = params
        }
        addView(view1)
        requestLayout()
    }

    /**
     * A null code is turned into the string "null" before the lookup, so it only matches if that
     * string is in the list.
     */
    fun favChecker() {
        if (UserSingleton.getInstance().getFavPrCodes()
                .contains(viewModel?.products?.code.toString())
        ) {
            binding?.favBtnIcon?.setImageResource(R.drawable.ic_fav_selected)
        } else {
            binding?.favBtnIcon?.setImageResource(R.drawable.ic_fav_unselected)
        }
    }

    /**
     * Duplicate codes are skipped; otherwise the whole list is saved again, so codes 12 and 34 are
     * stored as "12,34".
     */
    override fun addFav(product: Product) {
        if (!UserSingleton.getInstance().getFavPrCodes().contains(product.code.toString())) {
            product.code?.toString()?.let { UserSingleton.getInstance().getFavPrCodes().add(it) }
            InitRequestDatabase(context)
                .initRequestDao()
                .update(java.lang.String.join(",", UserSingleton.getInstance().getFavPrCodes()))
        }
    }

    /**
     * Types other than PRODUCT leave the icon unchanged.
     */
    override fun setFollowBtnIcon(image: Int, visible: Int, productClassType: ProductClassType) {
        if (productClassType == ProductClassType.PRODUCT) {
            binding?.favBtnIcon?.setImageDrawable(ContextCompat.getDrawable(context, image))
        }
    }



    override fun onItemClick(product: Product) {
        // The product code must be non-null; a null code throws here.
        Router.openProductWebView(context, product.code!!)
    }

    /**
     * Logged-out users are sent to login; a product that is neither marked favorite nor in the
     * local list is followed, and any other product opens the unfollow popup.
     */
    override fun onBellClick(hplComponentBinding: HplComponentBinding, progressBar: ProgressBar, imageView: ImageView, product: Product) {
        binding = hplComponentBinding
        // Without a context the local list is still updated but not saved.
        val db = if (context!=null) InitRequestDatabase(context).initRequestDao() else null
        if (!UserSingleton.getInstance().isLogin()) Router.openLogin(context)
        else if (product.favorite != 1 && !UserSingleton.getInstance().getFavPrCodes().contains(product.code.toString())) {
            viewModel?.makeFavorite(0, ProductClassType.PRODUCT,product)
            // The code is added locally and saved right after makeFavorite is called, without
            // waiting for its result.
            UserSingleton.getInstance().getFavPrCodes().add(product.code.toString())
            db?.update(java.lang.String.join(",", UserSingleton.getInstance().getFavPrCodes()))
            // After 100 ms on the main thread the bell is swapped for the progress bar;
            // progressStop reverses this.
            Handler(Looper.getMainLooper()).postDelayed({ imageView.visibility = View.GONE
                progressBar.visibility = View.VISIBLE }, 100)
        } else {
            CustomAlertDialog.unFollowProductPopup(
                context,
                viewModel?.followChangeListener,
                product
            )
        }
    }

    override fun progressStop(productClassType: ProductClassType, product: Product) {
        // The progress bar is hidden 120 ms later, while the icon image below is chosen at once
        // for any type.
        Handler(Looper.getMainLooper()).postDelayed({
            if (productClassType == ProductClassType.PRODUCT) {
                binding?.favFollowProgress?.visibility = View.GONE
                binding?.favBtnIcon?.visibility = View.VISIBLE }
        }, 120)
        // A product counts as followed if favorite is 1 or selected is true.
        if (product.favorite == 1 || product.selected) binding?.favBtnIcon?.setImageResource(R.drawable.ic_fav_selected)
        else binding?.favBtnIcon?.setImageResource(R.drawable.ic_fav_unselected)
    }

    override fun showToastMessage(message: String) {
        // Messages are shown only when the hosting context is MainActivity; otherwise they are
        // dropped.
        if (context is MainActivity) {
            val mainActivity = context as MainActivity
            mainActivity.binding.rendaroMessage.showMessage(mainActivity.supportFragmentManager, message)
        }
    }

    /**
     * Also records this item's binding, so later progress and icon calls target it.
     */
    override fun setIcon(hplComponentBinding: HplComponentBinding, imageView: ImageView, product: Product) {
        binding = hplComponentBinding
        if (UserSingleton.getInstance().getFavPrCodes().contains(product.code.toString())) imageView.setImageResource(R.drawable.ic_fav_selected)
        else imageView.setImageResource(R.drawable.ic_fav_unselected)
    }

    override fun banayeniClick(product: Product) {
            // Nothing happens when spikeUrl is null.
            product.spikeUrl?.let { RoutingHelper(context, it) }
    }
}
