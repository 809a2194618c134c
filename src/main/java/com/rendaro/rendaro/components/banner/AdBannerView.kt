/*
 * Binds one AdBanner to the ad_banner layout: its image, accessibility text and tap action all
 * come from the same model object in a single call.
 */
package com.rendaro.rendaro.components.banner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.rendaro.rendaro.components.loadUrl
import com.rendaro.rendaro.databinding.AdBannerBinding
import com.rendaro.rendaro.helper.Router
import com.rendaro.rendaro.model.AdBanner

/**
 * An advert banner with its "advert" label; a tap runs the banner's action.
 */
class AdBannerView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private val binding = AdBannerBinding.inflate(LayoutInflater.from(context), this, true)

    fun setBannerData(adBanner: AdBanner) {
        binding.banner.loadUrl(adBanner.image ?: "")
        binding.banner.contentDescription = adBanner.title
        // Each call replaces the listener, so a reused view routes taps to the action of the
        // banner bound last.
        binding.banner.setOnClickListener { Router.goAction(context, adBanner.action) }
    }
}
