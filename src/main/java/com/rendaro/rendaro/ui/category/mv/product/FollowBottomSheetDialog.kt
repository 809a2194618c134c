/*
 * Builds the product overflow sheet in two steps inside one content column. onCreateView shows the
 * menu rows and a target-price row under the product name; createTargetPriceBottomSheetDialog
 * later replaces the column's views with a price form. Each menu row dismisses the sheet before
 * calling the controller. The target row keeps the sheet open, because the controller answers with
 * the details that build the second step. The controller comes through the constructor, not
 * through the arguments.
 */
package com.rendaro.rendaro.ui.category.mv.product

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.rendaro.rendaro.R
import com.rendaro.rendaro.databinding.FollowProductPopupWindowBinding
import com.rendaro.rendaro.helper.AppHelper
import com.rendaro.rendaro.model.FollowDetail

/**
 * The overflow sheet of a product cell. Arguments: FollowProductType ("FOLLOW",
 * "FOLLOW_LIST_DETAIL" or "PRODUCT" for list cells, which have no list or alert rows),
 * VoiceController (alert muted), FollowPriceControl (offer automatic price follow), ProductName.
 * The target-price row asks the controller for the product's details; they come back through
 * [createTargetPriceBottomSheetDialog], which turns the sheet into the target-price step.
 */
class FollowBottomSheetDialog(private val controller: FollowBottomController) : BottomSheetDialogFragment() {
    /**
     * The column returned as the sheet's view. It is null before onCreateView, and while it is
     * null the target-price step does nothing.
     */
    private var content: LinearLayout? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Missing arguments act as an empty bundle: the type is null, so every row shows with the
        // add and delete texts, and the voice text is the off one.
        val args = arguments ?: Bundle()
        val type = args.getString("FollowProductType")
        val b = FollowProductPopupWindowBinding.inflate(inflater, container, false)
        b.addTxt.setText(if (type == "FOLLOW_LIST_DETAIL") R.string.list_sheet_move else R.string.list_sheet_add)
        b.deleteTxt.setText(if (type == "FOLLOW_LIST_DETAIL") R.string.list_sheet_remove else R.string.list_sheet_delete)
        b.shareTxt.setText(R.string.list_sheet_share)
        b.voiceTxt.setText(if (args.getBoolean("VoiceController")) R.string.list_sheet_voice_on else R.string.list_sheet_voice_off)
        // Only the PRODUCT type hides rows; share and target price stay.
        if (type == "PRODUCT") listOf(b.addLyt, b.deleteLyt, b.voiceLyt).forEach { it.visibility = View.GONE }
        b.addLyt.setOnClickListener { dismiss(); controller.listAdd() }
        b.deleteLyt.setOnClickListener { dismiss(); controller.deleteListAndItem() }
        b.shareLyt.setOnClickListener { dismiss(); controller.shareUrl() }
        b.voiceLyt.setOnClickListener { dismiss(); controller.voiceController() }
        val target = TextView(inflater.context).apply {
            setText(R.string.list_sheet_target)
            setPadding(AppHelper.toPx(16f), AppHelper.toPx(14f), AppHelper.toPx(16f), AppHelper.toPx(14f))
            // The sheet stays open here so the target-price step can be drawn into it when the
            // details come back.
            setOnClickListener { controller.followFavoriteDetail() }
        }
        content = LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(inflater.context).apply {
                text = args.getString("ProductName")
                setPadding(AppHelper.toPx(16f), AppHelper.toPx(12f), AppHelper.toPx(16f), 0)
            })
            addView(b.root)
            addView(target)
        }
        return content!!
    }

    /** Shows the target-price step: a price field with suggestions, auto follow, save. */
    fun createTargetPriceBottomSheetDialog(followDetail: FollowDetail) {
        val box = content ?: return
        val ctx = box.context
        // Every view, the product name included, is removed; the form is rebuilt from followDetail
        // alone.
        box.removeAllViews()
        box.addView(TextView(ctx).apply { text = followDetail.name })
        box.addView(TextView(ctx).apply { text = getString(R.string.list_target_current, followDetail.price) })
        val field = EditText(ctx).apply {
            inputType = InputType.TYPE_CLASS_NUMBER
            setHint(R.string.list_target_hint)
            // A target price of 0 or less leaves the field empty, so the hint shows.
            if (followDetail.targetPrice > 0) setText("${followDetail.targetPrice}")
        }
        box.addView(field)
        val row = LinearLayout(ctx)
        followDetail.suggestions.forEach { price ->
            row.addView(Button(ctx).apply { text = "$price TL"; setOnClickListener { field.setText("$price") } })
        }
        box.addView(row)
        val auto = CheckBox(ctx).apply { setText(R.string.list_target_auto) }
        // The box is always created but is added only when FollowPriceControl is true. A box that
        // was never added stays unchecked, so save falls through to the typed price.
        if (arguments?.getBoolean("FollowPriceControl") == true) box.addView(auto)
        box.addView(Button(ctx).apply {
            setText(R.string.list_target_save)
            setOnClickListener {
                // A checked auto box sends checkBox(true) and ignores the field. Otherwise only a
                // price above 0 is sent: an empty field or "12a" becomes 0 and sends nothing. The
                // sheet closes in every case.
                val price = field.text.toString().toIntOrNull() ?: 0
                if (auto.isChecked) controller.checkBox(true)
                else if (price > 0) controller.targetPrice(price)
                dismiss()
            }
        })
    }
}
