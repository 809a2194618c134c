package com.rendaro.rendaro.components.banner

import android.content.Context
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import com.rendaro.rendaro.components.loadUrl
import com.rendaro.rendaro.helper.AppHelper
import com.rendaro.rendaro.helper.Router
import com.rendaro.rendaro.model.HorizontalProductList

/**
 * A product row without products shown as its image, as tall as the row says; a tap runs the row's
 * action.
 */
class CustomBanner(context: Context) : AppCompatImageView(context) {
    fun setBanner(horizontalProductList: HorizontalProductList) {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AppHelper.toPx(horizontalProductList.height ?: 250f))
        scaleType = ScaleType.FIT_CENTER
        loadUrl(horizontalProductList.image ?: "")
        setOnClickListener { Router.goAction(context, horizontalProductList.action) }
    }
}
