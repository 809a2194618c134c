/*
 * Shows the products of one follow list. onCreateView reads the "lid" argument and builds
 * FollowListDetailViewModel with this fragment as its delegate. It then sets up a sticky-header
 * recycler on a MultipleViewAdapter, shows a skeleton and asks the view model for the list. The
 * view model answers through the delegate methods: setTitle, createMVProduct for a product,
 * addSection, removeSection and notifyAdapter for the adapter, and skeletonHide, requestError and
 * popupMessage for the screen. Swipe-to-refresh, the try-again view and refreshFollowItemList all
 * rerun the same request with the stored lid.
 */
package com.rendaro.rendaro.ui.main.follow.followlistdetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.rendaro.rendaro.R
import com.rendaro.rendaro.components.FollowProductType
import com.rendaro.rendaro.components.horizontalcarouselrecyclerview.HorizontalCarouselRecyclerView
import com.rendaro.rendaro.components.multiplerecycler.MultipleViewAdapter
import com.rendaro.rendaro.databinding.FragmentFollowListDetailBinding
import com.rendaro.rendaro.helper.BottomAppBarVisibilityHelper
import com.rendaro.rendaro.helper.AppHelper
import com.rendaro.rendaro.helper.Router
import com.rendaro.rendaro.helper.TryAgain
import com.rendaro.rendaro.helper.bro.utils.FavoriteHelper
import com.rendaro.rendaro.helper.tryAgain.TryListener
import com.rendaro.rendaro.model.Action
import com.rendaro.rendaro.model.Product
import com.rendaro.rendaro.model.ProductCell
import com.rendaro.rendaro.ui.category.mv.product.MVFollowProduct
import com.rendaro.rendaro.ui.category.mv.product.MVProductViewModel
import com.rendaro.rendaro.ui.category.mv.product.MvProductFactory
import com.rendaro.rendaro.ui.category.quick.QvProgress
import com.rendaro.rendaro.ui.main.follow.FollowRefreshFragment
import com.rendaro.rendaro.ui.main.follow.FollowTabLayoutFragment
import com.rendaro.rendaro.ui.main.follow.followlist.FollowListFragment
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.jay.widget.StickyHeadersLinearLayoutManager
import com.xwray.groupie.Section

class FollowListDetailFragment() : Fragment(),
    FollowListDetailDelegate {


    /**
     * viewmodel
     */
    var viewModel: FollowListDetailViewModel? = null
    /**
     * Holds the sections the view model hands over; addSection checks it before adding so a
     * section is not inserted twice.
     */
    private var multipleAdapter: MultipleViewAdapter? = null
    private var refreshListener: FollowRefreshFragment? = null

    /**
     * Android recreates fragments through the no-arg constructor, so after recreation
     * refreshListener stays null and the view model gets the lists' page found under this screen.
     */
    constructor(refreshListener: FollowRefreshFragment) : this() {
        this.refreshListener = refreshListener
    }

    /**
     * model
     */
    var action = Action()

    /**
     * param
     */
    var bundle: Bundle? = null

    private lateinit var stickyLayoutManager: StickyHeadersLinearLayoutManager<*>

    /**
     * helper
     */
    var skeletonScreen: SkeletonScreen? = null
    /**
     * One QvProgress shared by every ProductCell made in createMVProduct; onResume resets its bar
     * and image.
     */
    lateinit var qvProgress: QvProgress



    /**
     * other
     */
    var tryAgain: TryAgain? = null

    /**
     * binding
     */

    var lid: Int? = 0
    var binding: FragmentFollowListDetailBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    var factory: MvProductFactory? = null

    var mvProductViewModel: MVProductViewModel? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = FragmentFollowListDetailBinding.inflate(inflater, container, false)


         // Returning true consumes every touch on the root, so touches do not fall through to
         // views lying behind this fragment.
         binding?.root?.setOnTouchListener { v, event -> true }


        /**
         * setup viewModel
         */
        val factory =

           FollowListDetailViewModelFactory(
                delegate = this
            )
        // A view model kept over a recreation (its list still loading) answers this screen.
        viewModel = ViewModelProvider(this, factory).get(FollowListDetailViewModel::class.java).also { it.delegate = this }

        // Without a listener, this looks up the controller registered as "FollowTabLayoutFragment"
        // and takes the first FollowListFragment among its children; any missing link leaves the
        // listener null.
        viewModel?.refreshListener = refreshListener ?: (Router.getFragmentController("FollowTabLayoutFragment").fragment as? FollowTabLayoutFragment)
            ?.childFragmentManager?.fragments?.filterIsInstance<FollowListFragment>()?.firstOrNull()
        /**
         * setup params
         */
        bundle = arguments
        // Becomes -1 when the argument is absent and null only when there are no arguments; each
        // later request sends this value.
        lid = bundle?.getInt("lid", -1)

        binding?.toolbarImageFrame?.setOnClickListener {
           backListener()
        }
        binding?.toolbarRightImageFrame?.setOnClickListener{
            // Does nothing while lid is null; otherwise the view model builds the bundle from it.
            lid?.apply {
                viewModel?.createBundle(this)
            }
        }

        /**
         * setup layouts
         */
        tryAgain = AppHelper.createTryAgain(context, this, object : TryListener {
            override fun tryAgain() {
                viewModel?.requestFollowListItem(lid)
            }
        }, "FollowListDetail")

      stickyLayoutManager = StickyHeadersLinearLayoutManager<MultipleViewAdapter>(context)
        multipleAdapter = MultipleViewAdapter()
        qvProgress = QvProgress()

        // The bottom offset is 90 converted to pixels by AppHelper.toPx.
        val decoration = HorizontalCarouselRecyclerView.BottomOffsetDecoration(AppHelper.toPx(90f), 4)
        binding?.followListRecycler?.apply {
                layoutManager = stickyLayoutManager
                setHasFixedSize(true)
                adapter = multipleAdapter
                addItemDecoration(decoration)
            }
        // The skeleton is shown before the request so it covers the list until the view model
        // calls skeletonHide.
        setSkeletonScreen()
        viewModel?.requestFollowListItem(lid)
        binding?.apply {
            followListSwipe.setOnRefreshListener {
                viewModel?.requestFollowListItem(lid)
                // The spinner is cleared at once, not when the request finishes.
                binding?.followListSwipe?.isRefreshing = false
            }
        }

        return binding?.root
    }


    override fun setTitle(title: String?) {
        if (!title.isNullOrEmpty()) {
            binding?.toolbarTextview?.text = title
        }
    }


    /**
     * creates mv follow and send delegate
     */
    override fun createMVProduct(product: Product) {
        // Stamps the list id onto the product before the cell is built from it.
        product.lid = lid
        val cell = ProductCell(product, qvProgress, viewModel?.followItemChange)
        factory = MvProductFactory(cell)
        mvProductViewModel =  ViewModelProvider(this, factory!!) .get(MVProductViewModel::class.java)

        // ViewModelProvider returns the stored instance for a class, so clearing the store makes
        // the next product get a new MVProductViewModel from its own factory; this call's instance
        // is already held in mvProductViewModel.
        viewModelStore.clear()
        var mvFollowProduct: MVFollowProduct? = null
        // Nothing is added when followCommonDelegate is null; product.code and
        // followRefreshFragment must be non-null here or the !! throws.
        viewModel?.followCommonDelegate?.let {
            mvFollowProduct = MVFollowProduct(product.code!!,
                mvProductViewModel!!, viewLifecycleOwner,
                FollowProductType.FOLLOW_LIST_DETAIL, it,
                followRefreshFragment = viewModel?.followRefreshFragment!!
            )
        }
        mvFollowProduct?.let { viewModel?.sectionAdd(it) }

    }



    override fun refreshFollowItemList() {
        viewModel?.requestFollowListItem(lid)
    }


    override fun requestError(throwable: Throwable, errorUrl: String?) {
        // Errors that arrive without a URL are dropped silently.
        errorUrl?.let { tryAgain?.showError(throwable, it) }

    }


    override fun addSection(section: Section) {


        // Position -1 means the section is not yet in the adapter, so it is added; a section
        // already present only refreshes item 0.
        if (multipleAdapter?.getAdapterPosition(section) == -1) {
            multipleAdapter?.add(section)
        } else {
            multipleAdapter?.notifyItemChanged(0)

        }

    }

    override fun removeSection(section: Section) {
        multipleAdapter?.remove(section)
    }


    override fun notifyAdapter() {
        multipleAdapter?.notifyDataSetChanged()
    }

    override fun onResume() {
        super.onResume()

        // The bar is null until something assigns it; otherwise it is hidden and the image made
        // fully opaque again on return.
        if (qvProgress.qvProgressBar != null) {
            qvProgress.qvProgressBar?.visibility = View.GONE
            qvProgress.qvImage?.alpha = 1f
        }

        // Shows the bottom app bar each time this screen resumes.
        BottomAppBarVisibilityHelper.visibility(requireContext(), true)
    }


    private fun setSkeletonScreen() {
        skeletonScreen = Skeleton.bind(binding?.skeletonHolder)
            .shimmer(true)
            .angle(10)
            .duration(800)
            .load(R.layout.skeleton_follow)
            .show()
    }

    /**
     * Hides the skeleton and drops the reference, so later calls do nothing.
     */
    override fun skeletonHide() {
        if (skeletonScreen != null) {
            if (skeletonScreen != null) {
                skeletonScreen!!.hide()
            }
        }
        skeletonScreen = null
    }

    override fun popupMessage(message: String?) {
        // Pads the text with four spaces on each side; a null message is rendered by the string
        // template as "null".
        FavoriteHelper(requireActivity()).showMessagePopUp("    $message    ")
    }

    override fun gotoMyFollow(bundle: Bundle) {
        // Passes the view model's followRefreshFragment along with the bundle.
        Router.createMyFollow(requireContext(), bundle, viewModel?.followRefreshFragment)
    }

      private fun backListener() {
        (context as FragmentActivity).supportFragmentManager.popBackStack()
         Router.popFragment(Router.fragmentList)
    }

    fun updateDetailList() {
        // Lets outside callers reload this screen through the view model.
        viewModel?.refreshFragment()
    }


}
