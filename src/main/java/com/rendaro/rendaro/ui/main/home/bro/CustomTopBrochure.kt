/*
 * Fills a horizontal brochure strip from a TopBrochures value, or hides the whole view when the
 * value is null or has no brochures. Each setBrochuresData call sets the title, the count and two
 * links. It then installs a fresh horizontal layout manager and a new BrochureAdapter, which reads
 * the brochures straight from that value. Every cover cell routes to the strip's one shared
 * action, the same one as both links, rather than to anything of its own brochure.
 */
package com.rendaro.rendaro.ui.main.home.bro

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rendaro.rendaro.components.loadUrl
import com.rendaro.rendaro.databinding.CustomTopBrochureBinding
import com.rendaro.rendaro.databinding.ItemBrochuresBinding
import com.rendaro.rendaro.helper.Router
import com.rendaro.rendaro.model.TopBrochure
import com.rendaro.rendaro.model.TopBrochures

/**
 * The brochure strip of the home page: title, count of running brochures and their covers; the
 * "all" link and the cells open the brochures.
 */
class CustomTopBrochure(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    /**
     * With attachToRoot true, the inflated views become children of this LinearLayout itself.
     */
    private val binding = CustomTopBrochureBinding.inflate(LayoutInflater.from(context), this, true)

    fun setBrochuresData(topBrochures: TopBrochures?) {
        // GONE makes the strip take no space. The early return leaves any earlier texts and
        // adapter untouched but hidden, and a later call with data shows the strip again.
        if (topBrochures == null || topBrochures.brochures.isEmpty()) {
            visibility = GONE
            return
        }
        visibility = VISIBLE
        binding.broTitle.text = topBrochures.title
        binding.count.text = topBrochures.count.toString()
        binding.router.setOnClickListener { Router.goAction(context, topBrochures.action) }
        binding.allBro.setOnClickListener { Router.goAction(context, topBrochures.action) }
        binding.broRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.broRecyclerView.adapter = BrochureAdapter(topBrochures)
    }

    private class BrochureAdapter(val top: TopBrochures) : RecyclerView.Adapter<BrochureAdapter.Holder>() {
        class Holder(val binding: ItemBrochuresBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemBrochuresBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item: TopBrochure = top.brochures[position]
            /**
             * A null cover URL is passed to loadUrl as an empty string.
             */
            holder.binding.broImage.loadUrl(item.coverUrl ?: "")
            holder.binding.broTitle.text = item.vendorName
            holder.binding.broText.text = item.name
            holder.binding.broTime.text = item.timeText
            /**
             * Each cell uses top.action, the strip's action, so every cover leads to the same
             * place as the "all" link.
             */
            holder.binding.root.setOnClickListener { Router.goAction(it.context, top.action) }
        }

        override fun getItemCount() = top.brochures.size
    }
}
