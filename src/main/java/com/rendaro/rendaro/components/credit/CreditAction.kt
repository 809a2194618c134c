package com.rendaro.rendaro.components.credit

/** Told by the credit filter to compare offers for an amount ("25.000") and a term in months. */
interface CreditAction {
    fun compareCredit(money: String?, monthly: Int?)
}
