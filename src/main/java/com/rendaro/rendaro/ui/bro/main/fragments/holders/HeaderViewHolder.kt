package com.rendaro.rendaro.ui.bro.main.fragments.holders

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.rendaro.rendaro.R

// header_single: a list title with the catalogue filter button
class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val filterBtn: View = view.findViewById(R.id.catalog_filter_btn)
    val textView: TextView = view.findViewById(R.id.header_textview)
}
