/*
 * initialize must be called before the sheet is shown, because onCreateView dismisses it at once
 * if no product is set. The plus-minus control only forwards taps to click. The count the host
 * confirms comes back through marketProductCount, whose setter updates the product, the map and
 * the control together. A separate ViewModel loads vendor prices into SellerAdapter.
 */
package com.rendaro.rendaro.ui.market.productdetail

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rendaro.rendaro.components.loadUrl
import com.rendaro.rendaro.databinding.FragmentPDBottomSheetBinding
import com.rendaro.rendaro.databinding.ProductDetailSellerCellBinding
import com.rendaro.rendaro.model.MarketProduct
import com.rendaro.rendaro.model.MarketProductDetail
import com.rendaro.rendaro.model.MarketSeller
import com.rendaro.rendaro.ui.market.ProductHashMapCodeCount
import com.rendaro.rendaro.ui.market.adapter.MarketProductClickInterface
import com.rendaro.rendaro.ui.market.marketlist.BottomSheetClose
import com.rendaro.rendaro.ui.market.rayon.MarketRayonFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A market product's detail sheet: image, name, price at each vendor and the basket control.
 * Basket taps go to the host's click interface; the host answers with the new quantity through
 * marketProductCount. On close the quantity is left in ProductHashMapCodeCount and the host is told
 * through closeListener. showsDialog turns false on close, which hosts read as "no sheet open".
 */
class PDBottomSheetFragment : BottomSheetDialogFragment(), PDBottomSheetDelegate {
    /**
     * This is set in onCreateView. Other code reaches it through safe calls, since the host may
     * set a count before the view exists.
     */
    var fragmentPDBottomSheetBinding: FragmentPDBottomSheetBinding? = null
    private var closeListener: BottomSheetClose? = null
    private var product: MarketProduct? = null
    private var click: MarketProductClickInterface? = null
    /**
     * This is passed back with each tap so the host can update the matching row in its own list.
     */
    private var position = 0

    var marketProductCount = 0
        set(value) {
            // The setter updates all three places at once, so the product, the map and the control
            // never show different counts.
            field = value
            product?.boxCount = value
            product?.productCode?.let { ProductHashMapCodeCount.put(it, value) }
            fragmentPDBottomSheetBinding?.pdPlusMinus?.setCount(value)
        }

    /**
     * The JVM name avoids a clash with the setter the property already generates under
     * setMarketProductCount.
     */
    @JvmName("updateMarketProductCount")
    fun setMarketProductCount(count: Int) {
        marketProductCount = count
    }

    fun initialize(closeListener: BottomSheetClose, product: MarketProduct?, click: MarketProductClickInterface?, position: Int) {
        this.closeListener = closeListener
        this.product = product
        this.click = click
        this.position = position
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = FragmentPDBottomSheetBinding.inflate(inflater, container, false)
        fragmentPDBottomSheetBinding = binding
        // With no product, the empty view is returned and the sheet is dismissed; nothing is bound
        // and no prices load.
        val product = product ?: return binding.root.also { dismissAllowingStateLoss() }
        binding.pdImage.loadUrl(product.productImage.orEmpty())
        binding.pdName.text = product.productName
        binding.pdPlusMinus.setCount(product.boxCount)
        // The lambda returns false when no click interface was set.
        binding.pdPlusMinus.onChange = { operation -> click?.productAddDelete(product, operation, position); click != null }
        binding.pdSellersRv.layoutManager = LinearLayoutManager(context)
        ViewModelProvider(this, PDBottomSheetViewModelFactory(this))[PDBottomSheetViewModel::class.java]
            .load(product.productCode ?: 0, false)
        return binding.root
    }

    override fun createProductDetail(detail: MarketProductDetail?) {
        // A null detail or one with no sellers gives an empty list.
        fragmentPDBottomSheetBinding?.pdSellersRv?.adapter = SellerAdapter(detail?.sellers.orEmpty())
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        showsDialog = false
        // The stored boxCount, last set through marketProductCount, is written back so the map
        // holds the final count.
        product?.productCode?.let { ProductHashMapCodeCount.put(it, product!!.boxCount) }
        // The host gets the shared summary, not a summary of this sheet's own.
        closeListener?.bottomSheetClose(MarketRayonFragment.marketRayonList)
    }

    /** One row a vendor: its logo and the price split into lira and kuruş. */
    class SellerAdapter(private val sellers: List<MarketSeller>) : RecyclerView.Adapter<SellerAdapter.ViewHolder>() {
        class ViewHolder(val binding: ProductDetailSellerCellBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(ProductDetailSellerCellBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = sellers.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.binding.productSellerLogo.loadUrl(sellers[position].logo.orEmpty())
            holder.binding.productSellerTl.text = sellers[position].tl
            // The two parts are joined in the layout; for example, tl "12" and kurus "50" show as
            // "12" and ",50 TL".
            holder.binding.productSellerKurus.text = ",${sellers[position].kurus} TL"
        }
    }
}
