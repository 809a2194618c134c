/*
 * Binds an aisle's flat list, where each MarketCategoryProducts is either a header or a product.
 * getItemViewType picks the holder type from isHeader, and onBindViewHolder casts the holder to
 * match. Product rows are drawn by the shared bindMarketProduct, which gets a lambda that reads
 * fragment.isActionable when a tap happens. setProductList swaps in new items without telling the
 * view.
 */
package com.rendaro.rendaro.ui.market.product

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rendaro.rendaro.databinding.MarketProductCellBinding
import com.rendaro.rendaro.databinding.RecyclerTabCellBinding
import com.rendaro.rendaro.model.MarketCategoryProducts
import com.rendaro.rendaro.model.MarketProduct
import com.rendaro.rendaro.ui.market.adapter.MarketProductClickInterface
import com.rendaro.rendaro.ui.market.adapter.bindMarketProduct
import com.rendaro.rendaro.ui.market.productdetail.ProductDetailBottomSheetEvents

/**
 * An aisle's flat list: section headers (view type 0, full width) and products (view type 1).
 * Basket taps wait while the fragment still has a request in flight.
 */
class ProductTabRecyclerAdapter(
    private var items: List<MarketCategoryProducts>,
    private val click: MarketProductClickInterface,
    private val events: ProductDetailBottomSheetEvents?,
    private val fragment: RayonProductFragment
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class HeaderHolder(val binding: RecyclerTabCellBinding) : RecyclerView.ViewHolder(binding.root)
    class ProductHolder(val binding: MarketProductCellBinding) : RecyclerView.ViewHolder(binding.root)

    fun setProductList(items: List<MarketCategoryProducts>) {
        /**
         * The caller must notify after swapping, because nothing here refreshes the list.
         */
        this.items = items
    }

    fun setMarketItemUpdate(product: MarketProduct, position: Int) {
        // An out-of-range position or a header row, whose product is null, changes nothing.
        // notifyItemChanged still fires for that position.
        items.getOrNull(position)?.marketProduct?.boxCount = product.boxCount
        notifyItemChanged(position)
    }

    /**
     * 0 means header and 1 means product; onCreateViewHolder relies on the same values.
     */
    override fun getItemViewType(position: Int) = if (items[position].isHeader) 0 else 1

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == 0) HeaderHolder(RecyclerTabCellBinding.inflate(inflater, parent, false))
        else ProductHolder(MarketProductCellBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HeaderHolder) holder.binding.tabName.text = items[position].productName
        else bindMarketProduct((holder as ProductHolder).binding, items[position].marketProduct!!, holder, click, events) {
            // This is read when a tap happens, not at bind, so a request that finishes later frees
            // rows already on screen.
            fragment.isActionable
        }
    }
}
