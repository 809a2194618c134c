package com.rendaro.rendaro.ui.credit

import androidx.lifecycle.ViewModel
import com.google.gson.JsonElement
import com.rendaro.rendaro.api.Host
import com.rendaro.rendaro.api.RendaroService
import com.rendaro.rendaro.api.RetrofitManager
import com.rendaro.rendaro.components.convertSortField
import com.rendaro.rendaro.components.convertSortOrder
import com.rendaro.rendaro.components.creditSort
import com.rendaro.rendaro.model.Action
import com.rendaro.rendaro.model.v6.CreditResponse
import com.rendaro.rendaro.util.JsonCast
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Loan offers for the action's amount (t) and term in months (i), in the order its sort code
 * picks (sf/so, see Action.creditSort); the server computes each bank's instalment and total.
 */
class CreditViewModel : ViewModel() {
    // A property so a test can put a failing service in its place
    var service = RendaroService(RetrofitManager.retrofit)
    private var delegate: CreditDelegate? = null
    var action: Action? = null
        private set
    private var amountText: String? = null
    // The fragment shows a skeleton before the first load
    private var skeleton = true

    fun setDelegate(delegate: CreditDelegate) {
        this.delegate = delegate
    }

    fun setAction(action: Action?) {
        this.action = action ?: Action()
    }

    /** The amount as the user typed it ("25.000"), shown above the offers. */
    fun setAmountText(money: String?) {
        amountText = money
    }

    private fun request(path: String, params: HashMap<String, Any?>, onReply: (CreditResponse) -> Unit) {
        service.getRequest(path, params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<JsonElement> {
                override fun onCompleted() {}
                override fun onError(e: Throwable) {
                    delegate?.error(e, Host.getAPI_URI__RENDARO_LEGACY() + path)
                }

                override fun onNext(t: JsonElement) {
                    JsonCast.castClass(t, CreditResponse::class.java)?.let(onReply)
                }
            })
    }

    fun getData() {
        val params = hashMapOf<String, Any?>(
            "t" to action?.amount, "i" to action?.installment,
            "sf" to action?.sortField?.convertSortField(), "so" to action?.sortOrder?.convertSortOrder()
        )
        request("/?a=crl", params) { reply ->
            if (reply.r >= 0) {
                delegate?.setAdapterData(reply.creditList)
                delegate?.setText(amountText ?: reply.amount, reply.installment)
                reply.shareUrl?.let { delegate?.toolbarShareUrl(it) }
                delegate?.noCredit(reply.creditList.isEmpty())
            } else delegate?.notSuccess(true)
            skeleton = false
            delegate?.hideSkeleton()
        }
    }

    /** Takes the sort code of the sheet, loads the offers in that order and shows its name. */
    fun setActionRequest(action: Action) {
        val sort = action.creditSort()
        this.action?.sort = action.sort
        this.action?.sortField = sort?.sortField
        this.action?.sortOrder = sort?.sortOrder
        if (!skeleton) delegate?.createSkeleton()
        skeleton = true
        getData()
        delegate?.updateView()
    }

    /** The detail rows of one bank's offer, for the detail sheet. */
    fun getDetailData(bankId: Int?) {
        request("/?a=crd", hashMapOf("b" to bankId, "t" to action?.amount, "i" to action?.installment)) { reply ->
            if (reply.r >= 0) delegate?.openBottomSheet(reply.detail, bankId)
        }
    }
}
