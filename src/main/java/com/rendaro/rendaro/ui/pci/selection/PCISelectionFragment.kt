/*
 * Lets the user pick products for a price change index calculation, then shows an animation and
 * opens the result screen. onCreateView reads the "url", "infoText" and "size" arguments and
 * builds a PCISelectionViewModel whose factory gets this fragment as its PCISelectionDelegate, so
 * the view model drives the UI back through the overridden callbacks below. The search field feeds
 * searchList, the select-all and cancel buttons change the selection, and calculate starts the
 * animation path that ends in routerPCIResult. visibleControl is shared between selectedBtn and
 * bottomBarController so that closing the keyboard restores enabledView to the state the selection
 * last set.
 */
package com.rendaro.rendaro.ui.pci.selection

import android.animation.Animator
import android.graphics.PorterDuff
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.rendaro.rendaro.R
import com.rendaro.rendaro.components.PCIClassType
import com.rendaro.rendaro.components.getSortMap
import com.rendaro.rendaro.components.horizontalcarouselrecyclerview.HorizontalCarouselRecyclerView
import com.rendaro.rendaro.databinding.FragmentPciSelectionBinding
import com.rendaro.rendaro.helper.BottomAppBarVisibilityHelper
import com.rendaro.rendaro.helper.AppHelper
import com.rendaro.rendaro.helper.AppHelper.analytics
import com.rendaro.rendaro.helper.AppHelper.hideKeyboardFrom
import com.rendaro.rendaro.helper.Router
import com.rendaro.rendaro.helper.Router.openPriceChangeResultIndex
import com.rendaro.rendaro.helper.TryAgain
import com.rendaro.rendaro.helper.tryAgain.TryListener
import com.rendaro.rendaro.model.Product
import com.rendaro.rendaro.ui.category.mv.product.MVPCIProduct
import com.rendaro.rendaro.ui.category.mv.product.MVProductViewModel
import com.rendaro.rendaro.ui.category.mv.product.MvProductFactory
import com.rendaro.rendaro.ui.main.mainactivity.MainActivity
import com.rendaro.rendaro.ui.pci.result.PCIResultViewModelFactory
import com.jay.widget.StickyHeadersLinearLayoutManager
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.util.UIUtil

class PCISelectionFragment : Fragment(), PCISelectionDelegate {
    lateinit var binding: FragmentPciSelectionBinding
    var linearLayoutManager: StickyHeadersLinearLayoutManager<*>? = null
    var mvProductViewModel: MVProductViewModel? = null
    var tryAgain: TryAgain? = null
    /**
     * Visibility that enabledView returns to when the keyboard closes; selectedBtn sets it to GONE
     * while a selection is active and to VISIBLE otherwise.
     */
    var visibleControl = View.VISIBLE
    var viewModel: PCISelectionViewModel? = null
    /**
     * Filled from the arguments in onCreateView, then handed both to the selection view model
     * factory and, in gotoPCIResult, to the result factory.
     */
    var infoText = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPciSelectionBinding.inflate(inflater, container, false)

        val url: String? = arguments?.getString("url", "")
        // The "url" argument is a precondition: if it is absent, url is null and the !! throws
        // before the view is built.
        val sortMap = url?.let { it.getSortMap() }!!
        infoText = arguments?.getString("infoText", "").orEmpty()
        // The fragment itself is passed as delegate, which is how the view model reaches
        // selectedCount, selectedBtn, createProduct and the other overrides.
        val factory = PCISelectionViewModelFactory(
            this@PCISelectionFragment,
            sortMap,
            infoText
        )

        viewModel = ViewModelProvider(
            this,
            factory
        ).get(PCISelectionViewModel::class.java)


        // Returning true consumes every touch that reaches the root, so touches not handled by
        // child views are not delivered to views behind this layout.
        binding.root.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(p0: View?, p1: MotionEvent?): Boolean {
                return true
            }
        })

        // A retry from the error view reruns the same load as the first display and
        // pull-to-refresh.
        tryAgain = AppHelper.createTryAgain(context, viewLifecycleOwner, object : TryListener {
            override fun tryAgain() {
                viewModel?.load()
            }
        }, "PCISelection")


        linearLayoutManager = StickyHeadersLinearLayoutManager<Any>(context)
        // Adds a bottom offset of 90, converted by AppHelper.toPx, under the list's last items.
        val bottomOffsetDecoration = HorizontalCarouselRecyclerView.BottomOffsetDecoration(
            AppHelper.toPx(90.0f),
            4
        )
        binding.pciSelectedRecycler.apply {
            setHasFixedSize(true)
            layoutManager = linearLayoutManager
            adapter = viewModel?.getAdapter()
            addItemDecoration(bottomOffsetDecoration)
        }

        // Buttons start disabled; the view model enables them through selectedBtn once something
        // is selected.
        selectedBtn(false)
        // Elvis binds tighter than ==, so a missing "size" counts as 0: size 0 gives the annual
        // price change hint, size 3 gives the selected category hint.
        binding.searchEdt.hint = if (arguments?.getInt("size", 0) ?: 0 == 0) {
            getString(R.string.annual_price_change)
        } else getString(R.string.selected_category)

        viewModel?.load()

        // On focus the bottom buttons and enabledView are hidden and the field is highlighted; on
        // losing focus the keyboard is hidden and the bottom app bar is kept hidden.
        binding.searchEdt.setOnFocusChangeListener { p0, p1 ->
            if (p1) {
                requireContext().analytics(
                    getString(R.string.analytics_pci_selection_search),
                    arrayName
                )
                binding.listOkRlt.visibility = View.GONE
                binding.enabledView.visibility = View.GONE
                binding.searchEdt.background =
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_list_product_edt_selected_background
                    )
                binding.searchImage.setColorFilter(
                    ContextCompat.getColor(requireContext(), R.color.selected_blue),
                    PorterDuff.Mode.MULTIPLY
                )
                UIUtil.showKeyboard(requireContext(), binding.searchEdt)
            } else {
                requireContext().hideKeyboardFrom(binding.searchEdt)
                BottomAppBarVisibilityHelper.visibility(requireContext(), false)
                binding.searchImage.setColorFilter(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.list_product_change_name_txt_color
                    ), PorterDuff.Mode.MULTIPLY
                )
                binding.searchEdt.background = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_list_product_edt_background
                )
            }
        }

        binding.searchEdt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            // Non-empty text filters the list by that text; empty text passes "" to searchList,
            // and the delete icon follows through the delayed editTextChange.
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                if (getSearchEdtControl()) {
                    editTextChange(true)
                    viewModel?.searchList(getSearchEdtTxt())
                } else {
                    viewModel?.searchList("")
                    editTextChange(false)
                }
                binding.enabledView.visibility = View.GONE
            }

            override fun afterTextChanged(p0: Editable?) {

            }

        })

        // Only acts when there is text; clearing it also fires onTextChanged, which itself passes
        // "" to searchList, so the search runs twice.
        binding.deleteImageFrame.setOnClickListener {
            if (getSearchEdtControl()) {
                clearSearchText()
                viewModel?.searchList("")
            }
        }

        binding.toolbarCloseFrame.setOnClickListener {
            closeFragment()
        }

        // The spinner is turned off straight away rather than when load finishes.
        binding.pciSelectedSwipeContainer.setOnRefreshListener {
            viewModel?.load()
            binding.pciSelectedSwipeContainer.isRefreshing = false
        }

        // Selection changes are followed by setNotifyItemChanged so the visible rows redraw with
        // their new state.
        binding.allSelectedTxt.setOnClickListener {
            viewModel?.selectedAll()
            viewModel?.setNotifyItemChanged()
            requireContext().analytics(
                getString(R.string.analytics_pci_selection_all_btn),
                arrayName
            )
        }

        binding.cancelBtn.setOnClickListener {
            viewModel?.cancelUnSelectedAll()
            viewModel?.setNotifyItemChanged()
            requireContext().analytics(
                getString(R.string.analytics_pci_selection_cancel_btn),
                arrayName
            )
        }

        // Goes through the view model instead of calling animationShow here; each button sends its
        // own analytics event tagged with arrayName.
        binding.calculateBtn.setOnClickListener {
            viewModel?.animationShow()
            requireContext().analytics(
                getString(R.string.analytics_pci_selection_calculate_btn),
                arrayName
            )
        }

        (activity as MainActivity).bottomTabController = false
        (activity as MainActivity).setMenu(true)
        // Bound to viewLifecycleOwner, so keyboard open and close events stop with this view.
        KeyboardVisibilityEvent.setEventListener(
            requireActivity(),
            viewLifecycleOwner
        ) { p0 ->
            bottomBarController(
                p0
            )
        }
        BottomAppBarVisibilityHelper.visibility(requireContext(), false)
        // On ACTION_DOWN while the search field has focus, a touch outside the field's on-screen
        // rectangle hides the keyboard; raw coordinates are used because getGlobalVisibleRect
        // gives screen coordinates.
        binding.keyboardHiddenLyt.setOnTouchListener { _, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_DOWN) {
                if (binding.searchEdt.isFocused) {
                    val outRect = Rect()
                    binding.searchEdt.getGlobalVisibleRect(outRect)
                    if (!outRect.contains(motionEvent.rawX.toInt(), motionEvent.rawY.toInt()))
                        UIUtil.hideKeyboard(requireContext(), binding.searchEdt)
                }
            }
            // Returning false leaves the touch unconsumed, so the views under this overlay still receive it.
            return@setOnTouchListener false
        }
        return binding.root
    }

    /**
     * Keyboard open hides the bottom buttons and enabledView; keyboard closed shows the buttons
     * again and gives enabledView the visibleControl value instead of plain VISIBLE, so an active
     * selection keeps it hidden.
     */
    private fun bottomBarController(isOpen: Boolean) {
        // Runs 30 ms later on the main thread, and an IllegalArgumentException raised while
        // changing visibility is caught and printed.
        Handler(Looper.getMainLooper()).postDelayed({
            try {
                if (isOpen) {
                    binding.listOkRlt.visibility = View.GONE
                    binding.enabledView.visibility = View.GONE

                } else {
                    binding.listOkRlt.visibility = View.VISIBLE
                    binding.enabledView.visibility = visibleControl
                }
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
        }, 30)
    }

    override fun requestError(e: Throwable, url: String?) {
        // Errors that come without a url are ignored and show no retry view.
        if (url != null) tryAgain?.showError(e, url)
    }

    /**
     * Section:
     * Selected Product
     * */
    override fun createProduct(
        factory: MvProductFactory,
        productCode: Int?,
        infoText: String
    ) {
        // The factory decides how the product view model is built; it is stored in
        // mvProductViewModel and used in the section added below.
        mvProductViewModel = ViewModelProvider(
            this,
            factory
        ).get(MVProductViewModel::class.java)
        // Clearing the store removes every view model from this fragment's store, so the next
        // createProduct builds a fresh MVProductViewModel from its factory instead of getting the
        // cached one.
        viewModelStore.clear()
        viewModel?.apply {
            // productCode must not be null here; the !! throws otherwise.
            addSection(
                MVPCIProduct(
                    productCode!!,
                    mvProductViewModel!!,
                    this@PCISelectionFragment.viewLifecycleOwner,
                    infoText,
                    PCIClassType.PCI_SELECTED,
                    viewModel?.getPciCellController()
                )
            )
        }
    }


    companion object {
        /**
         * Sent with every analytics event in this fragment.
         */
        private const val arrayName = "PCISelectionFragment"
    }

    /**
     * Opens the result screen with the chosen products and this screen's infoText, then asks the
     * view model to unsubscribe.
     */
    override fun gotoPCIResult(selectedList: List<Product>) {
        val factory = PCIResultViewModelFactory(selectedList, infoText)
        requireContext().openPriceChangeResultIndex(factory)
        viewModel?.unSubscription()
    }

    override fun selectedCount(count: Int) {
        // A count of 3 gives the price change index text followed by " (3)"; 0 or less gives the
        // text alone.
        binding.calculateBtn.text =
            if (count > 0) getString(R.string.price_change_index) + " ($count)" else getString(R.string.price_change_index)
    }

    /**
     * Enabled state and text color change together: enabled uses the sort filter color and
     * disabled uses grayE8.
     */
    override fun selectedAllBtn(status: Boolean) {
        binding.allSelectedTxt.isEnabled = status
        if (status) binding.allSelectedTxt.setTextColor(
            ContextCompat.getColor(
                requireContext(), R.color.rendaro_sort_filter
            )
        )
        else binding.allSelectedTxt.setTextColor(
            ContextCompat.getColor(
                requireContext(), R.color.grayE8
            )
        )
    }

    /**
     * Switches the calculate and cancel buttons between their enabled and disabled backgrounds,
     * colors and states in one step, and records in visibleControl how enabledView should look.
     */
    override fun selectedBtn(status: Boolean) {
        binding.calculateBtn.background = if (status)
            ContextCompat.getDrawable(
                requireContext(), R.drawable.follow_list_item_delete_popup_btn_background_blue
            )
        else
            ContextCompat.getDrawable(
                requireContext(), R.drawable.pci_fragment_bottom_disabled_background
            )
        binding.cancelBtn.background = ContextCompat.getDrawable(
            requireContext(),
            if (status) R.drawable.my_follow_list_add_background else R.drawable.pci_selection_cancel_background
        )
        val color = ContextCompat.getColor(
            requireContext(),
            if (status) R.color.text3 else R.color.rendaro_blue_gray600
        )
        binding.cancelBtn.setTextColor(color)
        visibleControl = if (status) View.GONE else View.VISIBLE
        binding.enabledView.visibility = visibleControl
        binding.cancelBtn.isEnabled = status
        binding.calculateBtn.isEnabled = status
    }

    /**
     * The frame and animation view appear, and playback runs at 1.1 times normal speed.
     */
    override fun animationShow() {
        binding.animationFrm.visibility = View.VISIBLE
        binding.animationView.visibility = View.VISIBLE
        binding.animationView.speed = 1.1F
        binding.animationView.playAnimation()
        // One listener at a time, so a second calculation opens one result screen, not two
        binding.animationView.removeAllAnimatorListeners()
        binding.animationView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {
            }

            // Only the end of playback hides the animation and moves on to the result; cancel and
            // repeat do nothing.
            override fun onAnimationEnd(p0: Animator) {
                binding.animationFrm.visibility = View.GONE
                binding.animationView.visibility = View.GONE
                viewModel?.routerPCIResult()
            }

            override fun onAnimationCancel(p0: Animator) {
            }

            override fun onAnimationRepeat(p0: Animator) {
            }

        })
    }
    /**
     * End Section
     * */

    override fun clearSearchText() {
        binding.searchEdt.text?.clear()
    }

    /**
     * True when the search field holds at least one character.
     */
    fun getSearchEdtControl(): Boolean = !binding.searchEdt.text.isNullOrEmpty()

    fun getSearchEdtTxt(): String = binding.searchEdt.text.toString()

    fun editTextChange(control: Boolean) {
        // The delete icon changes 50 ms later on the main thread, and any exception thrown while
        // doing so is swallowed.
        Handler(Looper.getMainLooper()).postDelayed(
            {
                try {
                    if (control) binding.deleteImageFrame.visibility = View.VISIBLE
                    else binding.deleteImageFrame.visibility = View.GONE
                } catch (e: Exception) {
                }
            }, 50
        )

    }

    /**
     * Pops this fragment from the activity's back stack and also removes the last entry from
     * Router's own fragment list.
     */
    private fun closeFragment() {
        (context as FragmentActivity).supportFragmentManager.popBackStack()
        Router.popFragment(Router.fragmentList)
    }

    /**
     * The activity menu, bottom tab flag and hidden bottom bar are applied again on every resume,
     * not only when the view is created, so coming back to this screen restores them.
     */
    override fun onResume() {
        super.onResume()
        (activity as MainActivity).bottomTabController = false
        (activity as MainActivity).setMenu(true)
        BottomAppBarVisibilityHelper.visibility(requireContext(), false)
    }


}
