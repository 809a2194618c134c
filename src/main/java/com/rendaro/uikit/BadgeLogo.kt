/*
 * Hides itself for a null or empty logo URL, and otherwise shows itself and loads that URL into
 * its inflated image.
 */
package com.rendaro.uikit

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.rendaro.rendaro.components.loadUrl
import com.rendaro.uikit.databinding.BadgeLogoBinding

/**
 * A small seller logo badge on a product cell.
 */
class BadgeLogo(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private val binding = BadgeLogoBinding.inflate(LayoutInflater.from(context), this, true)

    fun setLogo(url: String?) {
        visibility = if (url.isNullOrEmpty()) GONE else VISIBLE
        // With no URL nothing is loaded, so the image view keeps whatever it last showed while
        // hidden.
        if (!url.isNullOrEmpty()) binding.logoImage.loadUrl(url)
    }
}
