/*
 * Shows one vendor's basket comparison. The screen has a header with the vendor image, the totals
 * and the shipping text, and a list that splits the products into priced items and missing items.
 * The view model factory receives this fragment, which implements the delegate callbacks
 * createBasketDetail and requestError. onViewCreated shows the progress frame and loads vdCode,
 * and the TryAgain listener reloads the same code after an error. The basket button opens a quick
 * view of basketUrl once, and only onDismiss or onResume lets it open again.
 */
package com.rendaro.rendaro.ui.market.basketcomparedetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rendaro.rendaro.R
import com.rendaro.rendaro.components.loadUrl
import com.rendaro.rendaro.databinding.FragmentBasketCompareDetailBinding
import com.rendaro.rendaro.helper.BottomAppBarVisibilityHelper
import com.rendaro.rendaro.helper.AppHelper
import com.rendaro.rendaro.helper.OnOutFragmentDismiss
import com.rendaro.rendaro.helper.QuickViewHelper
import com.rendaro.rendaro.helper.TryAgain
import com.rendaro.rendaro.helper.tryAgain.TryListener
import com.rendaro.rendaro.model.MarketBasketDetail
import com.rendaro.rendaro.model.MarketBasketDetailItemAndTitle
import com.rendaro.rendaro.model.MarketBasketProductDetail
import com.rendaro.rendaro.model.v6.QuickViewModelV6
import com.rendaro.rendaro.ui.market.MarketActivity

/**
 * vdCode also goes into the arguments bundle, so an instance rebuilt through the no-argument
 * constructor reads it back in onCreate.
 */
class BasketCompareDetailFragment(
    var vdCode: Int = 0
) : Fragment(), OnOutFragmentDismiss, BasketCompareDetailDelegate {

    var viewModel: BasketCompareDetailViewModel? = null
    var binding: FragmentBasketCompareDetailBinding? = null
    var adapter: BasketCompareDetailAdapter? = null
    var tryAgain: TryAgain? = null

    /**
     * Holds the products whose productPrice is non-empty; they form the first list section.
     */
    var marketBasketDetailList: MutableList<MarketBasketProductDetail>? = null
    /**
     * Holds the products with a null or empty productPrice; they form the "missing" section.
     */
    var marketBasketDetailEmptyList: MutableList<MarketBasketProductDetail>? = null
    /**
     * Section list handed to the adapter; setMarketBasketItemAndTitle appends exactly two entries
     * to it per call.
     */
    var marketBasketDetailItemAndTitleList: MutableList<MarketBasketDetailItemAndTitle> =
        mutableListOf()
    /**
     * Click guard for the basket button: true lets the next click open the quick view, false
     * ignores clicks.
     */
    var basketCompareDetailClickControl = true

    companion object {

        /**
         * Lives in the companion object, so every instance of this fragment shares it; it is
         * emptied before each new adapter is built.
         */
        var vhArray: MutableList<BasketCompareDetailItemAdapter.BasketCompareDetailItemViewHolder> =
            arrayListOf()

        /**
         * Puts vdCode in the arguments as well as the constructor, so onCreate can restore it on
         * an instance rebuilt without arguments.
         */
        fun newInstance(vdCode: Int) = BasketCompareDetailFragment(vdCode).apply { arguments = Bundle().apply { putInt("vdCode", vdCode) } }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing key falls back to the current vdCode, and null arguments keep the constructor
        // value.
        vdCode = arguments?.getInt("vdCode", vdCode) ?: vdCode
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = FragmentBasketCompareDetailBinding.inflate(inflater, container, false)


        BottomAppBarVisibilityHelper.visibility(requireContext(), false)

        val viewDetailViewModelFactory = BasketCompareDetailViewModelFactory(this)
        // The provider is scoped to this fragment, so repeated onCreateView calls reuse the same
        // view model instead of building a new one.
        viewModel = ViewModelProvider(this, viewDetailViewModelFactory)[BasketCompareDetailViewModel::class.java]

        tryAgain = AppHelper.createTryAgain(context, this, object : TryListener {
            override fun tryAgain() {
                // Retries with the same vdCode the first load used.
                viewModel?.load(vdCode)
            }
        }, "BasketCompareDetailFragment")

        // The lists are recreated each time the view is created, so a rebuilt view starts with no
        // products.
        marketBasketDetailList = mutableListOf()
        marketBasketDetailEmptyList = mutableListOf()
        marketBasketDetailItemAndTitleList = mutableListOf()

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Stays visible until createBasketDetail hides it, whether or not data arrives.
        binding?.progressFrame?.visibility = View.VISIBLE

        viewModel?.load(vdCode)

        binding?.backView?.setOnClickListener {
            (activity as MarketActivity).onBackPressed()
        }

        AppHelper.analytics(requireContext(), getString(R.string.marketViewVendorBasket), "BasketCompareDetailFragment")
    }

    private fun setMarketBasketItemAndTitle(marketBasketDetail: MarketBasketDetail) {
        marketBasketDetailList?.clear()
        marketBasketDetailEmptyList?.clear()

        if (binding != null && binding!!.root != null) {
            binding?.basketCompareDetailToolbarImage?.let {
                it.loadUrl(
                    AppHelper.getMarketVendorHorizontalImageUrl(
                        vdCode
                    )
                )
            }
        }

        // A null total becomes an empty string rather than leaving the previous text.
        binding?.basketCompareDetailTotalPrice?.text = marketBasketDetail.totalPrice ?: ""

        marketBasketDetail.shippingTotalPrice.let {
            // All three shipping-total views are shown only for a non-empty value and hidden
            // together otherwise.
            if (it != null && it.isNotEmpty()) {
                binding?.basketCompareDetailShippingTotalPriceText?.visibility = View.VISIBLE
                binding?.basketCompareDetailShippingTotalPriceTl?.visibility = View.VISIBLE
                binding?.basketCompareDetailShippingTotalPrice?.visibility = View.VISIBLE
                binding?.basketCompareDetailShippingTotalPrice?.text = marketBasketDetail.shippingTotalPrice
            } else {
                binding?.basketCompareDetailShippingTotalPriceText?.visibility = View.GONE
                binding?.basketCompareDetailShippingTotalPriceTl?.visibility = View.GONE
                binding?.basketCompareDetailShippingTotalPrice?.visibility = View.GONE
            }
        }

        marketBasketDetail.shippingPrice.let {
            // There are four cases: "0" shows green lowercase free-shipping text, and a value such
            // as "12,90" shows "+ 12,90 TL kargo" in gray. An empty string matches neither inner
            // branch and leaves the text unchanged, while null shows "+ kargo" in gray.
            if (it != null) {
                if (marketBasketDetail.shippingPrice == "0") {
                    binding?.basketCompareDetailShipping?.setTextColor(
                        ContextCompat.getColor(
                            requireContext(), R.color.clip_green_foreground
                        )
                    )
                    binding?.basketCompareDetailShipping?.text =
                        resources.getString(R.string.free_shipping).lowercase()
                } else if (marketBasketDetail.shippingPrice != "0") {
                    marketBasketDetail.shippingPrice.let {
                        if (it != null && it.isNotEmpty()) {
                            binding?.basketCompareDetailShipping?.setTextColor(
                                ContextCompat.getColor(
                                    requireContext(), R.color.gray70
                                )
                            )
                            binding?.basketCompareDetailShipping?.text = "+ " + marketBasketDetail.shippingPrice + " TL kargo"
                        }
                    }
                }
            } else {
                binding?.basketCompareDetailShipping?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(), R.color.gray70
                    )
                )
                binding?.basketCompareDetailShipping?.text = "+ kargo"
            }
        }

        marketBasketDetail.message.let {
            // The message view is hidden for a null or empty message.
            if (it != null && it.isNotEmpty()) {
                binding?.basketCompareDetailMessage?.visibility = View.VISIBLE
                binding?.basketCompareDetailMessage?.text = marketBasketDetail.message
            } else {
                binding?.basketCompareDetailMessage?.visibility = View.GONE
            }
        }

        if (marketBasketDetail.marketBasketProductDetailList != null &&
                marketBasketDetail.marketBasketProductDetailList!!.isNotEmpty()) {

            // Example: with three products, where one has a null price, two go to the priced list
            // and one goes to the missing list.
            for (item in marketBasketDetail.marketBasketProductDetailList!!) {
                if (item.productPrice != null && item.productPrice!!.isNotEmpty()) {
                    marketBasketDetailList?.add(item)
                } else {
                    marketBasketDetailEmptyList?.add(item)
                }
            }
        }

        // The priced section carries an empty title.
        marketBasketDetailItemAndTitleList.add(
            MarketBasketDetailItemAndTitle(
                "",
                marketBasketDetailList
            )
        )

        // The plural title is used only for two or more missing items; zero or one uses the
        // singular. The missing section is added even when it is empty.
        val title = if (marketBasketDetailEmptyList?.size!! > 1) {
            getString(R.string.missing_items)
        } else {
            getString(R.string.missing_item)
        }

        marketBasketDetailItemAndTitleList.add(
            MarketBasketDetailItemAndTitle(
                title,
                marketBasketDetailEmptyList
            )
        )

        binding?.basketCompareDetailRecycler?.layoutManager =
            LinearLayoutManager(activity, RecyclerView.VERTICAL, false)

        // Emptied before the new adapter is created, so no holders from an earlier build remain in
        // it.
        vhArray.clear()
        adapter = BasketCompareDetailAdapter(
            requireActivity(),
            marketBasketDetailItemAndTitleList,
            vdCode
        )

        binding?.basketCompareDetailRecycler?.adapter = adapter

        // The basket button appears only when there is a non-empty basketUrl to open.
        if (marketBasketDetail.basketUrl != null && marketBasketDetail.basketUrl!!.isNotEmpty()) {
            binding?.basketCompareDetailBtn?.visibility = View.VISIBLE
        } else {
            binding?.basketCompareDetailBtn?.visibility = View.GONE
        }

        binding?.basketCompareDetailBtn?.setOnClickListener {
            // The first click shows progress, opens the quick view with this fragment as its
            // dismiss listener, and logs the click.
            if (basketCompareDetailClickControl) {
                binding?.progressFrame?.visibility = View.VISIBLE
                val quickViewModel = QuickViewModelV6()
                quickViewModel.url = marketBasketDetail.basketUrl
                QuickViewHelper(requireActivity(), quickViewModel, this)
                AppHelper.analytics(requireContext(), getString(R.string.marketClickBundleButton), "BasketCompareDetailFragmentBtnClicked")
            }
            // Cleared after every click, so later taps do nothing until onDismiss or onResume sets
            // it back to true.
            basketCompareDetailClickControl = false
        }
    }

    /**
     * Called when the quick view closes; it re-enables the basket button and hides the progress
     * shown on click.
     */
    override fun onDismiss() {
        basketCompareDetailClickControl = true
        binding?.progressFrame?.visibility = View.GONE
    }

    override fun onResume() {
        super.onResume()
        // Resets the click guard and progress here too, in case the user returns without onDismiss
        // having run.
        basketCompareDetailClickControl = true
        binding?.progressFrame?.visibility = View.GONE
        // Forwards the dismiss to the item adapter's bcdItemAdapter, when one exists, so it can
        // reset its own state.
        adapter?.bcdItemAdapter?.onDismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The bottom bar hidden in onCreateView shows again on the market screen below.
        BottomAppBarVisibilityHelper.visibility(requireContext(), true)
    }

    override fun requestError(e: Throwable, url: String?) {
        // The error is shown only when both tryAgain and url exist; otherwise it is dropped
        // without any visible message.
        if (tryAgain != null && url != null) {
            tryAgain?.showError(e, url)
        }
    }

    override fun createBasketDetail(data: MarketBasketDetail?) {
        // Progress is hidden before the null check, so a null result leaves the screen without a
        // spinner and without content.
        binding?.progressFrame?.visibility = View.GONE
        if (data != null) {
            setMarketBasketItemAndTitle(data)
        }
    }
}
