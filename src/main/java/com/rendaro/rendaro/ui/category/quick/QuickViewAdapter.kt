/*
 * Binds quick-view seller models to rows and hands taps to the listener and to QuickViewHelper.
 * setQuickModels only swaps the list, so the caller must trigger the redraw. The listener decides
 * how many rows show. Only the views of the most recently tapped row are kept in the shared
 * QvProgress.
 */
package com.rendaro.rendaro.ui.category.quick

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.rendaro.rendaro.components.loadUrl
import com.rendaro.rendaro.databinding.QuickViewCellBinding
import com.rendaro.rendaro.helper.OnOutFragmentDismiss
import com.rendaro.rendaro.helper.QuickViewHelper
import com.rendaro.rendaro.helper.Router
import com.rendaro.rendaro.model.v6.QuickViewModelV6

/**
 * Seller rows of a product's quick view. A tap dims the logo, shows the row's spinner (kept in
 * qvProgress so the screen can reset it) and opens the seller's page.
 */
class QuickViewAdapter(
    private val context: Context,
    private val qvProgress: QvProgress,
    private val listener: OnItemClickListener
) : RecyclerView.Adapter<QuickViewAdapter.Holder>() {
    private var quickModels: List<QuickViewModelV6> = listOf()

    interface OnItemClickListener {
        fun showPopUp(position: Int)
        // Receives the full model count and returns how many rows to show; getItemCount clips the
        // answer to the list size, so 5 models with a reply of 8 give 5 rows and a reply of 3
        // gives 3.
        fun quickViewUpdate(quickViewCount: Int): Int
    }

    class Holder(val binding: QuickViewCellBinding) : RecyclerView.ViewHolder(binding.root)

    fun setQuickModels(list: List<QuickViewModelV6>?) {
        /**
         * A null list becomes empty, so getItemCount and onBindViewHolder never meet null.
         */
        quickModels = list ?: listOf()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(QuickViewCellBinding.inflate(LayoutInflater.from(context), parent, false))

    // The listener may cap how many rows show.
    override fun getItemCount(): Int = listener.quickViewUpdate(quickModels.size).coerceAtMost(quickModels.size)

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val model = quickModels[position]
        val b = holder.binding
        b.vendorName.text = model.vendorName
        b.qvMainPrice.text = "${model.price} TL"
        b.qvShipPrice.text = model.shipPrice
        b.qvText.text = model.text
        // Holders are recycled, so each bind resets the dimmed logo and the spinner that an
        // earlier tap on this holder may have left.
        b.qvVendorlogo.alpha = 1f
        b.clickProgress.visibility = View.GONE
        model.vendorLogo?.let { b.qvVendorlogo.loadUrl(it) }
        b.root.setOnClickListener {
            // Overwrites any previous row's views, so the screen can only reset the latest tapped
            // row.
            qvProgress.qvProgressBar = b.clickProgress
            qvProgress.qvImage = b.qvVendorlogo
            b.clickProgress.visibility = View.VISIBLE
            b.qvVendorlogo.alpha = 0.4f
            // The position is the one captured at bind time.
            listener.showPopUp(position)
            // QuickViewHelper is only created when Router.host yields an activity. Otherwise the
            // row stays dimmed with its spinner until reset through qvProgress.
            Router.host(context)?.let { activity ->
                QuickViewHelper(activity, model, object : OnOutFragmentDismiss {
                    // Restores the same binding the click captured, undoing the dimming and
                    // spinner of that row.
                    override fun onDismiss() {
                        b.clickProgress.visibility = View.GONE
                        b.qvVendorlogo.alpha = 1f
                    }
                })
            }
        }
    }
}
