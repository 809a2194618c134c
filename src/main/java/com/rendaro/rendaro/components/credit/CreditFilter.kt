package com.rendaro.rendaro.components.credit

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ArrayAdapter
import androidx.constraintlayout.widget.ConstraintLayout
import com.rendaro.rendaro.R
import com.rendaro.rendaro.components.gone
import com.rendaro.rendaro.components.visible
import com.rendaro.rendaro.databinding.CreditFilterBinding
import com.rendaro.rendaro.model.v6.CreditArrayItem

/**
 * Amount and term of the loan (credit_filter). "Karşılaştır" hands the amount as typed, without
 * " TL", and the chosen term to the CreditAction; the warning shows for amounts outside
 * 1.000-100.000 TL.
 */
class CreditFilter(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    val binding = CreditFilterBinding.inflate(LayoutInflater.from(context), this, true)
    private var creditAction: CreditAction? = null
    private val items = CreditArrayItem.toArrayItem()

    init {
        binding.spinner.adapter = ArrayAdapter(context, R.layout.simple_spinner_item, items.map { it.text })
        binding.creditCompare.setOnClickListener {
            val money = binding.searchFilter.text.toString().replace("TL", "").trim()
            val amount = money.replace(".", "").toIntOrNull() ?: 0
            if (amount in 1000..100000) binding.warn.gone() else binding.warn.visible()
            creditAction?.compareCredit(money, items.getOrNull(binding.spinner.selectedItemPosition)?.installment)
        }
    }

    fun setCreditAction(action: CreditAction) {
        creditAction = action
    }
}
