package com.rendaro.rendaro.ui.category.mv.product

import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.rendaro.rendaro.R
import com.rendaro.rendaro.components.PCIClassType
import com.rendaro.rendaro.databinding.MvItemBinding

/**
 * Product row of the price-change screens: the price at the start of the range (labelled by
 * infoText) and the change since, with an arrow up or down. PCI_SELECTED rows toggle their check
 * mark on a tap and tell pciCellController; the other rows keep the product cell's taps.
 */
class MVPCIProduct(
    id: Int,
    viewModel: MVProductViewModel,
    lifecycleOwner: LifecycleOwner,
    private val infoText: String,
    private val pciClassType: PCIClassType,
    private val pciCellController: PCICellController?
) : MVProduct(id, viewModel, lifecycleOwner) {

    override fun bind(v: MvItemBinding, position: Int) {
        super.bind(v, position)
        v.pciProduct.visibility = View.VISIBLE
        v.followPciBtnLayout.visibility = View.GONE
        v.pciText1.text = infoText
        viewModel.historyPriceFix()
        viewModel.setPrChangeRate()
        viewModel.pciRatioImgRotate()
        if (pciClassType != PCIClassType.PCI_MAIN) v.favBtnLayout.visibility = View.GONE
        if (pciClassType == PCIClassType.PCI_SELECTED) {
            // Selection mode: every tap on the row toggles it, none opens the product
            animate = true
            v.checkImage.visibility = View.VISIBLE
            setCheckImage(v)
            listOf(v.card, v.name, v.image, v.pciClick).forEach { it.setOnClickListener { checkItem(v) } }
        }
    }

    private fun checkItem(v: MvItemBinding) {
        viewModel.prSelected = !viewModel.prSelected
        viewModel.prCode?.let { pciCellController?.selectedChange(viewModel.prSelected, it) }
        setCheckImage(v)
    }

    private fun setCheckImage(v: MvItemBinding) {
        val icon = if (viewModel.prSelected) R.drawable.ic_mvproduct_follow_check else R.drawable.ic_mvproduct_follow_uncheck
        v.checkImage.setImageDrawable(ContextCompat.getDrawable(v.root.context, icon))
    }
}
