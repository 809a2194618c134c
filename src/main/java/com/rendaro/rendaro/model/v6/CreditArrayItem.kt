package com.rendaro.rendaro.model.v6

/** A term in months offered by the credit filter's spinner. */
data class CreditArrayItem(val installment: Int, val text: String) {
    companion object {
        fun toArrayItem(): List<CreditArrayItem> =
            listOf(3, 6, 9, 12, 18, 24, 36, 48, 60).map { CreditArrayItem(it, "$it Ay") }
    }
}
