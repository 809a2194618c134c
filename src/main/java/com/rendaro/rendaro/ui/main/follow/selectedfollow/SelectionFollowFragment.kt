/*
 * Shows followed products as tickable rows and sends every action through
 * SelectionFollowViewModel, which owns the adapter and the selection and reports back through the
 * delegate callbacks here. Each load goes through refreshFragment, which clears the selection
 * before fetching with the sort argument. Search text filters the rows instead, and clearing it
 * reloads them. The two action buttons start disabled and follow the view model's enabledControl
 * calls. Delete asks for confirmation in a popup, while add opens the list sheet with the ticked
 * codes.
 */
package com.rendaro.rendaro.ui.main.follow.selectedfollow

import android.text.TextWatcher
import android.text.Editable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.rendaro.rendaro.components.DeleteType
import com.rendaro.rendaro.components.FollowProductType
import com.rendaro.rendaro.components.ListProductType
import com.rendaro.rendaro.components.followlistproductitem.followlistbottom.FollowListBottomVMFactory
import com.rendaro.rendaro.components.followlistproductitem.followlistbottom.FollowListBottomViewModel
import com.rendaro.rendaro.components.followlistproductitem.followlistbottom.FollowListItemBottomSheet
import com.rendaro.rendaro.components.multiplerecycler.MultipleViewAdapter
import com.rendaro.rendaro.databinding.FragmentPciSelectionBinding
import com.rendaro.rendaro.helper.AppHelper
import com.rendaro.rendaro.helper.Router
import com.rendaro.rendaro.helper.TryAgain
import com.rendaro.rendaro.helper.bro.utils.CustomAlertDialog
import com.rendaro.rendaro.helper.db.roomdb.InitRequestDatabase
import com.rendaro.rendaro.helper.tryAgain.TryListener
import com.rendaro.rendaro.model.Product
import com.rendaro.rendaro.model.ProductCell
import com.rendaro.rendaro.ui.category.mv.product.MVFollowProduct
import com.rendaro.rendaro.ui.category.mv.product.MVProductViewModel
import com.rendaro.rendaro.ui.category.mv.product.MvProductFactory
import com.rendaro.rendaro.ui.category.quick.QvProgress
import com.rendaro.rendaro.ui.main.follow.FollowRefreshFragment
import com.rendaro.rendaro.ui.main.mainactivity.MainActivity
import com.jay.widget.StickyHeadersLinearLayoutManager

/**
 * Edit screen of the followed products (Router.createMyFollow): tick rows, then delete them or put
 * them in a follow list. It shares the layout of the PCI selection screen; its two buttons are
 * "add to list" and "delete". Arguments: sort ("k=v;" query of gfl4), class_type, searchHint,
 * pageTitle. refreshListener is the screen that opened it, reloaded after a change.
 */
class SelectionFollowFragment() : Fragment(), SelectionFollowDelegate, FollowRefreshFragment {

    /**
     * Null when the system re-creates the fragment through the no-argument constructor.
     */
    private var refreshListener: FollowRefreshFragment? = null

    constructor(refreshListener: FollowRefreshFragment?) : this() {
        this.refreshListener = refreshListener
    }

    lateinit var binding: FragmentPciSelectionBinding
    var viewModel: SelectionFollowViewModel? = null
    var tryAgain: TryAgain? = null
    private val qvProgress = QvProgress()
    private var sort = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPciSelectionBinding.inflate(inflater, container, false)
        // Consumes touches on the root so they don't reach the screen beneath.
        binding.root.setOnTouchListener { _, _ -> true }
        viewModel = ViewModelProvider(this, SelectionFollowViewModelFactory(this)).get(SelectionFollowViewModel::class.java)
        // Hands the view model the DAO from the app's Room database.
        viewModel?.dao = InitRequestDatabase(requireContext()).initRequestDao()
        viewModel?.refreshListener = refreshListener
        // The "k=v;" query passed to getFollowList; empty when no argument was given.
        sort = arguments?.getString("sort").orEmpty()
        binding.toolbarTextview.text = arguments?.getString("pageTitle").orEmpty()
        binding.searchEdt.hint = arguments?.getString("searchHint").orEmpty()
        // The shared layout's buttons are relabelled: calculate adds to a list and cancel deletes.
        binding.calculateBtn.text = "Listeye Ekle"
        binding.cancelBtn.text = "Sil"
        tryAgain = AppHelper.createTryAgain(context, viewLifecycleOwner, object : TryListener {
            override fun tryAgain() {
                refreshFragment()
            }
        }, "SelectionFollow")
        binding.pciSelectedRecycler.apply {
            layoutManager = StickyHeadersLinearLayoutManager<MultipleViewAdapter>(context)
            adapter = viewModel?.multipleAdapter
        }
        // Nothing is ticked yet, so both actions start disabled at half opacity.
        enabledControl(false)
        binding.toolbarCloseFrame.setOnClickListener {
            parentFragmentManager.popBackStack()
            Router.popFragment(Router.fragmentList)
        }
        binding.searchEdt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Each change reloads the full list when the text is empty and searches otherwise.
                // Clearing the field with the delete icon therefore restores every row.
                if (s.isNullOrEmpty()) viewModel?.reloadList() else viewModel?.getSearchList(s.toString())
            }
        })
        binding.deleteImageFrame.setOnClickListener { binding.searchEdt.setText("") }
        // Passes the view model's own allSelectedControl flag back to it, so the toggle state
        // lives in the view model.
        binding.allSelectedTxt.setOnClickListener { viewModel?.let { it.selectedAll(it.allSelectedControl) } }
        binding.pciSelectedSwipeContainer.setOnRefreshListener {
            refreshFragment()
            // The spinner stops at once; the reload runs without it.
            binding.pciSelectedSwipeContainer.isRefreshing = false
        }
        // Both actions act on the ticked rows: the list sheet gets their codes, delete asks first.
        binding.calculateBtn.setOnClickListener {
            // Default key, so repeated taps reuse one sheet view model inside this fragment.
            val model = ViewModelProvider(this, FollowListBottomVMFactory()).get(FollowListBottomViewModel::class.java)
            // setProductList fills the sheet model with the ticked rows; a null result opens no
            // sheet.
            viewModel?.setProductList(model)?.let {
                // A picked list goes through requestListAdd, whose success (successListAdd) clears the ticks.
                it.listAdd = { listId -> viewModel?.requestListAdd(listId) }
                FollowListItemBottomSheet(it, ListProductType.LIST_ADD).show(childFragmentManager, "follow_list")
            }
        }
        binding.cancelBtn.setOnClickListener {
            // The popup gets the view model's delete handler, an empty name and the product delete
            // type.
            CustomAlertDialog.followProductDeletePopup(context, viewModel?.getFollowCommonDelegate(), "", DeleteType.PRODUCT)
        }
        refreshFragment()
        return binding.root
    }

    /** Reloads the rows; the selection starts empty again. */
    override fun refreshFragment() {
        viewModel?.selectedAll(false)
        viewModel?.getFollowList(sort)
    }

    override fun requestError(e: Throwable, url: String) {
        tryAgain?.showError(e, url)
    }

    override fun selectedEmptyControl() {
        binding.allSelectedTxt.visibility = View.GONE
    }

    override fun setTitle(title: String?) {
        // A pageTitle argument wins; the loaded title fills only an empty toolbar.
        if (binding.toolbarTextview.text.isNullOrEmpty()) binding.toolbarTextview.text = title
    }

    override fun createProduct(item: Product) {
        // Any row makes the select-all button visible again after selectedEmptyControl hid it.
        binding.allSelectedTxt.visibility = View.VISIBLE
        val vm = viewModel ?: return
        // One qvProgress instance is shared by every cell.
        val cell = ProductCell(item, qvProgress, vm.getFollowItem())
        val mvProductViewModel = ViewModelProvider(this, MvProductFactory(cell)).get(MVProductViewModel::class.java)
        // A fresh MVProductViewModel per product, as on the follow tab.
        viewModelStore.clear()
        vm.sectionAdd(
            MVFollowProduct(
                item.code!!, mvProductViewModel, viewLifecycleOwner, FollowProductType.FOLLOW_CHECK,
                vm.getFollowCommonDelegate(), vm.getMyFollowCreateList(), this
            )
        )
    }

    override fun selectedCount(count: Int) {
        // For example, 3 ticked rows show "Sil (3)" and none show "Sil".
        binding.cancelBtn.text = if (count > 0) "Sil ($count)" else "Sil"
    }

    override fun enabledControl(enabled: Boolean) {
        listOf(binding.calculateBtn, binding.cancelBtn).forEach {
            it.isEnabled = enabled
            // Disabled buttons are dimmed to half opacity.
            it.alpha = if (enabled) 1f else 0.5f
        }
    }

    override fun successListAdd(listId: Int) {
        // A successful list add clears every tick.
        viewModel?.selectedAll(false)
    }

    override fun showPopupMessage(message: String) {
        (activity as? MainActivity)?.binding?.rendaroMessage?.showMessage(parentFragmentManager, "    $message    ")
    }

    /** state true: the button selects every row; false: it clears the selection. */
    override fun selectedAllBtn(state: Boolean) {
        binding.allSelectedTxt.text = if (state) "Tümünü Seç" else "Seçimi Kaldır"
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the view model's subscriptions with the view; the binding is lateinit and is not
        // cleared.
        viewModel?.unSubscribe()
    }
}
