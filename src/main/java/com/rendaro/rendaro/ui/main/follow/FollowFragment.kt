/*
 * Shows the user's followed products in a sticky-header list with a search box and a seller filter
 * bar, and acts as the FollowDelegate through which FollowViewModel updates the screen.
 * onCreateView builds the binding, view model, adapter and listeners, then starts the first load
 * with the query key "s" set to "2". After that the view model drives the screen through delegate
 * calls such as addSection, createFilterSort, createProductView, skeletonHide and requestError,
 * all of which act on the shared adapterM and binding. Swipe-to-refresh is turned off while the
 * search field has focus and on again when it loses focus. Each reported error rebuilds the retry
 * handler with its own failed-request context.
 */
package com.rendaro.rendaro.ui.main.follow

import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.rendaro.rendaro.R
import com.rendaro.rendaro.api.SORTADAPTER
import com.rendaro.rendaro.components.FollowProductType
import com.rendaro.rendaro.components.horizontalcarouselrecyclerview.HorizontalCarouselRecyclerView
import com.rendaro.rendaro.components.multiplerecycler.MultipleViewAdapter
import com.rendaro.rendaro.components.scrollToPositionSmooth
import com.rendaro.rendaro.components.toKeyAndValueString
import com.rendaro.rendaro.databinding.FragmentFollowBinding
import com.rendaro.rendaro.helper.BottomAppBarVisibilityHelper
import com.rendaro.rendaro.helper.AppHelper
import com.rendaro.rendaro.helper.RatingHelper
import com.rendaro.rendaro.helper.Router
import com.rendaro.rendaro.helper.TryAgain
import com.rendaro.rendaro.helper.db.roomdb.InitRequestDatabase
import com.rendaro.rendaro.helper.tryAgain.TryListener
import com.rendaro.rendaro.model.Action
import com.rendaro.rendaro.model.Product
import com.rendaro.rendaro.model.ProductCell
import com.rendaro.rendaro.model.follow.Follow
import com.rendaro.rendaro.ui.category.mv.product.MVFollowProduct
import com.rendaro.rendaro.ui.category.mv.product.MVProductViewModel
import com.rendaro.rendaro.ui.category.mv.product.MvProductFactory
import com.rendaro.rendaro.ui.category.quick.QvProgress
import com.rendaro.rendaro.ui.main.mainactivity.MainActivity
import com.rendaro.rendaro.ui.profile.login.UserSingleton
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.jay.widget.StickyHeadersLinearLayoutManager
import com.xwray.groupie.Section

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.util.UIUtil

/**
 * FollowViewFactory receives this fragment, so the view model it builds can reach the delegate
 * methods below.
 */
class FollowFragment(var listener: TabLayoutListener? = null) : Fragment(), FollowDelegate {

    /**
     * Set to null in onDestroyView, so every later access goes through ?. and becomes a no-op once
     * the view is gone.
     */
    var binding: FragmentFollowBinding? = null
    var viewModel: FollowViewModel? = null
    var viewModelFactory: FollowViewFactory? = null
    var factory: MvProductFactory? = null
    var mvProductViewModel: MVProductViewModel? = null
    var skeletonScreen: SkeletonScreen? = null
    /**
     * Assigned in onCreateView before searchController adds the scroll listener that reads it.
     */
    lateinit var stickyLayoutManager: StickyHeadersLinearLayoutManager<*>
    var adapterM: MultipleViewAdapter? = null
    /**
     * One instance is shared by every ProductCell built in createProductView; onResume hides its
     * progress bar and restores its image alpha.
     */
    lateinit var qvProgress: QvProgress
    /**
     * Holds the current sort and filter. sortAction replaces it, deleteAction resets it to a fresh
     * Action, and updateFollow clears its filter.
     */
    var action: Action = Action()

    var tryAgain: TryAgain? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentFollowBinding.inflate(inflater, container, false)
        // Consume touches on the root so they don't fall through to views underneath
        binding?.root?.setOnTouchListener { view, motionEvent -> true }
        viewModelFactory = FollowViewFactory(this)
        // Scoped to this fragment, so the same FollowViewModel comes back while the fragment's
        // ViewModelStore keeps it.
        viewModel = ViewModelProvider(this, viewModelFactory!!).get(FollowViewModel::class.java)
        stickyLayoutManager = StickyHeadersLinearLayoutManager<MultipleViewAdapter>(context)
        adapterM = MultipleViewAdapter()
        qvProgress = QvProgress()
        // The 30 offset is converted to pixels by AppHelper.toPx before it reaches the decoration.
        val decoration = HorizontalCarouselRecyclerView.BottomOffsetDecoration(AppHelper.toPx(30f), 4)
        binding?.favoriteRecycler?.let {
            it.layoutManager = stickyLayoutManager
            it.setHasFixedSize(true)
            it.adapter = adapterM
            it.addItemDecoration(decoration)
        }
        // The cast requires the host activity to be MainActivity; any other host throws
        // ClassCastException here.
        RatingHelper(context as MainActivity)
        binding?.searchContainer?.elevation = 0f
        // The shimmer stays on screen until the view model calls skeletonHide.
        setSkeleton()
        searchController()
        // The filter bar stays hidden until openFilterContainer is called.
        binding?.filterContainer?.visibility = View.GONE
        viewModel?.let { binding?.search?.setViewModel1(it) }
        binding?.filterContainer?.binding?.editFollowList?.setOnClickListener {
            AppHelper.analytics(context as MainActivity, "FollowList_Edit", "MVFollowFilterSort")
            binding?.root?.let { view ->
                AppHelper.hideKeyboardFrom(context as MainActivity, view)
            }
            // The 200 ms delay lets the keyboard-hide request run before Router opens the edit
            // page. The binding is read inside the delayed block, so nothing opens if the view was
            // destroyed in the meantime.
            Handler(Looper.getMainLooper()).postDelayed({
                binding?.filterContainer?.context?.let { context ->
                    Router.createMyFollow(context, setEditPageData(), viewModel?.refreshFragment)
                }
            }, 200)
        }
        // The first load always sends key s with value "2". Retries in requestError and the sort
        // string in setEditPageData reuse this same map.
        viewModel?.queryHashMap?.put("s", "2")
        viewModel?.queryHashMap?.let { viewModel?.getFavoriteList(it) }
        // This retry reloads the list with no arguments. requestError later replaces it with one
        // that repeats the failed request.
        tryAgain =
            AppHelper.createTryAgain(context, viewLifecycleOwner, object : TryListener {
                override fun tryAgain() {
                    viewModel?.getFavoriteList()
                }
            }, "FavoriteNative")

        // Bound to viewLifecycleOwner, so the listener is removed along with the view. Only the
        // closing of the keyboard is handled: it brings the bottom app bar back.
        KeyboardVisibilityEvent.setEventListener(
            requireActivity(),
            viewLifecycleOwner,
        ) { isOpen ->
            if (isOpen.not()) {
                BottomAppBarVisibilityHelper.visibility(requireContext(), true)
            }
        }

        // The !! throws if the search view or its field is missing from the binding.
        val askText: EditText = binding?.search?.binding?.searchEdt!!
        askText.onFocusChangeListener =
            View.OnFocusChangeListener { view: View, hasFocus: Boolean ->
                if (hasFocus) {
                    AppHelper.analytics(
                        requireContext(),
                        requireContext().resources.getString(R.string.analytics_follow_fragment),
                        "PCISelectionFragment"
                    )
                    // Gaining focus switches the field to the selected background, tints the
                    // search icon blue, adds a blue stroke, turns swipe off and opens the
                    // keyboard.
                    askText.background = ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_list_product_edt_selected_background
                    )

                    binding?.search?.binding?.searchImage?.let {
                        // mutate() gives the icon its own drawable state, so the tint does not
                        // spread to other views that share the same resource.
                        val wrappedDrawable: Drawable = DrawableCompat.wrap(it.drawable)
                        val mutableDrawable: Drawable = wrappedDrawable.mutate()
                        DrawableCompat.setTint(
                            mutableDrawable,
                            ContextCompat.getColor(requireContext(), R.color.rendaro_base_blue)
                        )
                    }

                    // The background read here is the one set just above. A 2 px stroke is added
                    // only when it is a GradientDrawable; any other drawable type is left as it
                    // is.
                    val textEditDrawable: Drawable? = view.background
                    if (textEditDrawable is GradientDrawable) {
                        val gradient: GradientDrawable = textEditDrawable
                        gradient.setStroke(
                            2,
                            ResourcesCompat.getColor(
                                resources,
                                R.color.rendaro_base_blue,
                                null
                            )
                        )
                    }

                    // Stops a downward pull from starting a refresh while the user types; the else
                    // branch turns swipe back on.
                    viewModel?.disableSwipe()

                    UIUtil.showKeyboard(
                        requireContext(),
                        askText
                    )

                } else {
                    // Losing focus reverses each change: keyboard hidden, bottom bar shown, grey
                    // icon tint, plain background, swipe enabled.
                    AppHelper.hideKeyboardFrom(requireContext(), askText)
                    BottomAppBarVisibilityHelper.visibility(requireContext(), true)

                    binding?.search?.binding?.searchImage?.let {
                        val wrappedDrawable: Drawable = DrawableCompat.wrap(it.drawable)
                        val mutableDrawable: Drawable = wrappedDrawable.mutate()
                        DrawableCompat.setTint(
                            mutableDrawable,
                            ContextCompat.getColor(requireContext(), R.color.rendaro_blue_gray400)
                        )
                    }

                    askText.background = ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_list_product_edt_background
                    )

                    viewModel?.enableSwipe()
                }
            }

        // A finger-down outside the focused field clears its focus, which runs the else branch of
        // the focus listener above. For example, a tap at raw (10, 900) while the field's global
        // rect is (0,100)-(1080,220) hides the keyboard. Returning false lets the touch carry on
        // to other views.
        binding?.keyboardHiddenLyt?.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                if (askText.isFocused) {
                    val outRect = Rect()
                    askText.getGlobalVisibleRect(outRect)
                    if (!outRect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                        UIUtil.hideKeyboard((context as MainActivity), askText)
                        askText.clearFocus()
                    }
                }
            }
            false
        }

        // The spinner is turned off straight after the request starts, so it does not stay visible
        // while the data loads.
        binding?.favoriteSwipeContainer?.setOnRefreshListener {
            viewModel?.getSwipeRequest()
            binding?.favoriteSwipeContainer?.isRefreshing = false
        }

        binding?.filterContainer?.setAction(action)
        return binding!!.root
    }

    /**
     * Does the same as a manual swipe, for callers outside the swipe gesture.
     */
    override fun refreshList() {
        viewModel?.getSwipeRequest()
        binding?.favoriteSwipeContainer?.isRefreshing = false
    }

    override fun addFav(product: Product) {
        // If product.code is null, Kotlin's toString adds the text "null" to the set.
        UserSingleton.getInstance().favPrCodes.add(product.code.toString())
    }

    override fun refreshFav() {
        // The codes are joined with commas in the collection's iteration order; for example, codes
        // 12 and 34 are stored as "12,34".
        InitRequestDatabase(requireContext()).initRequestDao()
            .update(UserSingleton.getInstance().favPrCodes.joinToString(","))
    }

    private fun setSkeleton() {
        // The skeleton_follow layout is bound over skeletonHolder with a shimmer that runs for 800
        // ms at a 10-degree angle.
        skeletonScreen = Skeleton.bind(binding?.skeletonHolder)
            .shimmer(true)
            .angle(10)
            .duration(800) // duration
            .load(R.layout.skeleton_follow)
            .show()
    }

    /**
     * Builds the arguments for the edit page: the query map as a ";"-joined sort string, the class
     * type, and a search hint and title for the selected seller. vendorId -1 and -2 get fixed
     * titles, and any other id uses the vendor name. If several sellers are selected, the last one
     * wins because putString overwrites. If none is selected, the hint and title keys are absent.
     */
    private fun setEditPageData(): Bundle {
        val bundle = Bundle()

        bundle.putString("sort", viewModel?.queryHashMap?.toKeyAndValueString(";"))
        bundle.putString("class_type", "FOLLOW")

        binding?.filterContainer?.filterViewList?.forEach {
            if (it.seller.isSellerSelected) {
                when (it.seller.vendorId) {
                    -1 -> {
                        bundle.putString("searchHint", it.seller.vendorName + " içinde ara")
                        bundle.putString("pageTitle", "Tüm Ürünler")
                    }
                    -2 -> {
                        bundle.putString("searchHint", it.seller.vendorName + " içinde ara")
                        bundle.putString("pageTitle", "Fiyatı Düşenler")
                    }
                    else -> {
                        bundle.putString(
                            "searchHint",
                            it.seller.vendorName + " En Ucuz içinde ara"
                        )
                        bundle.putString("pageTitle", it.seller.vendorName + " En Ucuz")
                    }
                }
            }
        }
        return bundle
    }

    override fun addSection(section: Section) {
        adapterM?.add(section)
    }

    override fun addSection(section: Section, pos: Int) {
        adapterM?.add(pos, section)
    }

    override fun removeSection(section: Section) {
        adapterM?.remove(section)
    }

    override fun getSection(section: Section): Int? {
        // Falls back to -1 when adapterM is null, so this never returns null even though the type
        // allows it.
        return adapterM?.getAdapterPosition(section) ?: -1
    }

    /**
     * The view check matters: viewLifecycleOwner throws IllegalStateException when there is no
     * view.
     */
    override fun requestError(throwable: Throwable, errorUrl: String?) {
        if (view != null) {
            binding?.bottomSheet?.setProgress(false)
            tryAgain =
                AppHelper.createTryAgain(context, viewLifecycleOwner, object : TryListener {
                    override fun tryAgain() {
                        // A failed list load is loaded again; a failed delete is sent again.
                        if (errorUrl == viewModel?.errorUrl) viewModel?.queryHashMap?.let { viewModel?.getFavoriteList(it) }
                        else viewModel?.requestItemDelete()
                    }
                }, "Follow")
            // The error is shown only when errorUrl is non-null; otherwise only the retry handler
            // is replaced.
            tryAgain?.let { errorUrl?.let { it1 -> it.showError(throwable, it1) } }

        }
    }

    /**
     * Both casts assume MainActivity hosts this fragment.
     */
    override fun showToastMessage(message: String) {
        (this.activity as MainActivity).binding.rendaroMessage.showMessage(
            (context as MainActivity).supportFragmentManager,
            message
        )
    }

    /**
     * The flag works inversely: false gives 12f elevation, true gives none.
     */
    override fun setSearchElevation(isElevationShown: Boolean) {
        if (!isElevationShown)
            binding?.searchContainer?.elevation = 12f
        else
            binding?.searchContainer?.elevation = 0f

    }

    /**
     * Swipe is also disabled, so the hidden state cannot be refreshed by pulling.
     */
    override fun hideSearchAndFilter() {
        binding?.searchContainer?.visibility = View.GONE
        binding?.filterContainer?.visibility = View.GONE
        disableSwipe()
    }

    override fun enableSwipe() {
        binding?.favoriteSwipeContainer?.isEnabled = true
    }

    override fun openFilterContainer() {
        binding?.filterContainer?.visibility = View.VISIBLE
    }

    override fun disableSwipe() {
        binding?.favoriteSwipeContainer?.isEnabled = false
    }

    /**
     * Sets the sort type, makes the view model the filter delegate, and appends the sellers.
     * addAll adds to whatever filterList already holds.
     */
    override fun createFilterSort(follow: Follow) {
        action.type = SORTADAPTER.FOLLOW_SORT.sort
        binding?.filterContainer?.setDelegate(viewModel!!)


        binding?.filterContainer?.filterList?.addAll(follow.sellerList)
        binding?.filterContainer?.updateFilterView(follow)
    }

    override fun updateView(sort: String) {
        binding?.filterContainer?.updateView(sort)
    }

    override fun deleteAction() {
        action = Action()
    }

    /**
     * Builds one followed-product section. The ProductCell shares qvProgress and the view model's
     * item-change handler.
     */
    override fun createProductView(product: Product) {
        val cell = ProductCell(
            product,
            qvProgress, viewModel?.getFollowItemChange()
        )

        factory = MvProductFactory(
            cell,
        )
        mvProductViewModel = ViewModelProvider(this, factory!!).get(MVProductViewModel::class.java)
        // Clearing the store right after get means the next get builds a new MVProductViewModel
        // from the new factory instead of returning the cached one.
        viewModelStore.clear()

        // A section is added only when getFollowCommonDelegate is non-null. product.code and
        // refreshFragment must be non-null, or !! throws.
        viewModel?.getFollowCommonDelegate()?.let { followCommonDelegate ->
            (MVFollowProduct(
                product.code!!,
                mvProductViewModel!!,
                viewLifecycleOwner,
                FollowProductType.FOLLOW,
                followCommonDelegate,
                followRefreshFragment = viewModel?.refreshFragment!!
            ))
        }?.let { viewModel?.addProductSection(it) }
    }

    override fun skeletonHide() {
        skeletonScreen?.hide()
        // Dropping the reference makes later calls to skeletonHide do nothing.
        skeletonScreen = null
        binding?.searchContainer?.visibility = View.VISIBLE
    }

    override fun onResume() {
        super.onResume()
        // Resets any quick-view progress left showing when the user returns to the screen.
        if (qvProgress.qvProgressBar != null) {
            qvProgress.qvProgressBar?.visibility = View.GONE
            qvProgress.qvImage?.alpha = 1f
        }
        BottomAppBarVisibilityHelper.visibility(context as MainActivity, true)
    }

    fun sortAction(action: Action) {
        this.action = action
        // The action is stored even when its sort is empty; only a non-empty sort starts a new
        // request.
        if (action.sort.isNotEmpty())
            viewModel?.setSortRequest(action.sort)
    }

    override fun notifyAdapter(section: Section, pos: Int) {
        // The section is passed as the change payload for the item at pos.
        adapterM?.notifyItemChanged(pos, section)
    }

    override fun notifyAdapter() {
        adapterM?.notifyDataSetChanged()
    }

    /**
     * Returns false after closing a visible bottom sheet, and true when there is no sheet or it is
     * not visible.
     */
    fun onBackFragmentController(): Boolean {
        return if (binding?.bottomSheet != null && binding?.bottomSheet!!.visibility == View.VISIBLE) {
            binding?.bottomSheet?.close()
            false
        } else {
            true
        }
    }

    fun recyclerViewSmoothScroll(position: Int) {
        binding?.favoriteRecycler?.scrollToPositionSmooth(position)
    }

    fun updateFollow() {
        action.filter = ""
        // The chips ("Tüm Ürünler" with its count, the sellers) are built again from the new list.
        viewModel?.control = false
        // Reloads with no arguments after control is reset, so the list is fetched again with the
        // filter cleared.
        viewModel?.getFavoriteList()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets callbacks that arrive later, such as the delayed edit-page
        // open or view model calls, fall through as no-ops.
        binding = null
    }

    private fun searchController() {
        binding?.favoriteRecycler?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Any scroll state change re-evaluates the search bar. It is shown when item 0 is
                // fully visible and the followed list is non-empty. Otherwise it is hidden only
                // when the search text is empty, so a typed query keeps it visible while
                // scrolling.
                if (stickyLayoutManager.findFirstCompletelyVisibleItemPosition() == 0 && viewModel?.follow?.followProductList != null && viewModel?.follow?.followProductList?.isNotEmpty() == true)
                    binding?.searchContainer?.visibility = View.VISIBLE
                else if (binding?.search?.binding?.searchEdt?.text?.isEmpty() == true)
                    binding?.searchContainer?.visibility = View.GONE

            }
        })
    }

}
