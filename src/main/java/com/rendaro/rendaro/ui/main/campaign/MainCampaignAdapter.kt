/*
 * Picks one of two cell layouts per campaign and binds the same fields into whichever was
 * inflated. Fields are matched by binding type, not by view type. Each cell also builds the vendor
 * logo URL from the campaign's vendor code.
 */
package com.rendaro.rendaro.ui.main.campaign

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.rendaro.rendaro.api.Host
import com.rendaro.rendaro.components.loadUrl
import com.rendaro.rendaro.databinding.MainCampaignCellBinding
import com.rendaro.rendaro.databinding.MainCampaignCellTwoBinding
import com.rendaro.rendaro.helper.Router
import com.rendaro.rendaro.model.Campaigns

/**
 * The campaign cells of the home page and the all-campaigns screen. A campaign marked "ext" uses
 * the larger cell with its own background colour; a tap runs the campaign's action.
 */
class MainCampaignAdapter(private val list: List<Campaigns>) : RecyclerView.Adapter<MainCampaignAdapter.Holder>() {

    class Holder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Only ext equal to 1 picks the larger cell (type 1); any other value gives type 0.
     */
    override fun getItemViewType(position: Int) = if (list[position].ext == 1) 1 else 0

    /**
     * The view type from getItemViewType decides which binding the holder wraps, and
     * onBindViewHolder checks that binding's class.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val inflater = LayoutInflater.from(parent.context)
        return Holder(
            if (viewType == 1) MainCampaignCellTwoBinding.inflate(inflater, parent, false)
            else MainCampaignCellBinding.inflate(inflater, parent, false)
        )
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = list[position]
        // Vendor code 123 gives the image-service root followed by "im/m7/123.png".
        val logo = "${Host.API_URI__AKAMAI_IMAGE_SERVICE_ROOT}im/m7/${item.vendorCode}.png"
        when (val b = holder.binding) {
            is MainCampaignCellBinding -> {
                // A missing image URL is passed as an empty string.
                b.campaignImageview.loadUrl(item.i ?: "")
                b.campaignText.text = item.t
                b.campaignDateTxt.text = item.d
                b.campaignVendorImage.loadUrl(logo)
            }
            is MainCampaignCellTwoBinding -> {
                b.campaignImageview.loadUrl(item.i ?: "")
                b.campaignTitleText.text = item.t
                b.calendarTextView.text = item.d
                b.campaignVendorImage.loadUrl(logo)
                // Color.parseColor accepts strings such as "#1A2B3C". Its exception on a malformed
                // or missing value is swallowed here, so the background is left unchanged.
                try {
                    b.campaignImageviewBackground.setBackgroundColor(Color.parseColor(item.bg))
                } catch (ignore: Exception) {
                }
            }
        }
        // Set on the root for both layouts, using the tapped view's context.
        holder.binding.root.setOnClickListener { Router.goAction(it.context, item.action) }
    }

    override fun getItemCount() = list.size
}
