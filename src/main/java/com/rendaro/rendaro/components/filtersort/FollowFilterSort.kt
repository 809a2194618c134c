package com.rendaro.rendaro.components.filtersort

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager
import com.rendaro.rendaro.components.followfastfilteritem.FollowFastFilterItem
import com.rendaro.rendaro.components.followfastfilteritem.FollowFastFilterItemDelegate
import com.rendaro.rendaro.databinding.FollowFilterSortBinding
import com.rendaro.rendaro.model.Action
import com.rendaro.rendaro.model.follow.Follow
import com.rendaro.rendaro.model.follow.Seller
import com.rendaro.rendaro.ui.main.follow.FollowFragment

/**
 * Filter and sort bar of the follow tab (follow_filter_sort): the seller chips, the current sort
 * with its picker, and the button to the edit screen (wired by FollowFragment).
 */
class FollowFilterSort @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    val binding = FollowFilterSortBinding.inflate(LayoutInflater.from(context), this, true)
    var filterList: MutableList<Seller> = ArrayList()
    var filterViewList: List<FollowFastFilterItem> = ArrayList()
    private var delegate: FollowFastFilterItemDelegate? = null
    private var action = Action()

    init {
        orientation = VERTICAL
        binding.sortArea.setOnClickListener { showSortPicker() }
    }

    fun setAction(action: Action) {
        this.action = action
    }

    fun setDelegate(delegate: FollowFastFilterItemDelegate) {
        this.delegate = delegate
    }

    /** The chips of this reply (the caller appends every reply to filterList, so it is reset here). */
    fun updateFilterView(follow: Follow) {
        filterList = ArrayList(follow.sellerList)
        filterViewList = binding.followFastFilterContainer.setSellers(filterList, delegate)
    }

    /** sort is the query as "k=v;" pairs; its s value names the order shown. */
    fun updateView(sort: String) {
        val code = Regex("(^|;)s=([^;]*)").find(sort)?.groupValues?.get(2) ?: "1"
        val index = SORT_CODES.indexOf(code)
        binding.selectedSortText.text = if (index >= 0) SORT_NAMES[index] else ""
        // The indicator marks an order other than the grouped default.
        binding.activeSortIndicator.visibility = if (code != "1") View.VISIBLE else View.GONE
    }

    private fun showSortPicker() {
        val fragment = runCatching { FragmentManager.findFragment<FollowFragment>(this) }.getOrNull() ?: return
        AlertDialog.Builder(context)
            .setTitle("Sırala")
            .setItems(SORT_NAMES) { dialog, which ->
                action.sort = SORT_CODES[which]
                fragment.sortAction(action)
                dialog.dismiss()
            }.show()
    }

    companion object {
        // gfl4 "s": 1 grouped by category, 2 newest follow, 3 price ascending, 4 price descending,
        // 5 biggest fall since follow.
        val SORT_CODES = arrayOf("1", "2", "3", "4", "5")
        val SORT_NAMES = arrayOf("Kategoriye Göre", "Takip Tarihine Göre", "Fiyata Göre (Artan)", "Fiyata Göre (Azalan)", "En Çok Düşenler")
    }
}
