/*
 * Asks BasketCompareViewModel for a basket comparison, and the answer comes back through the
 * BasketCompareDelegate methods. The result is shown as a two-level list. It is split into at most
 * two titled sections, and each section row hosts a nested vendor list. SectionAdapter reads the
 * sections field, so createBasketCompare replaces that field before it notifies.
 */
package com.rendaro.rendaro.ui.market.basketcompare

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rendaro.rendaro.R
import com.rendaro.rendaro.components.loadUrl
import com.rendaro.rendaro.databinding.BasketCompareCellBinding
import com.rendaro.rendaro.databinding.BasketCompareItemCellBinding
import com.rendaro.rendaro.databinding.FragmentBasketCompareBinding
import com.rendaro.rendaro.helper.MarketRouter
import com.rendaro.rendaro.model.MarketBasketCompare
import com.rendaro.rendaro.model.MarketBasketCompareVendor

/**
 * The basket priced at each vendor: vendors holding the whole basket, then those missing some of
 * it, each with total and shipping. A tap opens that vendor's basket.
 */
class BasketCompareFragment : Fragment(), BasketCompareDelegate {
    var binding: FragmentBasketCompareBinding? = null
    /**
     * Holds a title and vendors per section. Empty sections are dropped, so there are zero, one or
     * two entries.
     */
    private var sections: List<Pair<String, List<MarketBasketCompareVendor>>> = listOf()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentBasketCompareBinding.inflate(inflater, container, false)
        binding?.backView?.setOnClickListener { requireActivity().onBackPressed() }
        binding?.basketCompareRecycler?.layoutManager = LinearLayoutManager(context)
        binding?.basketCompareRecycler?.adapter = SectionAdapter()
        // The progress frame stays until createBasketCompare runs, either directly or through
        // requestError.
        binding?.progressFrame?.visibility = View.VISIBLE
        // A view model kept over a recreation answers the new fragment.
        ViewModelProvider(this, BasketCompareViewModelFactory(this))[BasketCompareViewModel::class.java].also { it.delegate = this }.load(false)
        return binding?.root
    }

    override fun createBasketCompare(data: MarketBasketCompare?) {
        binding?.progressFrame?.visibility = View.GONE
        // Vendors are kept only when r is 0 or more and count is above 0. For example, r -1 or
        // count 0 gives an empty list, and the empty text then shows.
        val vendors = if ((data?.r ?: -1) >= 0 && (data?.count ?: 0) > 0) data?.vendors.orEmpty() else listOf()
        // Full vendors come first, then missing ones. A basket that is full at every vendor
        // therefore shows a single section.
        sections = listOf(getString(R.string.market_full_baskets) to vendors.filter { it.isFull },
            getString(R.string.market_missing_baskets) to vendors.filter { !it.isFull }).filter { it.second.isNotEmpty() }
        binding?.basketCompareToolbarTitle2?.text = "${data?.count ?: 0} ürün"
        binding?.basketCompareEmptyTxt?.text = data?.m
        // The empty text shows only when no vendor passed the check above.
        binding?.basketCompareEmptyTxt?.visibility = if (vendors.isEmpty()) View.VISIBLE else View.GONE
        binding?.basketCompareRecycler?.adapter?.notifyDataSetChanged()
    }

    override fun requestError(e: Throwable, url: String?) {
        // Sends a built result through createBasketCompare, so the progress frame hides and the
        // screen is drawn from that result.
        createBasketCompare(MarketBasketCompare(-1, e.message))
    }

    inner class SectionAdapter : RecyclerView.Adapter<SectionAdapter.ViewHolder>() {
        inner class ViewHolder(val binding: BasketCompareCellBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(BasketCompareCellBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = sections.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.binding.basketCompareCellTitleTxt.text = sections[position].first
            // Each bind sets a new layout manager and a VendorAdapter for this row, since a
            // recycled row may have held the other section.
            holder.binding.basketCompareCellRecycler.layoutManager = LinearLayoutManager(context)
            holder.binding.basketCompareCellRecycler.adapter = VendorAdapter(sections[position].second)
        }
    }

    /** A vendor: logo, name (with the count it lacks), basket total and shipping. */
    inner class VendorAdapter(private val vendors: List<MarketBasketCompareVendor>) : RecyclerView.Adapter<VendorAdapter.ViewHolder>() {
        inner class ViewHolder(val binding: BasketCompareItemCellBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(BasketCompareItemCellBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = vendors.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val vendor = vendors[position]
            holder.binding.basketCompareItemCellImage.loadUrl(vendor.logo.orEmpty())
            holder.binding.basketCompareItemCellNameTxt.text =
                if (vendor.isFull) vendor.vendorName else "${vendor.vendorName} (${vendor.missingCount} ${getString(R.string.missing_item).lowercase()})"
            holder.binding.basketCompareItemCellPriceTxt.text = vendor.totalPrice
            holder.binding.basketCompareItemCellShipTxt.text =
                if (vendor.shippingPrice == "0") getString(R.string.free_shipping) else "+ ${vendor.shippingPrice} TL kargo"
            // requireContext is read at tap time and throws if the fragment is no longer attached
            // then.
            holder.binding.root.setOnClickListener { MarketRouter.openMarketBasketCompareDetailFragment(requireContext(), vendor.vendorCode) }
        }
    }
}
