/*
 * Callbacks the credit view model uses to drive its screen: offer list, texts, share link,
 * skeleton state, empty and failure flags, the bank detail sheet and request errors.
 */
package com.rendaro.rendaro.ui.credit

import com.rendaro.rendaro.model.v6.Credit

/** What CreditViewModel asks the credit screen to show. */
interface CreditDelegate {
    fun updateView()
    fun toolbarShareUrl(url: String)
    fun setAdapterData(data: List<Credit?>)
    fun openBottomSheet(creditDetail: Map<String, Any>, bankId: Int?)
    fun noCredit(noCredit: Boolean)
    fun notSuccess(notSuccess: Boolean)
    fun setText(amount: String?, monthly: String?)
    fun hideSkeleton()
    fun createSkeleton()
    fun error(throwable: Throwable, errorUrl: String?)
}
