/*
 * Two nested RecyclerView adapters show one vendor's basket. The outer adapter gives each section
 * a title and its own inner list. The inner adapter binds each product row. Each inner view holder
 * is added to BasketCompareDetailFragment.vhArray as soon as it is created, so that shared list
 * grows with every holder made. The outer adapter builds a new inner adapter on each bind and
 * keeps the last one in bcdItemAdapter.
 */
package com.rendaro.rendaro.ui.market.basketcomparedetail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rendaro.rendaro.components.loadUrl
import com.rendaro.rendaro.databinding.BasketCompareDetailCellBinding
import com.rendaro.rendaro.databinding.BasketCompareItemCellBinding
import com.rendaro.rendaro.helper.OnOutFragmentDismiss
import com.rendaro.rendaro.model.MarketBasketDetailItemAndTitle
import com.rendaro.rendaro.model.MarketBasketProductDetail

/**
 * A vendor's basket in sections: the products it has (untitled) and those it lacks. A section
 * without products is hidden.
 */
class BasketCompareDetailAdapter(
    private val activity: FragmentActivity,
    private val sections: MutableList<MarketBasketDetailItemAndTitle>,
    private val vdCode: Int
) : RecyclerView.Adapter<BasketCompareDetailAdapter.ViewHolder>() {
    /**
     * This is overwritten on every bind, so it points to the adapter of the section bound most
     * recently, not to any fixed section.
     */
    var bcdItemAdapter: BasketCompareDetailItemAdapter? = null

    class ViewHolder(val binding: BasketCompareDetailCellBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(BasketCompareDetailCellBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = sections.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val section = sections[position]
        // The section row stays in the list and is only hidden, so positions still match sections.
        // A null item list and an empty one both hide it.
        holder.binding.root.visibility = if (section.items.isNullOrEmpty()) View.GONE else View.VISIBLE
        holder.binding.basketCompareDetailCellTitleTxt.text = section.title
        // With an empty title the header goes, so a section shows only its rows.
        holder.binding.basketCompareDetailCellTitleTxt.visibility = if (section.title.isEmpty()) View.GONE else View.VISIBLE
        // A new layout manager and adapter are set on every bind, so a recycled holder never keeps
        // the rows of the section it showed before.
        holder.binding.basketCompareDetailCellRecycler.layoutManager = LinearLayoutManager(activity)
        bcdItemAdapter = BasketCompareDetailItemAdapter(section.items.orEmpty())
        holder.binding.basketCompareDetailCellRecycler.adapter = bcdItemAdapter
    }
}

/** A basket row at the vendor: image, name, price (or "-" when missing) and quantity. */
class BasketCompareDetailItemAdapter(private val items: List<MarketBasketProductDetail>) :
    RecyclerView.Adapter<BasketCompareDetailItemAdapter.BasketCompareDetailItemViewHolder>(), OnOutFragmentDismiss {

    class BasketCompareDetailItemViewHolder(val binding: BasketCompareItemCellBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = BasketCompareDetailItemViewHolder(
        BasketCompareItemCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ).also { BasketCompareDetailFragment.vhArray.add(it) }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: BasketCompareDetailItemViewHolder, position: Int) {
        val item = items[position]
        holder.binding.basketCompareItemCellImage.loadUrl(item.productImage.orEmpty())
        holder.binding.basketCompareItemCellNameTxt.text = item.productName
        // A null price and an empty one both print "-".
        holder.binding.basketCompareItemCellPriceTxt.text = item.productPrice.takeUnless { it.isNullOrEmpty() } ?: "-"
        // boxCount is printed with the unit label after it, for example 3 shows as "3 adet".
        holder.binding.basketCompareItemCellShipTxt.text = "${item.boxCount} adet"
    }

    // Rows open nothing of their own, so there is no guard to release.
    override fun onDismiss() {}
}
