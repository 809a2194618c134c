package com.rendaro.rendaro.model.v6

import com.google.gson.annotations.SerializedName

/** One loan offer: the bank, its monthly interest rate, the instalment and total repayment, and
 * the bank's application page. Amounts are Turkish text without currency ("1.299,90"). */
data class Credit(
    @SerializedName("bankId") var bankId: Int? = null,
    @SerializedName("bankName") var bankName: String? = null,
    @SerializedName("installmentAmount") var installmentAmount: String? = null,
    @SerializedName("totalAmount") var totalAmount: String? = null,
    @SerializedName("interestRate") var interestRate: String? = null,
    @SerializedName("fee") var fee: String? = null,
    @SerializedName("url") var url: String? = null
)

/** The reply of the offers (crl) and offer detail (crd) requests; r < 0 is a refusal with m. */
data class CreditResponse(
    @SerializedName("r") var r: Int = 0,
    @SerializedName("m") var m: String? = null,
    @SerializedName("amount") var amount: String? = null,
    @SerializedName("installment") var installment: String? = null,
    @SerializedName("su") var shareUrl: String? = null,
    @SerializedName("cl") var creditList: List<Credit?> = listOf(),
    @SerializedName("d") var detail: LinkedHashMap<String, Any> = linkedMapOf()
)
