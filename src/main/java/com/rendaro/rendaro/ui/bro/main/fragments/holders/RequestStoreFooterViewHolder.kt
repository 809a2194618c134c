package com.rendaro.rendaro.ui.bro.main.fragments.holders

import android.view.View
import android.widget.Button
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.rendaro.rendaro.R

// footer_request_store: the "request a store" footer of the store list
class RequestStoreFooterViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val footerButton: Button = view.findViewById(R.id.footerButton)
    val footerImageView: ImageView = view.findViewById(R.id.footerImageView)
}
