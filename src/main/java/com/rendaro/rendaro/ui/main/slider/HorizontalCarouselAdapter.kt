/*
 * Binds a fixed list of Explore items to carousel cells. Each bind puts t into bannerTitle and
 * loads i into the image, with an empty string when i is null. It also sets a click that passes a
 * to Router.
 */
package com.rendaro.rendaro.ui.main.slider

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rendaro.rendaro.components.loadUrl
import com.rendaro.rendaro.databinding.MainHorizontalCarouselCellBinding
import com.rendaro.rendaro.helper.Router
import com.rendaro.rendaro.model.Explore

/**
 * The "explore" carousel of the home page: image cells with a title; a tap runs the cell's action.
 */
class HorizontalCarouselAdapter(private val list: List<Explore>) :
    RecyclerView.Adapter<HorizontalCarouselAdapter.Holder>() {

    class Holder(val binding: MainHorizontalCarouselCellBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(MainHorizontalCarouselCellBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = list[position]
        holder.binding.bannerTitle.text = item.t
        holder.binding.carouselImageView.loadUrl(item.i ?: "")
        /**
         * Set on every bind, so a recycled cell routes the action of the item now in it.
         */
        holder.binding.root.setOnClickListener { Router.goAction(it.context, item.a) }
    }

    override fun getItemCount() = list.size
}
