/*
 * Runs a list screen whose PCIViewModel is built with this fragment as its PCIDelegate and whose
 * adapter feeds a sticky-header RecyclerView. viewModel.load() is started from three places: view
 * creation, the try-again listener and swipe-to-refresh. The view model then calls back through
 * the delegate overrides to toggle the skeleton placeholder, report failed requests, append
 * product sections, show the fast filter, open the selection screen and log analytics. Scrolling
 * collapses the banner and price-range bar unless row 0 is fully visible. An intro popup animates
 * out of the selection button while a counter kept in preferences is below 2.
 */
package com.rendaro.rendaro.ui.pci.main

import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.Slide
import androidx.transition.TransitionManager

import com.rendaro.rendaro.R
import com.rendaro.rendaro.api.SORTADAPTER
import com.rendaro.rendaro.components.PCIClassType
import com.rendaro.rendaro.components.fastfilter.FastFilterUpdate
import com.rendaro.rendaro.components.fastfilter.FastFilterViewFactory
import com.rendaro.rendaro.components.fastfilter.FastFilterViewModel
import com.rendaro.rendaro.components.horizontalcarouselrecyclerview.HorizontalCarouselRecyclerView
import com.rendaro.rendaro.databinding.FragmentPciMainBinding
import com.rendaro.rendaro.helper.BottomAppBarVisibilityHelper
import com.rendaro.rendaro.helper.AppHelper
import com.rendaro.rendaro.helper.Router
import com.rendaro.rendaro.helper.TryAgain
import com.rendaro.rendaro.helper.bro.utils.CustomSharePreferences
import com.rendaro.rendaro.helper.tryAgain.TryListener
import com.rendaro.rendaro.model.Action
import com.rendaro.rendaro.ui.category.mv.product.MVPCIProduct
import com.rendaro.rendaro.ui.category.mv.product.MVProductViewModel
import com.rendaro.rendaro.ui.category.mv.product.MvProductFactory
import com.rendaro.rendaro.ui.main.mainactivity.MainActivity
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.jay.widget.StickyHeadersLinearLayoutManager

class PCIFragment : Fragment(), PCIDelegate {
    /**
     * Set in onCreateView and not reset anywhere in this class, so the !! uses in click handlers,
     * onViewCreated and filterRangeUpdateView rely on the view having been inflated first.
     */
    var binding: FragmentPciMainBinding? = null
    var viewModel: PCIViewModel? = null
    var skeletonScreen: SkeletonScreen? = null
    var tryAgain: TryAgain? = null
    /**
     * Kept as a field because the scroll listener asks it for the first completely visible
     * position to decide whether the header area is shown.
     */
    var headersLayoutManager: StickyHeadersLinearLayoutManager<*>? = null
    /**
     * Created in onCreateView, which runs before onViewCreated reads and writes the animation
     * counter through it.
     */
    var preferences: CustomSharePreferences? = null
    /**
     * Created on the first showFilter call and reused afterwards, so later calls only refresh its
     * top filter list.
     */
    private var fastFilterViewModel: FastFilterViewModel? = null
    var mvProductViewModel: MVProductViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentPciMainBinding.inflate(inflater, container, false)
        // Returning true consumes touches that land on the root itself rather than a child, so
        // they are not handed on to whatever lies under this fragment's view.
        binding?.root?.setOnTouchListener { _, _ -> true }
        binding?.root?.let { AppHelper.hideKeyboardFrom(requireContext(), it) }
        val viewModelFactory = PCIViewModelFactory(this)
        // The factory receives this fragment, which is how the view model reaches the PCIDelegate
        // callbacks below; it must exist before the recycler reads its adapter.
        viewModel = ViewModelProvider(this, viewModelFactory)[PCIViewModel::class.java]

        headersLayoutManager = StickyHeadersLinearLayoutManager<StickyHeadersAdapter<*>>(context)
        val offset = AppHelper.toPx(150f)
        val bottom = HorizontalCarouselRecyclerView.BottomOffsetDecoration(offset, 4)

        binding?.pciRecycler?.apply {
            layoutManager = headersLayoutManager
            setHasFixedSize(true)
            adapter = viewModel?.adapter
            addItemDecoration(bottom)
        }

        preferences = CustomSharePreferences(requireContext(), "PCIFragment")
        createSkeleton()
        viewModel?.load()
        tryAgain = AppHelper.createTryAgain(context, viewLifecycleOwner, object : TryListener {
            override fun tryAgain() {
                viewModel?.load()
            }
        }, "PCIMain")

        // isRefreshing is cleared right after load() is called rather than when data arrives, so
        // the pull-to-refresh spinner disappears at once.
        binding?.pciSwipeContainer?.setOnRefreshListener {
            viewModel?.load()
            binding?.pciSwipeContainer?.isRefreshing = false
        }

        // Must run after the view model exists, because it writes the sort type into
        // viewModel.action before handing that action to the sort view.
        createFilterSort()
        binding?.btnRelative?.setOnClickListener {
            viewModel?.routePCISelection()
        }

        // One Slide transition serves both showing and hiding; its targets limit the animation to
        // the banner and the price-range bar.
        val transition = Slide(Gravity.TOP).apply { setDuration(100) }
        binding?.pciBanner?.let { transition.addTarget(it) }
        binding?.priceRangeFilter?.let { transition.addTarget(it) }
        binding?.pciRecycler?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Runs on every scroll state change. Example: settling with row 3 at the top hides
                // both views, and scrolling back until row 0 is fully visible shows them again.
                val firstVisibleItem = headersLayoutManager?.findFirstCompletelyVisibleItemPosition() ?: return
                when (firstVisibleItem) {
                    0 -> {
                        // beginDelayedTransition has to come before the visibility change so the
                        // transition records the start state it animates from.
                        TransitionManager.beginDelayedTransition(binding?.root as ViewGroup, transition)
                        binding?.pciBanner?.visibility = View.VISIBLE
                        binding?.priceRangeFilter?.visibility = View.VISIBLE
                    }
                    else -> {
                        TransitionManager.beginDelayedTransition(binding?.root as ViewGroup, transition)
                        binding?.pciBanner?.visibility = View.GONE
                        binding?.priceRangeFilter?.visibility = View.GONE
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }
        })

        // Tapping the dimmed overlay closes the intro popup: it hides the overlay, removes the
        // image startAnimation added and hides the popup container.
        binding?.frameLyt?.setOnClickListener {
            if (binding!!.frameLyt.visibility == View.VISIBLE) {
                binding!!.frameLyt.visibility = View.GONE
                binding!!.framePopupLyt.removeAllViews()
                binding!!.framePopupLyt.visibility = View.GONE
            }
        }

        // Both bottom buttons start disabled here, and enabledView is shown over them.
        bottomButtonUpdate()
        (activity as MainActivity).bottomTabController = false
        (activity as MainActivity).setMenu(true)
        // The same activity settings are applied again in onResume, so they hold when the user
        // returns from another screen.
        BottomAppBarVisibilityHelper.visibility(requireContext(), false)

        // Each range button stores its code on the view model and restyles the bar; the four codes
        // must match the branches in filterRangeUpdateView or the styling is skipped.
        binding?.oneYearRlt?.setOnClickListener {
            viewModel?.priceRangeFilter = "1Y"
            filterRangeUpdateView("1Y")
        }
        binding?.sixMonthRlt?.setOnClickListener {
            viewModel?.priceRangeFilter = "6A"
            filterRangeUpdateView("6A")
        }
        binding?.oneMonthRlt?.setOnClickListener {
            viewModel?.priceRangeFilter = "1A"
            filterRangeUpdateView("1A")
        }
        binding?.oneWeekRlt?.setOnClickListener {
            viewModel?.priceRangeFilter = "1H"
            filterRangeUpdateView("1H")
        }

        // Only acts when hosted by MainActivity; elsewhere the click does nothing.
        binding?.backButtonFrame?.setOnClickListener {
            if (activity is MainActivity) {
                (activity as MainActivity).onBackPressed()
            }
        }

        return binding?.root
    }


    /**
     * Gives both buttons their disabled backgrounds, greys the cancel text and turns off clicks on
     * both.
     */
    private fun bottomButtonUpdate() {
        binding?.calculateBtn?.background = ContextCompat.getDrawable(requireContext(), R.drawable.pci_fragment_bottom_disabled_background)
        binding?.cancelBtn?.background = ContextCompat.getDrawable(requireContext(), R.drawable.pci_selection_cancel_background)
        val getColor = ContextCompat.getColor(requireContext(), R.color.rendaro_blue_gray600)
        binding?.cancelBtn?.setTextColor(getColor)
        binding?.enabledView?.visibility = View.VISIBLE
        binding?.cancelBtn?.isEnabled = false
        binding?.calculateBtn?.isEnabled = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Example: a stored count of 0 plays the popup and stores 1, a count of 1 plays it and
        // stores 2, and from 2 on the overlay is hidden at once. With null preferences the count
        // reads 0, so the popup plays and nothing is stored.
        val animationCount = preferences?.getIValue("animationCount") ?: 0
        if (animationCount < 2) {
            startAnimation()
            preferences?.setIValue("animationCount", animationCount + 1)
        } else {
            binding!!.frameLyt.visibility = View.GONE
            binding!!.framePopupLyt.visibility = View.GONE
        }
    }

    /**
     * Stores the chosen action, shows the sort indicator only when its sort string is non-empty,
     * and re-sorts by that string parsed as an Int; a non-numeric string makes toInt() throw
     * NumberFormatException.
     */
    fun sortAction(action: Action) {
        viewModel?.action = action

        if (viewModel?.action?.sort?.isNotEmpty() == true) {
            binding?.filterSort?.showSortIndicator(true)
        } else {
            binding?.filterSort?.showSortIndicator(false)
        }

        // An empty sort string leaves the list order as it is, since sortList is not called.
        if (action.sort.isNotEmpty()) {
            viewModel?.sortList(action.sort.toInt())
        }
    }

    /**
     * Marks the shared action as the PCI sort kind and leaves the sort area fully opaque and
     * clickable.
     */
    private fun createFilterSort() {
        viewModel?.action?.type = SORTADAPTER.PCI_SORT.sort
        binding?.filterSort?.setAction(viewModel?.action)
        binding?.filterSort?.binding?.sortText?.text = getString(R.string.sort_by)
        binding?.filterSort?.showSortIndicator(viewModel?.action?.sort?.isNotEmpty() == true)
        binding?.filterSort?.binding?.sortArea?.alpha = 1f
        binding?.filterSort?.binding?.sortArea?.isEnabled = true
    }

    private fun createSkeleton() {
        // Each call binds a new shimmering placeholder over skeletonHolder and overwrites the
        // field, so skeletonControl(false) hides only the newest one.
        skeletonScreen = Skeleton.bind(binding?.skeletonHolder)
                .shimmer(true)
                .angle(10)
                .duration(800)
                .load(R.layout.skeleton_follow)
                .show()
    }

    override fun errorRequest(e: Throwable, url: String?) {
        // Errors without a URL are dropped and no retry view appears.
        if (url != null)
            tryAgain?.showError(e, url)
    }

    /**
     * false hides the placeholder and drops it; true builds a fresh one through createSkeleton.
     */
    override fun skeletonControl(controller: Boolean) {
        if (!controller) {
            skeletonScreen?.hide()
            skeletonScreen = null
        } else {
            createSkeleton()
        }
    }

    override fun createProduct(factory: MvProductFactory, productCode: Int?, infoText: String) {
        // The product view model comes from the given factory; clearing viewModelStore right after
        // removes every view model stored for this fragment, so the next lookup builds a new
        // instance while the ones already held in fields stay in use.
        mvProductViewModel = ViewModelProvider(this, factory)[MVProductViewModel::class.java]
        viewModelStore.clear()
        // A null productCode leaves mvpciProduct null, and the !! on the addSection call then
        // throws.
        val mvpciProduct = productCode?.let {
            MVPCIProduct(it, mvProductViewModel!!, viewLifecycleOwner, infoText, PCIClassType.PCI_MAIN, viewModel?.pciCellController)
        }
        viewModel?.addSection(mvpciProduct!!)
    }

    override fun showFilter(fastFilterFactory: FastFilterViewFactory, fastFilterUpdate: FastFilterUpdate?) {
        // Later calls take only topFilterList from the new factory; the rest of that factory is
        // not used once the view model exists.
        if (fastFilterViewModel != null) {
            fastFilterViewModel?.topFilterList = fastFilterFactory.topFilterList
        } else {
            fastFilterViewModel = ViewModelProvider(this, fastFilterFactory)[FastFilterViewModel::class.java]
        }
        binding?.fastFilterView?.setData(fastFilterViewModel, "pci", fastFilterUpdate)
    }

    override fun gotoPCISelection(url: String?, size: Int, infoText: String) {
        // Packs url, size and infoText under those same keys for the screen Router opens.
        val bundle = Bundle()
        bundle.apply {
            putString("url", url)
            putInt("size", size)
            putString("infoText", infoText)
        }
        Router.openPriceChangeSelectionIndex(requireContext(), bundle)
    }

    override fun createCategoryAnalytics(code: String) {
        // Category choices are logged under the event name PCIMainCategory; sort choices below use
        // PCIMainSort.
        AppHelper.analytics(requireContext(), "PCIMainCategory", "PCIFragment", code)
    }

    override fun createSortAnalytics(code: String) {
        AppHelper.analytics(requireContext(), "PCIMainSort", "PCIFragment", code)
    }

    fun startAnimation() {
        // Shows the overlay and popup container that the frameLyt click handler and onViewCreated
        // later hide.
        binding?.frameLyt?.visibility = View.VISIBLE
        binding?.framePopupLyt?.visibility = View.VISIBLE

        val array = IntArray(2)
        // Reads the selection button's screen position into array[0] (x) and array[1] (y).
        binding?.btnRelative?.getLocationOnScreen(array)
        // These coordinates come from the button's position on screen. For example, with the
        // button at x=40, finalX is 40 plus the pixels from AppHelper.toPx(108f). The popup's left
        // margin below subtracts the same amount, so its left edge lines up with x=40.
        val finalX = array[0] + AppHelper.toPx(108f)
        val finalY = array[1] - AppHelper.toPx(72f)

        // TranslateAnimation offsets are relative to the image's laid-out place. Example: button
        // at (40, 900), toPx(108f) = 324 and toPx(72f) = 216 give a start offset of (364, 684),
        // which slides to (0, 0) while the image also scales up from 0 and fades in.
        val startAnimation: Animation = TranslateAnimation(finalX.toFloat(), 0f, finalY.toFloat(), 0f)
        val scaleAnimation: Animation = ScaleAnimation(0f, 1f, 0f, 1f)
        val alphaAnimation: Animation = AlphaAnimation(0f, 1f)
        // Drives the overlay's alpha from 0 to 0.3 to dim the screen behind the popup.
        val overlayAnimation: Animation = AlphaAnimation(0f, 0.3f)

        val swipAnimation = AnimationSet(context, null)
        val frameAnimation = AnimationSet(context, null)

        swipAnimation.apply {
            addAnimation(scaleAnimation)
            addAnimation(startAnimation)
            addAnimation(alphaAnimation)
            // The duration set on the set applies to all three child animations, so they run
            // together for 400 ms.
            duration = 400
        }

        frameAnimation.apply {
            addAnimation(overlayAnimation)
        }

        val frameSwipe = ImageView(this@PCIFragment.context)
        frameSwipe.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.pci_popup_animation))
        // The popup image is 256 by 83 before toPx conversion; its left margin works out to the
        // button's x position.
        val linearParams = RelativeLayout.LayoutParams(AppHelper.toPx(256f), AppHelper.toPx(83f))
        linearParams.leftMargin = finalX - AppHelper.toPx(108f)
        frameSwipe.layoutParams = linearParams
        binding?.framePopupLyt?.addView(frameSwipe)
        frameSwipe.pivotY = 0f
        frameSwipe.pivotY = frameSwipe.measuredHeight.toFloat()
        frameSwipe.pivotX = 0f
        frameSwipe.startAnimation(swipAnimation)
        // The overlay animates on its own set, separate from the popup image.
        binding?.frameLyt?.startAnimation(frameAnimation)
    }

    /**
     * Reapplies what onCreateView set on the activity: bottom tab control off, menu shown and
     * bottom app bar hidden.
     */
    override fun onResume() {
        super.onResume()
        (activity as MainActivity).bottomTabController = false
        (activity as MainActivity).setMenu(true)
        BottomAppBarVisibilityHelper.visibility(requireContext(), false)
    }

    /**
     * For the chosen code, its underline view becomes visible and its label turns bold in the
     * sort-filter colour; the other three underlines become INVISIBLE, keeping their space, and
     * their labels return to the normal typeface and fast-filter colour. Example: "6A" shows
     * sixMontView and bolds sixMonthTxt. A code matching no branch leaves all styling unchanged.
     */
    private fun filterRangeUpdateView(range: String) {
        when (range) {
            "1Y" -> {
                binding!!.oneYearView.visibility = View.VISIBLE
                binding!!.oneYearTxt.typeface = Typeface.DEFAULT_BOLD
                binding!!.oneYearTxt.setTextColor(ContextCompat.getColor(requireContext(), R.color.rendaro_sort_filter))
                binding!!.sixMontView.visibility = View.INVISIBLE
                binding!!.sixMonthTxt.typeface = Typeface.DEFAULT
                binding!!.sixMonthTxt.setTextColor(ContextCompat.getColor(requireContext(), R.color.fastfilter_text_color))
                binding!!.oneMontView.visibility = View.INVISIBLE
                binding!!.oneMonthTxt.typeface = Typeface.DEFAULT
                binding!!.oneMonthTxt.setTextColor(ContextCompat.getColor(requireContext(), R.color.fastfilter_text_color))
                binding!!.oneWeekView.visibility = View.INVISIBLE
                binding!!.oneWeekTxt.typeface = Typeface.DEFAULT
                binding!!.oneWeekTxt.setTextColor(ContextCompat.getColor(requireContext(), R.color.fastfilter_text_color))
            }
            "6A" -> {
                binding!!.oneYearView.visibility = View.INVISIBLE
                binding!!.oneYearTxt.typeface = Typeface.DEFAULT
                binding!!.oneYearTxt.setTextColor(ContextCompat.getColor(requireContext(), R.color.fastfilter_text_color))
                binding!!.sixMontView.visibility = View.VISIBLE
                binding!!.sixMonthTxt.typeface = Typeface.DEFAULT_BOLD
                binding!!.sixMonthTxt.setTextColor(ContextCompat.getColor(requireContext(), R.color.rendaro_sort_filter))
                binding!!.oneMontView.visibility = View.INVISIBLE
                binding!!.oneMonthTxt.typeface = Typeface.DEFAULT
                binding!!.oneMonthTxt.setTextColor(ContextCompat.getColor(requireContext(), R.color.fastfilter_text_color))
                binding!!.oneWeekView.visibility = View.INVISIBLE
                binding!!.oneWeekTxt.typeface = Typeface.DEFAULT
                binding!!.oneWeekTxt.setTextColor(ContextCompat.getColor(requireContext(), R.color.fastfilter_text_color))
            }
            "1A" -> {
                binding!!.oneYearView.visibility = View.INVISIBLE
                binding!!.oneYearTxt.typeface = Typeface.DEFAULT
                binding!!.oneYearTxt.setTextColor(ContextCompat.getColor(requireContext(), R.color.fastfilter_text_color))
                binding!!.sixMontView.visibility = View.INVISIBLE
                binding!!.sixMonthTxt.typeface = Typeface.DEFAULT
                binding!!.sixMonthTxt.setTextColor(ContextCompat.getColor(requireContext(), R.color.fastfilter_text_color))
                binding!!.oneMontView.visibility = View.VISIBLE
                binding!!.oneMonthTxt.typeface = Typeface.DEFAULT_BOLD
                binding!!.oneMonthTxt.setTextColor(ContextCompat.getColor(requireContext(), R.color.rendaro_sort_filter))
                binding!!.oneWeekView.visibility = View.INVISIBLE
                binding!!.oneWeekTxt.typeface = Typeface.DEFAULT
                binding!!.oneWeekTxt.setTextColor(ContextCompat.getColor(requireContext(), R.color.fastfilter_text_color))
            }
            "1H" -> {
                binding!!.oneYearView.visibility = View.INVISIBLE
                binding!!.oneYearTxt.typeface = Typeface.DEFAULT
                binding!!.oneYearTxt.setTextColor(ContextCompat.getColor(requireContext(), R.color.fastfilter_text_color))
                binding!!.sixMontView.visibility = View.INVISIBLE
                binding!!.sixMonthTxt.typeface = Typeface.DEFAULT
                binding!!.sixMonthTxt.setTextColor(ContextCompat.getColor(requireContext(), R.color.fastfilter_text_color))
                binding!!.oneMontView.visibility = View.INVISIBLE
                binding!!.oneMonthTxt.typeface = Typeface.DEFAULT
                binding!!.oneMonthTxt.setTextColor(ContextCompat.getColor(requireContext(), R.color.fastfilter_text_color))
                binding!!.oneWeekView.visibility = View.VISIBLE
                binding!!.oneWeekTxt.typeface = Typeface.DEFAULT_BOLD
                binding!!.oneWeekTxt.setTextColor(ContextCompat.getColor(requireContext(), R.color.rendaro_sort_filter))
            }
        }
        // Logged after the when for every call, including codes that matched no branch.
        AppHelper.analytics(requireContext(), "PCIMainRange", "PCIFragment", range)
    }

}
