/*
 * Chip showing a seller's name, with its count when present. Its background is chosen from
 * seller.isSellerSelected. That flag is read only in updateSelected, so whoever changes the flag
 * must call updateSelected.
 */
package com.rendaro.rendaro.components.followfastfilteritem

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.rendaro.rendaro.R
import com.rendaro.rendaro.databinding.FollowFastFilterItemBinding
import com.rendaro.rendaro.helper.AppHelper
import com.rendaro.rendaro.model.follow.Seller

/** One chip of the follow filter row: "name (count)", drawn as selected when the seller is. */
class FollowFastFilterItem(context: Context, val seller: Seller) : LinearLayout(context) {

    val binding = FollowFastFilterItemBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // A null count shows the name alone; count 12 shows the name followed by " (12)".
        binding.filterName.text = if (seller.count == null) seller.vendorName else "${seller.vendorName} (${seller.count})"
        binding.filterName.setPadding(AppHelper.toPx(12f), AppHelper.toPx(6f), AppHelper.toPx(12f), AppHelper.toPx(6f))
        // Draws the starting state from the flag given at creation.
        updateSelected()
    }

    fun updateSelected() {
        binding.parent.background = ContextCompat.getDrawable(
            context, if (seller.isSellerSelected) R.drawable.cloud_seller_selected_bg else R.drawable.cloud_seller_bg
        )
    }
}
