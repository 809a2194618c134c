/*
 * Shows a followed product row and wires its taps according to the FollowProductType given at
 * construction. bind sets up one of three modes. In FOLLOW and FOLLOW_LIST_DETAIL, taps open the
 * product web view or the quick view, and the overflow popup opens a FollowBottomSheetDialog. In
 * FOLLOW_CHECK, taps toggle selection for SelectionFollowCreateList. listAdd, deleteListAndItem
 * and createTargetPriceBottom are overrides of MVProduct. createTargetPriceBottom relies on the
 * bottomSheet field that the overflow popup click sets, so it does nothing until that popup has
 * been opened.
 */
package com.rendaro.rendaro.ui.category.mv.product

import android.os.Bundle

import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import com.rendaro.rendaro.R
import com.rendaro.rendaro.components.DeleteType
import com.rendaro.rendaro.components.FollowProductType
import com.rendaro.rendaro.components.ListProductType
import com.rendaro.rendaro.components.followlistproductitem.followlistbottom.FollowListBottomVMFactory
import com.rendaro.rendaro.components.followlistproductitem.followlistbottom.FollowListBottomViewModel
import com.rendaro.rendaro.components.followlistproductitem.followlistbottom.FollowListItemBottomSheet
import com.rendaro.rendaro.databinding.MvItemBinding
import com.rendaro.rendaro.helper.AppHelper
import com.rendaro.rendaro.helper.Router
import com.rendaro.rendaro.helper.bro.utils.CustomAlertDialog
import com.rendaro.rendaro.model.FollowDetail
import com.rendaro.rendaro.ui.main.follow.FollowCommonDelegate
import com.rendaro.rendaro.ui.main.follow.FollowRefreshFragment
import com.rendaro.rendaro.ui.main.follow.selectedfollow.SelectionFollowCreateList
import com.rendaro.rendaro.ui.main.mainactivity.MainActivity

import java.util.ArrayList

/**
 * Row for one followed product. followProductType fixes the tap behaviour for the life of the row.
 * followRefreshFragment is handed to the list view model in listAdd, and followCommonDelegate to
 * the delete dialogs.
 */
class MVFollowProduct(
    id: Int,
    viewModel: MVProductViewModel,
    lifecycleOwner: LifecycleOwner,
    private var followProductType: FollowProductType,
    private var followCommonDelegate: FollowCommonDelegate?,
    private var selectionFollowCreateList: SelectionFollowCreateList? = null,
    private var followRefreshFragment: FollowRefreshFragment,
) : MVProduct(id, viewModel, lifecycleOwner) {
    /**
     * Holds the dialog from the latest overflow popup click; createTargetPriceBottom reads it
     * later.
     */
    var bottomSheet: FollowBottomSheetDialog? = null
    var factory: FollowListBottomVMFactory? = null
    /**
     * Scratch list reused by listAdd, which clears it and then adds this row's prCode as its only
     * element.
     */
    val list: ArrayList<String> = arrayListOf()
    /**
     * One Bundle shared by every overflow popup click on this row. Each click overwrites its keys
     * before the bundle is set as the new dialog's arguments.
     */
    val bundle: Bundle = Bundle()

    /**
     * super.bind runs first, so the base layout is in place before this code adds mode-specific
     * click listeners. Types other than the three handled ones keep only the base binding.
     */
    override fun bind(v: MvItemBinding, position: Int) {
        super.bind(v, position)
        when (followProductType) {
            FollowProductType.FOLLOW -> {
                createFollowProduct()

                // If prQuickViewCount is 0, the card goes straight to the web view, with prCode
                // parsed as Int. Otherwise it toggles the quick view, but only while animate is
                // false. Opening also needs a non-empty prPrice. With a null prCode or a null
                // context, nothing happens.
                v.card.setOnClickListener {
                    if (viewModel.prQuickViewCount == 0) {
                        viewModel.prCode?.run {
                            context?.run {
                                Router.openProductWebView(this, toInt())
                            }
                        }
                    } else {
                        if (!animate) {
                            if (viewModel.prOpened) {
                                quickViewClose(FollowProductType.FOLLOW)
                            } else {
                                if (!viewModel.prPrice.isNullOrEmpty()) {
                                    quickViewOpen(FollowProductType.FOLLOW)
                                }
                            }
                        }
                    }
                }
                // Name and image taps skip the card's count check. When the quick view is already
                // open they navigate; otherwise they open it if a price exists. In this branch
                // they do not consult animate.
                v.name.setOnClickListener {
                    if (viewModel.prOpened) {
                        viewModel.prCode?.run {
                            context?.run {
                                Router.openProductWebView(this, toInt())
                            }
                        }
                    } else {
                        if (!viewModel.prPrice.isNullOrEmpty()) {
                            quickViewOpen(FollowProductType.FOLLOW)
                        }
                    }
                }
                v.image.setOnClickListener {
                    if (viewModel.prOpened) {
                        viewModel.prCode?.run {
                            context?.run {
                                Router.openProductWebView(this, toInt())
                            }
                        }
                    } else {
                        if (!viewModel.prPrice.isNullOrEmpty()) {
                            quickViewOpen(FollowProductType.FOLLOW)
                        }
                    }
                }
                v.otherPopup.setOnClickListener {
                    bottomSheet = FollowBottomSheetDialog(viewModel.bottomController)

                    // True only when the price, with dots and commas removed, is above 1000. For
                    // example, "1.250" becomes "1250", and 1250 > 1000 gives true, while "950"
                    // gives false.
                    bundle.putBoolean(
                        "FollowPriceControl",
                        !viewModel.prPrice.isNullOrEmpty() &&
                                viewModel.prPrice?.replace(".", "")?.replace(",", "")!!.toInt() > 1000
                    )
                    bundle.putString("FollowProductType", "FOLLOW")
                    bundle.putBoolean(
                        "VoiceController",
                        viewModel.prVoice != null && viewModel.prVoice == 1
                    )
                    bundle.putString("ProductName", viewModel.prName)
                    bottomSheet!!.arguments = bundle
                    // Casting context to MainActivity means this popup can only be shown when the
                    // row is hosted by MainActivity.
                    bottomSheet!!.show(
                        (context!! as MainActivity).supportFragmentManager,
                        "bottomSheet"
                    )

                    // Analytics are logged for the FOLLOW popup only; the FOLLOW_LIST_DETAIL popup
                    // sends none.
                    AppHelper.analytics(context!!, "Context_Open", "MVFollowProduct")
                }
            }
            FollowProductType.FOLLOW_LIST_DETAIL -> {
                createFollowProduct()

                v.card.setOnClickListener {
                    if (viewModel.prQuickViewCount == 0) {
                        viewModel.prCode?.run {
                            context?.run {
                                Router.openProductWebView(this, toInt())
                            }
                        }
                    } else {
                        if (!animate) {
                            if (viewModel.prOpened) {
                                quickViewClose(FollowProductType.FOLLOW_LIST_DETAIL)
                            } else {
                                if (!viewModel.prPrice.isNullOrEmpty()) {
                                    quickViewOpen(FollowProductType.FOLLOW_LIST_DETAIL)
                                }
                            }
                        }
                    }
                }
                v.name.setOnClickListener {
                    if (viewModel.prOpened) {
                        viewModel.prCode?.run {
                            context?.run {
                                Router.openProductWebView(this, toInt())
                            }
                        }
                    } else {
                        // Unlike the FOLLOW branch, opening from the name here also waits for
                        // animate to be false.
                        if (!animate) {
                            if (!viewModel.prPrice.isNullOrEmpty()) {
                                quickViewOpen(FollowProductType.FOLLOW_LIST_DETAIL)
                            }
                        }
                    }
                }
                v.image.setOnClickListener {
                    if (viewModel.prOpened) {
                        viewModel.prCode?.run {
                            context?.run {
                                Router.openProductWebView(this, toInt())
                            }
                        }
                    } else {
                        if (!animate) {
                            if (!viewModel.prPrice.isNullOrEmpty()) {
                                quickViewOpen(FollowProductType.FOLLOW_LIST_DETAIL)
                            }
                        }
                    }
                }
                v.otherPopup.setOnClickListener {
                    bottomSheet = FollowBottomSheetDialog(viewModel.bottomController)

                    // In this mode the flag only checks that a price exists; no threshold applies.
                    bundle.putBoolean(
                        "FollowPriceControl",
                        !viewModel.prPrice.isNullOrEmpty()
                    )
                    bundle.putString("FollowProductType", "FOLLOW_LIST_DETAIL")
                    bundle.putBoolean(
                        "VoiceController",
                        viewModel.prVoice != null && viewModel.prVoice == 1
                    )
                    bundle.putString("ProductName", viewModel.prName)
                    bottomSheet!!.arguments = bundle
                    bottomSheet!!.show(
                        (context!! as MainActivity).supportFragmentManager,
                        "bottomSheet"
                    )
                }
            }
            // Selection mode: animate is set to true before building the view, and taps only
            // toggle the check mark, never the quick view or the web view.
            FollowProductType.FOLLOW_CHECK -> {
                animate = true
                createMyFollowProduct()

                // The icon is set from prSelected on every bind, so a reused row shows the state
                // of the product it now holds.
                if (viewModel.prSelected) {
                    v.checkImage.setImageDrawable(
                        ContextCompat.getDrawable(
                            context!!,
                            R.drawable.ic_mvproduct_follow_check
                        )
                    )
                } else {
                    v.checkImage.setImageDrawable(
                        ContextCompat.getDrawable(
                            context!!,
                            R.drawable.ic_mvproduct_follow_uncheck
                        )
                    )
                }

                v.card.setOnClickListener {
                    checkItem(v)
                }
                v.name.setOnClickListener {
                    checkItem(v)
                }
                v.image.setOnClickListener {
                    checkItem(v)
                }
            }
            else -> {
            }
        }
    }

    /**
     * Flips prSelected, reports the new state with prCode as Int to selectionFollowCreateList,
     * then swaps the icon. If prCode or the selection listener is null, the flag and icon still
     * change but nothing is reported.
     */
    private fun checkItem(v: MvItemBinding) {
        if (!viewModel.prSelected) {
            viewModel.prSelected = true

            viewModel.prCode?.run {
                selectionFollowCreateList?.run {
                    viewEnabledControl(true, toInt())
                }
            }
            v.checkImage.setImageDrawable(
                ContextCompat.getDrawable(
                    context!!,
                    R.drawable.ic_mvproduct_follow_check
                )
            )
        } else {
            viewModel.prSelected = false

            viewModel.prCode?.run {
                selectionFollowCreateList?.run {
                    viewEnabledControl(false, toInt())
                }
            }
            v.checkImage.setImageDrawable(
                ContextCompat.getDrawable(
                    context!!,
                    R.drawable.ic_mvproduct_follow_uncheck
                )
            )
        }
    }

    /**
     * Opens the follow-list sheet for this one product: LIST_ADD in FOLLOW mode, and LIST_MOVE in
     * FOLLOW_LIST_DETAIL mode. Any other mode prepares the model but shows nothing.
     */
    override fun listAdd() {
        list.clear()
        list.add(viewModel.prCode.toString())

        this.factory = FollowListBottomVMFactory()
        // ViewModelProvider.get returns the instance already held by the owner's store when one
        // exists. Rows sharing a lifecycleOwner therefore share this model, and productList and
        // refreshFragment are overwritten on each call. The new factory is only used if no
        // instance exists yet.
        val model = ViewModelProvider(
            this.lifecycleOwner as ViewModelStoreOwner,
            this.factory!!
        ).get(FollowListBottomViewModel::class.java)

        model.productList = list
        model.refreshFragment = followRefreshFragment

        if (followProductType == FollowProductType.FOLLOW)
            FollowListItemBottomSheet(model, ListProductType.LIST_ADD).show(
                (context!! as MainActivity).supportFragmentManager,
                "follow_list"
            )
        else if (followProductType == FollowProductType.FOLLOW_LIST_DETAIL) {
            // Moving needs the list the product currently belongs to, so prLid is passed as
            // listId; LIST_ADD leaves listId untouched.
            model.listId = viewModel.prLid
            FollowListItemBottomSheet(
                model,
                ListProductType.LIST_MOVE
            ).show(
                (context!! as MainActivity).supportFragmentManager,
                "follow_list"
            )
        }
    }

    /**
     * Both modes pass prCode as a String with DeleteType.PRODUCT and the same delegate. FOLLOW
     * uses the dedicated product-delete popup, while FOLLOW_LIST_DETAIL builds a generic alert
     * from the remove-from-list strings. Other modes do nothing.
     */
    override fun deleteListAndItem() {
        if (followProductType == FollowProductType.FOLLOW)
            CustomAlertDialog.followProductDeletePopup(
                context,
                followCommonDelegate,
                viewModel.prCode.toString(),
                DeleteType.PRODUCT
            )
        else if (followProductType == FollowProductType.FOLLOW_LIST_DETAIL)
            CustomAlertDialog.show(
                context,
                followCommonDelegate,
                context?.getString(R.string.remove_product_from_list),
                context?.getString(R.string.remove_product_from_list_description),
                context?.getString(R.string.cancel),
                context?.getString(R.string.remove_list),
                viewModel.prCode.toString(),
                DeleteType.PRODUCT
            )
    }

    /**
     * Forwards followDetail to the dialog from the last overflow popup click. It does nothing when
     * followDetail is null or when no popup has been opened on this row yet.
     */
    override fun createTargetPriceBottom(followDetail: FollowDetail?) {
        followDetail?.run {
            bottomSheet?.createTargetPriceBottomSheetDialog(this)
        }
    }
}
