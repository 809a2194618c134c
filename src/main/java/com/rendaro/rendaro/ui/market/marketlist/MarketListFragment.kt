/*
 * Shows the basket and keeps three stores in step with each server reply: the local products list
 * behind the adapter, ProductHashMapCodeCount, and the shared summary in
 * MarketRayonFragment.marketRayonList. The bin, the row quantity controls and the first load all
 * go through the ViewModel. All of its replies come back to createMarketList. That method works
 * out from which fields the reply carries whether to replace the rows, change one product or empty
 * the basket. It then copies the summary, redraws and tells closeListener.
 */
package com.rendaro.rendaro.ui.market.marketlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rendaro.rendaro.components.loadUrl
import com.rendaro.rendaro.databinding.FragmentMarketListBinding
import com.rendaro.rendaro.databinding.MarketListCellBinding
import com.rendaro.rendaro.databinding.MarketSellerImageCellBinding
import com.rendaro.rendaro.helper.AppHelper
import com.rendaro.rendaro.helper.MarketRouter
import com.rendaro.rendaro.model.MarketProduct
import com.rendaro.rendaro.model.MarketRayonList
import com.rendaro.rendaro.ui.market.ProductHashMapCodeCount
import com.rendaro.rendaro.ui.market.product.MarketProductFragment
import com.rendaro.rendaro.ui.market.product.RayonProductFragment
import com.rendaro.rendaro.ui.market.rayon.MarketRayonFragment

/**
 * The basket: its products with quantity controls, the total, the vendors holding the whole
 * basket and the way to the vendor comparison; the bin empties it. Quantities changed here go to
 * ProductHashMapCodeCount and the summary to MarketRayonFragment.marketRayonList, and every reply
 * reaches closeListener so the basket badge follows.
 */
class MarketListFragment : Fragment(), MarketListDelegate {
    /**
     * This is nullable because replies can arrive after the view is gone, so every use goes
     * through a safe call.
     */
    var binding: FragmentMarketListBinding? = null
    /**
     * The host sets this; when it is null, nobody is told of basket changes.
     */
    var closeListener: BottomSheetClose? = null
    private var viewModel: MarketListViewModel? = null
    /**
     * The adapter reads this list directly, so every change must be followed by a notify call,
     * which showBasket makes.
     */
    private val products: MutableList<MarketProduct> = ArrayList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentMarketListBinding.inflate(inflater, container, false)
        viewModel = ViewModelProvider(this, MarketListViewModelFactory(this))[MarketListViewModel::class.java]
        binding?.fmlPricesRv?.layoutManager = LinearLayoutManager(context)
        binding?.fmlPricesRv?.adapter = Adapter()
        binding?.fmlDeleteImg?.setOnClickListener { viewModel?.clear(false) }
        binding?.basketProductCompareRlt?.setOnClickListener { MarketRouter.openMarketBasketCompareFragment(requireContext()) }
        // The spinner stays up until the first reply or error hides it.
        binding?.progressFrame?.visibility = View.VISIBLE
        viewModel?.load(false)
        return binding?.root
    }

    override fun createMarketList(marketRayonList: MarketRayonList?) {
        // The spinner is hidden first, even for a null reply.
        binding?.progressFrame?.visibility = View.GONE
        if (marketRayonList == null) return
        // A negative r is a refusal. Its message m is shown if present, the rows are redrawn, and
        // products, counts and the summary stay untouched. A null r counts as 0, so it is handled
        // as success.
        if ((marketRayonList.r ?: 0) < 0) {
            if (!marketRayonList.m.isNullOrEmpty()) Toast.makeText(context, marketRayonList.m, Toast.LENGTH_SHORT).show()
            // Redrawing resets any quantity control that moved back to the boxCount still stored.
            binding?.fmlPricesRv?.adapter?.notifyDataSetChanged()
            return
        }
        when {
            // mkl: the basket rows
            marketRayonList.marketProductList != null -> {
                // Rows are replaced, not merged, with the reply's list copied into products.
                products.clear()
                products.addAll(marketRayonList.marketProductList!!)
            }
            // mkb: the new quantity of one product; at 0 it leaves the list
            marketRayonList.productCode != null -> products.find { it.productCode == marketRayonList.productCode }?.let {
                // A missing productCount counts as 0, so it removes the row.
                it.boxCount = marketRayonList.productCount ?: 0
                ProductHashMapCodeCount.put(it.productCode!!, it.boxCount)
                if (it.boxCount == 0) products.remove(it)
            }
            // mkc: the basket was emptied
            else -> {
                // Each code is zeroed in the map before the list is cleared, because the list
                // holds the only copy of those codes.
                products.forEach { ProductHashMapCodeCount.put(it.productCode!!, 0) }
                products.clear()
                // The aisle pages under the basket take the emptied counts too.
                MarketRouter.marketFragmentList.filterIsInstance<MarketProductFragment>().flatMap { it.childFragmentManager.fragments }
                    .filterIsInstance<RayonProductFragment>().forEach { it.getClear().clearItem() }
            }
        }
        // The shared summary is created on first use, so the copy below always has a target.
        if (MarketRayonFragment.marketRayonList == null) MarketRayonFragment.marketRayonList = MarketRayonList()
        MarketRayonFragment.marketRayonList?.let {
            // Only these six fields are copied; every other field on the shared summary keeps its
            // value.
            it.count = marketRayonList.count
            it.price = marketRayonList.price
            it.marketInit = marketRayonList.marketInit
            it.countOfBasketsFull = marketRayonList.countOfBasketsFull
            it.hasBadge = marketRayonList.hasBadge
            it.hasShipprice = marketRayonList.hasShipprice
        }
        // The redraw comes after all stores are updated, so the row count and the empty frame
        // match the data.
        showBasket(marketRayonList)
        // The host is told on every accepted reply, including a change to one quantity.
        closeListener?.bottomSheetClose(marketRayonList)
    }

    private fun showBasket(marketRayonList: MarketRayonList) {
        // The view may be gone when a late reply lands.
        val binding = binding ?: return
        binding.fmlPricesRv.adapter?.notifyDataSetChanged()
        // The empty frame shows exactly when products is empty.
        binding.marketListEmptyFrm.visibility = if (products.isEmpty()) View.VISIBLE else View.GONE
        binding.fmlTotalPriceCountTv.text = "${marketRayonList.count ?: 0} ürün"
        binding.basketCompareTxt.text = marketRayonList.price
        binding.fmlPrMessage.text = marketRayonList.marketInit?.message
        // Logos are rebuilt from nothing on each reply, so a vendor that is no longer listed drops
        // out.
        binding.marketBasketImgLyt.removeAllViews()
        for (url in AppHelper.getMarketVendorListUrl(marketRayonList)) {
            MarketSellerImageCellBinding.inflate(layoutInflater, binding.marketBasketImgLyt, true).productSellerLogo.loadUrl(url)
        }
    }

    override fun requestError(e: Throwable, url: String?) {
        binding?.progressFrame?.visibility = View.GONE
        // An error leaves rows, counts and the summary as they were.
        Toast.makeText(context, e.message, Toast.LENGTH_SHORT).show()
    }

    /** A basket row: image, name, unit price and the quantity control. */
    inner class Adapter : RecyclerView.Adapter<Adapter.ViewHolder>() {
        inner class ViewHolder(val binding: MarketListCellBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(MarketListCellBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = products.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val product = products[position]
            holder.binding.fmlPrImage.loadUrl(product.productImage.orEmpty())
            holder.binding.fmlCellPrName.text = product.productName
            // The row shows productMinPrice as its unit price.
            holder.binding.fmlCellPrItemPrice.text = "${product.productMinPrice} TL"
            holder.binding.mlPlusminus.setCount(product.boxCount)
            // Each change goes to the server with this row's code, or 0 if the code is null. The
            // new count comes back through createMarketList, which updates this row or removes it.
            holder.binding.mlPlusminus.onChange = { operation ->
                viewModel?.addDeleteMarket(product.productCode ?: 0, operation, false)
                true
            }
        }
    }
}
