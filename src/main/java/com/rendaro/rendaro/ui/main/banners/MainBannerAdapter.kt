/*
 * Shows a fixed list of banner images, each with its alternate text as content description. A tap
 * hands the banner's action to Router.
 */
package com.rendaro.rendaro.ui.main.banners

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rendaro.rendaro.components.loadUrl
import com.rendaro.rendaro.databinding.MainBannerCellBinding
import com.rendaro.rendaro.helper.Router
import com.rendaro.rendaro.model.BannerItem

/**
 * The banner grid shown under one of the home rows; a tap runs the banner's action.
 */
class MainBannerAdapter(private val list: List<BannerItem>) : RecyclerView.Adapter<MainBannerAdapter.Holder>() {

    class Holder(val binding: MainBannerCellBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(MainBannerCellBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        /**
         * The list is fixed at construction, so item count and positions never change.
         */
        val item = list[position]
        holder.binding.bannerImageView.loadUrl(item.image)
        holder.binding.bannerImageView.contentDescription = item.alternateText
        /**
         * Uses the tapped view's context, so the adapter needs no context of its own.
         */
        holder.binding.root.setOnClickListener { Router.goAction(it.context, item.action) }
    }

    override fun getItemCount() = list.size
}
