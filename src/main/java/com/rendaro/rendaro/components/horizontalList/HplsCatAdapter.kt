/*
 * Draws a smaller cell than HplsAdapter from a list that setData replaces whole, with no listener.
 * A tap goes straight to the router with the product code.
 */
package com.rendaro.rendaro.components.horizontalList

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rendaro.rendaro.components.loadUrl
import com.rendaro.rendaro.helper.Router
import com.rendaro.rendaro.model.Product
import com.rendaro.uikit.databinding.MiniHplComponentBinding

/**
 * The small product cells of a category page's rows: image, price, unit price, fall of the price
 * and star score; a tap opens the product.
 */
class HplsCatAdapter : RecyclerView.Adapter<HplsCatAdapter.Holder>() {
    private var list: List<Product?> = listOf()

    class Holder(val binding: MiniHplComponentBinding) : RecyclerView.ViewHolder(binding.root)

    fun setData(list: List<Product?>) {
        this.list = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(MiniHplComponentBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // A null entry leaves the recycled holder as its last bind made it.
        val product = list[position] ?: return
        val b = holder.binding
        b.price.text = "${product.price} TL"
        b.productImage.loadUrl(product.image ?: "")
        b.unitPrice.text = product.unitPrice
        b.percent.text = "%${product.discount}"
        // Hides the whole discount cell, not just the label, when discount is null or empty.
        b.discountCell.visibility = if (product.discount.isNullOrEmpty()) View.GONE else View.VISIBLE
        b.badgePoint.setPoint(product.star)
        // The logo is cleared on every bind, so a recycled cell never keeps an earlier logo.
        b.badgeLogo.setLogo(null)
        // A product without a code gets a listener that does nothing.
        b.root.setOnClickListener { v -> product.code?.let { Router.openProductWebView(v.context, it) } }
    }

    override fun getItemCount() = list.size
}
