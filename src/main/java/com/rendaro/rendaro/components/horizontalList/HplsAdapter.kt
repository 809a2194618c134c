/*
 * Holds a list of products that setData swaps in whole, and fills one cell per entry on each bind.
 * A bind sets every text and visibility from the product, resets the bell to its idle look, and
 * then lets the listener pick the bell icon. Taps on the cell, the bell area and the routing icon
 * each call one listener method with the bound product. With no listener the cells still draw, but
 * nothing reacts to taps and the bell keeps its layout icon.
 */
package com.rendaro.rendaro.components.horizontalList

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.rendaro.rendaro.components.loadUrl
import com.rendaro.rendaro.model.Product
import com.rendaro.uikit.databinding.HplComponentBinding

/**
 * The product cells of a horizontal row: image, name, price, seller count, unit price and the fall
 * of the price; the bell follows the product, the routing icon opens its spike page.
 */
class HplsAdapter(private val listener: OnItemClickListener? = null) : RecyclerView.Adapter<HplsAdapter.Holder>() {
    /**
     * Null entries are allowed; a null position is counted in getItemCount but left unbound.
     */
    private var list: MutableList<Product?> = mutableListOf()

    /**
     * onBellClick receives the spinner and the icon of the tapped cell, so the listener can swap
     * them while its request runs. setIcon runs on every bind, not only after a click.
     */
    interface OnItemClickListener {
        fun onItemClick(product: Product)
        fun onBellClick(binding: HplComponentBinding, progressBar: ProgressBar, imageView: ImageView, product: Product)
        fun setIcon(binding: HplComponentBinding, imageView: ImageView, product: Product)
        fun banayeniClick(product: Product)
    }

    class Holder(val binding: HplComponentBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Keeps the caller's list object, not a copy, and redraws every cell. A change the caller
     * makes to that list later shows only after another notify.
     */
    fun setData(list: MutableList<Product?>) {
        this.list = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(HplComponentBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // For a null entry the recycled holder is left exactly as its last bind made it, texts and
        // click listeners included.
        val product = list[position] ?: return
        val b = holder.binding
        b.productName.text = product.name
        b.price.text = "${product.price} TL"
        b.productImage.loadUrl(product.image ?: "")
        b.countOfPrices.text = "${product.countOfProduct} satıcı"
        b.unitPrice.text = product.unitPrice
        b.unitPrice.visibility = if (product.unitPrice.isNullOrEmpty()) View.GONE else View.VISIBLE
        // The percent sign goes in front, so a discount of "15" reads "%15". The icon then copies
        // the label's visibility, so both hide together when discount is null or empty.
        b.percent.text = "%${product.discount}"
        b.percent.visibility = if (product.discount.isNullOrEmpty()) View.GONE else View.VISIBLE
        b.discountIcon.visibility = b.percent.visibility
        b.badge.text = product.favoriteCount
        b.badge.visibility = if (product.favoriteCount.isNullOrEmpty()) View.GONE else View.VISIBLE
        b.routing.visibility = if (product.spikeUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
        // Reset on every bind, so a recycled cell that was showing the spinner of an earlier
        // request comes back idle.
        b.favFollowProgress.visibility = View.GONE
        b.favBtnIcon.visibility = View.VISIBLE
        // Called after the reset above, so the icon chosen by the listener is the one that stays.
        listener?.setIcon(b, b.favBtnIcon, product)
        b.root.setOnClickListener { listener?.onItemClick(product) }
        b.favBtnLayout.setOnClickListener { listener?.onBellClick(b, b.favFollowProgress, b.favBtnIcon, product) }
        b.routing.setOnClickListener { listener?.banayeniClick(product) }
    }

    override fun getItemCount() = list.size
}
