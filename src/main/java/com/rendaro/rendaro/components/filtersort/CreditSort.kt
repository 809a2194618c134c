package com.rendaro.rendaro.components.filtersort

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import com.rendaro.rendaro.R
import com.rendaro.rendaro.databinding.CreditSortBinding
import com.rendaro.rendaro.model.Action
import com.rendaro.rendaro.ui.credit.CreditFragment

/**
 * The sort button of the loan offers (credit_sort). A tap opens the sort sheet with codes 1-6
 * (see Action.creditSort); the code picked goes to CreditFragment.setActionRequest.
 */
class CreditSort(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    val binding = CreditSortBinding.inflate(LayoutInflater.from(context), this, true)
    private var action: Action? = null

    init {
        binding.sortArea.setOnClickListener {
            val fragment = FragmentManager.findFragment<CreditFragment>(this)
            SortBottomSheet(SORTS, action?.sort.orEmpty()) { code ->
                fragment.setActionRequest(Action(sort = code))
            }.show(fragment.childFragmentManager, "sort")
        }
        updateView()
    }

    fun setAction(action: Action?) {
        this.action = action
        updateView()
    }

    /** Shows the chosen order's name, or "Sırala" with no indicator while none is chosen. */
    fun updateView() {
        val label = SORTS.firstOrNull { it.first == action?.sort }?.second
        binding.sortText.text = label ?: context.getString(R.string.sort_by)
        binding.activeSortIndicator.visibility = if (label != null) View.VISIBLE else View.GONE
    }

    companion object {
        val SORTS = listOf("1" to "Aylık taksit (artan)", "2" to "Aylık taksit (azalan)", "3" to "Toplam geri ödeme (artan)",
            "4" to "Toplam geri ödeme (azalan)", "5" to "Faiz oranı (artan)", "6" to "Faiz oranı (azalan)")
    }
}
