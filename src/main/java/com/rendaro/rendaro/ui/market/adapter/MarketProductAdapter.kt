package com.rendaro.rendaro.ui.market.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rendaro.rendaro.components.loadUrl
import com.rendaro.rendaro.components.plusminus.PlusMinus
import com.rendaro.rendaro.databinding.MarketProductCellBinding
import com.rendaro.rendaro.model.MarketProduct
import com.rendaro.rendaro.ui.market.productdetail.ProductDetailBottomSheetEvents

/**
 * The search result grid. It shows the list object the fragment passes and edits, not a copy.
 */
class MarketProductAdapter(
    private var list: List<MarketProduct>,
    private val click: MarketProductClickInterface?,
    private val events: ProductDetailBottomSheetEvents?
) : RecyclerView.Adapter<MarketProductAdapter.ViewHolder>() {

    class ViewHolder(val binding: MarketProductCellBinding) : RecyclerView.ViewHolder(binding.root)

    fun setProductList(list: List<MarketProduct>) {
        this.list = list
    }

    /** Takes the basket quantity of the product just changed; the caller notifies the row. */
    fun setMarketItemUpdate(product: MarketProduct, position: Int) {
        list.getOrNull(position)?.boxCount = product.boxCount
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(MarketProductCellBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) =
        bindMarketProduct(holder.binding, list[position], holder, click, events) { true }
}

/**
 * Fills a product cell: image, name, price range and the basket control, whose taps (and those of
 * the wider tap areas beside it) go to click while canChange allows; a tap elsewhere opens the
 * detail sheet.
 */
fun bindMarketProduct(
    binding: MarketProductCellBinding, product: MarketProduct, holder: RecyclerView.ViewHolder,
    click: MarketProductClickInterface?, events: ProductDetailBottomSheetEvents?, canChange: () -> Boolean
) {
    binding.productImageView.loadUrl(product.productImage.orEmpty())
    binding.productNameTxt.text = product.productName
    binding.productPriceTxt.text = if (product.productMinPrice == product.productMaxPrice) "${product.productMinPrice} TL"
        else "${product.productMinPrice} - ${product.productMaxPrice} TL"
    binding.prMinusPlus.setCount(product.boxCount)
    binding.prMinusPlus.onChange = { operation ->
        canChange().also { if (it) click?.productAddDelete(product, operation, holder.adapterPosition) }
    }
    binding.mpClickAreaPlusBtn.setOnClickListener { binding.prMinusPlus.change(PlusMinus.ADD) }
    binding.mpClickAreaMinusBtn.setOnClickListener { if (product.boxCount > 0) binding.prMinusPlus.change(PlusMinus.REMOVE) }
    binding.root.setOnClickListener { events?.show(product, holder.adapterPosition) }
}
