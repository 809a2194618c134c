/*
 * Shows a list of home categories as cells, each with an image resource and a name. setData swaps
 * in a whole list, and a tap hands that item's action to Router with the cell's context.
 */
package com.rendaro.rendaro.ui.main.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rendaro.rendaro.databinding.ItemHorizontalCategoryBinding
import com.rendaro.rendaro.helper.Router
import com.rendaro.rendaro.model.HorizontalCategory

/**
 * The round category cells of the home page; a tap opens the category.
 */
class HorizontalCategoryAdapter : RecyclerView.Adapter<HorizontalCategoryAdapter.Holder>() {
    private var list: List<HorizontalCategory> = listOf()

    class Holder(val binding: ItemHorizontalCategoryBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Replaces the reference outright. notifyDataSetChanged then redraws every cell, since no
     * per-item difference is worked out.
     */
    fun setData(list: List<HorizontalCategory>) {
        this.list = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemHorizontalCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = list[position]
        holder.binding.circleImage.setImageResource(item.image)
        holder.binding.title.text = item.name
        // The listener is set again on each bind, so a recycled cell opens its current item's
        // action and not one from an earlier position.
        holder.binding.root.setOnClickListener { Router.goAction(it.context, item.action) }
    }

    override fun getItemCount() = list.size
}
