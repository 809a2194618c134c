/*
 * Binds a replaceable list of offers to card views and forwards each card's two buttons to the
 * listener. Accept passes the offer's URL and detail passes its bank id.
 */
package com.rendaro.rendaro.ui.credit.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rendaro.rendaro.R
import com.rendaro.rendaro.components.bankIdToLogo
import com.rendaro.rendaro.databinding.ItemCreditCardBinding
import com.rendaro.rendaro.model.v6.Credit

/** One card per loan offer: bank logo and name, monthly instalment, interest rate and total. */
class CreditAdapter(private val listener: OnItemClickListener) : RecyclerView.Adapter<CreditAdapter.ViewHolder>() {
    private var data: List<Credit?> = listOf()

    interface OnItemClickListener {
        fun onAcceptClick(url: String?)
        fun onDetailClick(bankId: Int?)
    }

    class ViewHolder(val binding: ItemCreditCardBinding) : RecyclerView.ViewHolder(binding.root)

    fun setData(data: List<Credit?>) {
        this.data = data
        /**
         * The whole list is replaced, so every row is redrawn.
         */
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemCreditCardBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val credit = data[position] ?: return
        val b = holder.binding
        // Falls back to R.drawable.one when bankId is null or bankIdToLogo gives no logo.
        b.creditLogo.setImageResource(credit.bankId?.bankIdToLogo() ?: R.drawable.one)
        b.creditText.text = credit.bankName
        b.monthly.text = b.root.context.getString(R.string.credit_tl, credit.installmentAmount)
        // The percent sign goes before the number, so a rate of 2.5 shows as "%2.5".
        b.rate.text = "%${credit.interestRate}"
        b.total.text = b.root.context.getString(R.string.credit_tl, credit.totalAmount)
        // Both listeners capture this bind's credit, so a recycled card always reports its current
        // offer.
        b.accept.setOnClickListener { listener.onAcceptClick(credit.url) }
        b.detail.setOnClickListener { listener.onDetailClick(credit.bankId) }
    }
}
