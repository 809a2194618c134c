/*
 * Keeps the current Action only to mark the selected code and to carry its type into the new
 * request; after a pick it reads the action back from the fragment's view model, so the next sheet
 * marks what that model now holds.
 */
package com.rendaro.rendaro.components.filtersort

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import com.rendaro.rendaro.databinding.PciSortBinding
import com.rendaro.rendaro.model.Action
import com.rendaro.rendaro.ui.pci.main.PCIFragment

/**
 * The sort button of the price-change list (pci_sort). A tap opens the sort sheet; the code
 * picked goes to PCIFragment.sortAction, whose list the server orders by it.
 */
class PCIFilterSort(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    val binding = PciSortBinding.inflate(LayoutInflater.from(context), this, true)
    private var action: Action? = null

    init {
        binding.sortArea.setOnClickListener {
            // findFragment throws if this view is not inside a PCIFragment's view hierarchy.
            val fragment = FragmentManager.findFragment<PCIFragment>(this)
            SortBottomSheet(SORTS, action?.sort.orEmpty()) { code ->
                fragment.sortAction(Action(type = action?.type.orEmpty(), sort = code))
                action = fragment.viewModel?.action
            }.show(fragment.childFragmentManager, "sort")
        }
    }

    fun setAction(action: Action?) {
        this.action = action
    }

    /**
     * The caller decides when the indicator shows; the stored action plays no part in it.
     */
    fun showSortIndicator(show: Boolean) {
        binding.activeSortIndicator.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * The list order is the row order of the sheet.
     */
    companion object {
        val SORTS = listOf("1" to "Fiyatı en çok artanlar", "2" to "Fiyatı en çok düşenler", "3" to "En düşük fiyat",
            "4" to "En yüksek fiyat", "5" to "Ürün adı")
    }
}
