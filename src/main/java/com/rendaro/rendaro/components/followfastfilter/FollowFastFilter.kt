/*
 * Builds a row of seller chips, one per Seller given, inside followFastFilterContainerInner. Each
 * call replaces the previous chips. A tap sets isSellerSelected on every Seller so that only the
 * tapped one is true, then redraws every chip. It then passes the tapped vendorId to the delegate.
 */
package com.rendaro.rendaro.components.followfastfilter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.rendaro.rendaro.components.followfastfilteritem.FollowFastFilterItem
import com.rendaro.rendaro.components.followfastfilteritem.FollowFastFilterItemDelegate
import com.rendaro.rendaro.databinding.FollowFastFilterBinding
import com.rendaro.rendaro.helper.AppHelper
import com.rendaro.rendaro.model.follow.Seller

/**
 * Horizontally scrolling row of seller chips (follow_fast_filter). A tap selects that chip alone
 * and hands its vendorId to the delegate.
 */
class FollowFastFilter @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    val binding = FollowFastFilterBinding.inflate(LayoutInflater.from(context), this, true)

    fun setSellers(sellers: List<Seller>, delegate: FollowFastFilterItemDelegate?): List<FollowFastFilterItem> {
        binding.followFastFilterContainerInner.removeAllViews()
        val items = sellers.map { FollowFastFilterItem(context, it) }
        items.forEach { item ->
            binding.followFastFilterContainerInner.addView(item)
            (item.layoutParams as MarginLayoutParams).marginEnd = AppHelper.toPx(8f)
            item.setOnClickListener {
                // This writes into the same Seller objects the caller passed in, so the selection
                // stays on them after the tap.
                items.forEach { other ->
                    other.seller.isSellerSelected = other === item
                    other.updateSelected()
                }
                delegate?.updateFollowFilterHashMap(item.seller.vendorId)
            }
        }
        // Returned so the caller can keep the chips.
        return items
    }
}
