/*
 * Builds a bottom sheet from code: a padded vertical column with the bank logo on top, followed by
 * one inflated title/value row per map entry.
 */
package com.rendaro.rendaro.ui.credit.creditDetail

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.rendaro.rendaro.R
import com.rendaro.rendaro.components.bankIdToLogo
import com.rendaro.rendaro.databinding.ItemCreditDetailBinding
import com.rendaro.rendaro.helper.AppHelper

/** The detail of one loan offer: the bank's logo over one title/value row per entry. */
class CreditBottomSheet(context: Context) : BottomSheetDialog(context) {
    private val content = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        // A 16dp padding on all sides, converted to pixels through AppHelper.toPx.
        setPadding(AppHelper.toPx(16f), AppHelper.toPx(16f), AppHelper.toPx(16f), AppHelper.toPx(16f))
    }
    private val logo = ImageView(context)

    init {
        // Added first, so the logo sits above every detail row, at 96 by 40.
        content.addView(logo, LinearLayout.LayoutParams(AppHelper.toPx(96f), AppHelper.toPx(40f)))
        setContentView(content)
    }

    fun setHashMap(map: Map<String, Any>) {
        // Rows follow the map's iteration order and are appended on each call; earlier rows are
        // never removed.
        for ((title, value) in map) {
            val row = ItemCreditDetailBinding.inflate(LayoutInflater.from(context), content, true)
            row.title.text = title
            // Any value is shown through toString, so 12.5 appears as "12.5".
            row.text.text = value.toString()
        }
    }

    fun setBankId(id: Int?) {
        logo.setImageResource(id?.bankIdToLogo() ?: R.drawable.one)
    }
}
