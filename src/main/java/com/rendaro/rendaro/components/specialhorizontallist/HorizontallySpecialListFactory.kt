/*
 * Builds a vertical stack of titled horizontal product rows, or banner rows, inside a
 * LinearLayout, and handles follow (favourite) taps on products. createSpecialView registers this
 * view as the view model's delegate and starts createSpecialData, and rows are then added through
 * createHorizontallySpecialView, which takes a row index and its list. Each row gets an
 * HplsAdapter whose clicks come back through the item listener methods here. Favourite product
 * codes live in the shared UserSingleton set and are persisted as one comma-joined string through
 * InitRequestDao. A bell tap starts a follow request and shows a spinner, and progressStop later
 * restores the icon on the binding most recently handed in.
 */
package com.rendaro.rendaro.components.specialhorizontallist

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.rendaro.rendaro.R
import com.rendaro.rendaro.components.ProductClassType
import com.rendaro.rendaro.components.gone
import com.rendaro.rendaro.components.banner.CustomBanner
import com.rendaro.rendaro.components.horizontalList.HplsAdapter
import com.rendaro.rendaro.helper.AppHelper
import com.rendaro.rendaro.helper.Router
import com.rendaro.rendaro.helper.RoutingHelper
import com.rendaro.rendaro.helper.bro.utils.CustomAlertDialog
import com.rendaro.rendaro.helper.db.roomdb.InitRequestDao
import com.rendaro.rendaro.helper.db.roomdb.InitRequestDatabase
import com.rendaro.rendaro.model.HorizontalProductList
import com.rendaro.rendaro.model.Product
import com.rendaro.rendaro.ui.main.mainactivity.MainActivity
import com.rendaro.rendaro.ui.profile.login.UserSingleton
import com.rendaro.uikit.databinding.HplComponentBinding
import com.ethanhua.skeleton.SkeletonScreen

class HorizontallySpecialListFactory : LinearLayout, HorizontallySpecialListDelegate,
    HplsAdapter.OnItemClickListener {

    /**
     * Set by createSpecialView; read by favChecker and by onBellClick for the follow request and
     * the unfollow listener.
     */
    var viewModel: HorizontallySpecialListViewModel? = null
    var skeletonScreen: SkeletonScreen? = null
    /**
     * Set true by createSpecialView when the view model reports at least one row; nothing here
     * resets it.
     */
    var scrollable = false
    var webView: WebView? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)


    /**
     * The delegate is set before createSpecialData so callbacks reach this view, and viewModel is
     * stored before favChecker reads it. removeAllViews clears earlier rows so a repeated call
     * does not duplicate them. With zero rows the view is hidden with GONE and nothing else is set
     * up.
     */
    fun createSpecialView(viewModel: HorizontallySpecialListViewModel) {
        viewModel.delegate = this
        binding = HplComponentBinding.inflate(LayoutInflater.from(context))
        this.viewModel = viewModel
        if (viewModel.getHplsSize() > 0) {
            scrollable = true
            visibility = VISIBLE
            favChecker()
            removeAllViews()
            viewModel.createSpecialData()
        } else {
            visibility = GONE
        }
    }

    /**
     * Reloads the web view only if one has been assigned, and clears the reload flag.
     */
    fun update() {
        webView?.reload()
        reload = false
    }

    override fun createHorizontallySpecialView(index: Int, horizontalProductList: HorizontalProductList) {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated with no parent, so the XML root's layout attributes are dropped; the top margin
        // below is applied through explicit LayoutParams.
        val rl = inflater.inflate(R.layout.horizontally_list, null)
        val cellLayout = rl.findViewById<LinearLayout>(R.id.cellLayout)
        val hplRecyclerView =
            rl.findViewById<RecyclerView>(R.id.hplRecyclerView)
        val innerCell = rl.findViewById<RelativeLayout>(R.id.inner_cell)
        val imageBanner = rl.findViewById<RecyclerView>(R.id.bannerRecyclerView)
        imageBanner.visibility = GONE

        // A row counts as the last-visited section when its title equals the string resource; a
        // match flags the user as having last-visited items and sets bannerIndex to 2.
        if (horizontalProductList.title == resources.getString(R.string.last_visited)) {
            UserSingleton.getInstance().setAnyLastVisited(true)
            bannerIndex = 2
        }

        val hplTitle = rl.findViewById<TextView>(R.id.hplTitle)
        hplTitle.text = horizontalProductList.title
        hplTitle.setOnClickListener { Router.goAction(context, horizontalProductList.action) }
        val hplAll = rl.findViewById<TextView>(R.id.hplAllTv)
        // The see-all link shows only when the action exists and has a non-empty type, while the
        // title stays clickable in every case.
        if (horizontalProductList.action != null && !horizontalProductList.action?.type.isNullOrEmpty()) {
            hplAll.visibility = VISIBLE
            hplAll.setOnClickListener { Router.goAction(context, horizontalProductList.action) }
        } else {
            hplAll.visibility = GONE
        }
        hplRecyclerView.visibility = VISIBLE
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = RecyclerView.HORIZONTAL
        val adapter = HplsAdapter(this)

        // Keeps up to 20 off-screen item views bound before recycling them.
        hplRecyclerView.setItemViewCacheSize(20)
        hplRecyclerView.layoutManager = layoutManager
        hplRecyclerView.adapter = adapter
        adapter.setData(horizontalProductList.products)
        // A row with no products but an image becomes a banner: the inner cell and list are
        // hidden, and cellLayout's children are replaced by a CustomBanner built from the same
        // data.
        if (horizontalProductList.products.isEmpty() && !horizontalProductList.image.isNullOrEmpty()) {
            innerCell.gone()
            hplRecyclerView.gone()
            val banner = CustomBanner(context)
            banner.setBanner(horizontalProductList)
            cellLayout.removeAllViews()
            cellLayout.addView(banner)
        }
        // Every row after the first that has products gets an 8 top margin converted by AppHelper.toPx.
        // The first row and banner rows keep the default.
        if (index > 0 && horizontalProductList.products.isNotEmpty()) {
            val lp = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )
            lp.setMargins(0, AppHelper.toPx(8f), 0, 0)
            cellLayout.layoutParams = lp
        }
        addView(rl)
        requestLayout()
    }

    /**
     * Sets the header favourite icon from whether the view model product's code, as a string, is
     * in the shared favourite set.
     */
    private fun favChecker() {
        val favIds = UserSingleton.getInstance().favPrCodes
        if (favIds.contains(viewModel?.products?.code.toString())) {
            binding?.favBtnIcon?.setImageResource(R.drawable.ic_fav_selected)
        } else binding?.favBtnIcon?.setImageResource(R.drawable.ic_fav_unselected)
    }


    /**
     * Adds the product code to the shared favourite set only if it is absent, then writes the
     * whole set as one comma-joined string, e.g. codes 12 and 34 become "12,34".
     */
    override fun addFav(product: Product) {
        if (!UserSingleton.getInstance().favPrCodes.contains(product.code.toString())) {
            product.code?.toString()?.let { UserSingleton.getInstance().favPrCodes.add(it) }
            InitRequestDatabase(context)
                ?.initRequestDao()
                ?.update(UserSingleton.getInstance().favPrCodes.joinToString(","))
        }
    }

    /**
     * Only the PRODUCT type changes the header icon; image is a drawable resource id.
     */
    override fun setFollowBtnIcon(image: Int, visible: Int, productClassType: ProductClassType) {
        if (productClassType == ProductClassType.PRODUCT) {
            binding?.favBtnIcon?.setImageDrawable(ContextCompat.getDrawable(context, image))
        }
    }

    /**
     * Replaced by setIcon and onBellClick, so icon and spinner updates go to the row binding seen
     * last.
     */
    var binding: HplComponentBinding? = null
    var reload = false
    /**
     * Starts at 1 and becomes 2 once a last-visited row is built.
     */
    var bannerIndex: Byte = 1

    /**
     * Requires a non-null product code; a null code throws NullPointerException.
     */
    override fun onItemClick(product: Product) {
        Router.openProductWebView(context, product.code!!)
    }

    /**
     * A user who is not logged in is sent to login. A product already followed, by favorite == 1
     * or by its code in the shared set, opens the unfollow popup. Otherwise it requests following,
     * records and persists the code at once, and after 100 ms hides the icon and shows the
     * spinner.
     */
    override fun onBellClick(
        hplComponentBinding: HplComponentBinding,
        progressBar: ProgressBar,
        imageView: ImageView,
        product: Product
    ) {
        this.binding = hplComponentBinding
        // The DAO stays null when context is null, and the later update is then skipped.
        var productDao: InitRequestDao? = null
        context?.let {
            productDao = InitRequestDatabase(context)?.initRequestDao()
        }

        if (!UserSingleton.getInstance().isLogin) {
            Router.openLogin(context)
        } else {
            if (product.favorite == 1 || UserSingleton.getInstance().favPrCodes.contains(product.code.toString())) {
                CustomAlertDialog.unFollowProductPopup(
                    context, viewModel?.followChangeListener,
                    product
                )
            } else {
                viewModel?.makeFavorite(
                    0,
                    ProductClassType.PRODUCT,
                    product
                )
                UserSingleton.getInstance().favPrCodes.add(product.code.toString())
                productDao?.update(UserSingleton.getInstance().favPrCodes.joinToString(","))
                Handler(Looper.getMainLooper()).postDelayed({
                    imageView.visibility = GONE
                    progressBar.visibility = VISIBLE
                }, 100)
            }
        }
    }

    /**
     * The spinner is hidden and the icon shown again 120 ms later, only for PRODUCT, but the icon
     * image is set at once: selected when favorite is 1 or selected is true, e.g. favorite 0 and
     * selected false gives the unselected icon.
     */
    override fun progressStop(productClassType: ProductClassType, product: Product) {
        Handler(Looper.getMainLooper()).postDelayed({
            if (productClassType == ProductClassType.PRODUCT) {
                binding?.favFollowProgress?.visibility = GONE
                binding?.favBtnIcon?.visibility = VISIBLE
            }
        }, 120)

        if (product.favorite == 1 || product.selected) {
            binding?.favBtnIcon?.setImageResource(R.drawable.ic_fav_selected)
        } else binding?.favBtnIcon?.setImageResource(R.drawable.ic_fav_unselected)
    }

    /**
     * Shows the message only when the context is a MainActivity; any other context drops it.
     */
    override fun showToastMessage(message: String) {
        (context as? MainActivity)?.let {
            it.binding.rendaroMessage.showMessage(
                it.supportFragmentManager,
                message
            )
        }
    }

    /**
     * Also records the binding, so later progress and icon updates act on it; the icon state comes
     * from the shared favourite set.
     */
    override fun setIcon(
        hplComponentBinding: HplComponentBinding,
        imageView: ImageView,
        product: Product
    ) {
        this.binding = hplComponentBinding
        if (UserSingleton.getInstance().favPrCodes.contains(product.code.toString())) {
            imageView.setImageResource(R.drawable.ic_fav_selected)
        } else imageView.setImageResource(R.drawable.ic_fav_unselected)
    }

    /**
     * Builds a RoutingHelper only when spikeUrl is non-null; a null URL does nothing.
     */
    override fun banayeniClick(product: Product) {
        product.spikeUrl?.let { RoutingHelper(context, it) }
    }

    // Touch events are consumed only while the list is scrollable.
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return scrollable
    }
}
