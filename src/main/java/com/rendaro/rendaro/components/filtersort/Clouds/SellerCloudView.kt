/*
 * Builds the chip for one seller filter: a padded RelativeLayout holding either a logo image, when
 * action.url is non-empty, or the filter's name as text. The logo is fetched through
 * loadUrlWithGlide, and each non-null bitmap it returns is also stored in SellerLogo.bitmapMap
 * under its url. setSelect() swaps the chip's background based on selectCloud and enableCloud. It
 * reads view, which only create() assigns, so create() must run first. setEnable() sets alpha and
 * clickability on the CloudView itself.
 */
package com.rendaro.rendaro.components.filtersort.Clouds

import android.content.Context
import android.graphics.Bitmap
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.rendaro.rendaro.R
import com.rendaro.rendaro.api.Host
import com.rendaro.rendaro.components.loadUrlWithGlide
import com.rendaro.rendaro.components.fastfilter.SellerLogo
import com.rendaro.rendaro.components.filtersort.Model.FilterObject
import com.rendaro.rendaro.helper.AppHelper
import com.rendaro.rendaro.helper.SellerFilterIconSizeList

class SellerCloudView(
    context: Context,
    filterObject: FilterObject,
    clickListener: CloudView.CloudClickListener
) : CloudView(context, filterObject, clickListener) {

    /**
     * Reading this before create() has assigned it throws UninitializedPropertyAccessException.
     * Only one of imageView and textView is assigned for a given chip, depending on whether
     * action.url is empty.
     */
    lateinit var view: RelativeLayout
    lateinit var imageView: ImageView
    lateinit var textView: TextView

    override fun create(): View {
        val filterIcon = SellerFilterIconSizeList()
        view = RelativeLayout(context)
        val rll = RelativeLayout.LayoutParams(-2, -2)
        // Raw pixels, unlike the AppHelper.toPx values used elsewhere.
        view.setPadding(16, 16, 16, 16)
        view.background = ContextCompat.getDrawable(context, R.drawable.view_seller_bg)
        view.layoutParams = rll
        if (filterObject.action.url.isNotEmpty()) {
            imageView = ImageView(context)
            imageView.background = ContextCompat.getDrawable(context, R.drawable.cloud_seller_bg)
            val url = filterObject.action.url
            // Logo width comes from the per-URL table; URLs not in it get AppHelper.toPx(84f).
            val widthx = filterIcon.imageSizes[url]
            // For example, a table entry of 60 gives a width of toPx(60f). The height always
            // matches the parent.
            if (filterIcon.imageSizes[url] != null) {
                if (widthx != null) {
                    val llLayoutParams = FrameLayout.LayoutParams(AppHelper.toPx(widthx.toFloat()), ViewGroup.LayoutParams.MATCH_PARENT)
                    imageView.layoutParams = llLayoutParams
                }
            } else {
                val dlpp = FrameLayout.LayoutParams(AppHelper.toPx(84f), ViewGroup.LayoutParams.MATCH_PARENT)
                imageView.layoutParams = dlpp
            }
            imageView.setPadding(AppHelper.toPx(8f), AppHelper.toPx(2f), AppHelper.toPx(8f), AppHelper.toPx(2f))
            // Exceptions thrown by the loadUrlWithGlide call itself are printed, and the chip is
            // still added, just without a logo.
            try {
                loadUrlWithGlide(
                    context,
                    Host.API_URI__AKAMAI_IMAGE_SERVICE_ROOT + "im/m7/" + filterObject.action.url + ".png"
                ) { bitmap: Bitmap? ->
                    imageView.setImageBitmap(bitmap)
                    // A null bitmap is not cached, but setImageBitmap(null) above still clears the
                    // image.
                    bitmap?.let { SellerLogo.bitmapMap[filterObject.action.url] = it }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            view.addView(imageView)
        } else {
            textView = TextView(context)
            textView.background = ContextCompat.getDrawable(context, R.drawable.cloud_seller_bg)
            val ll = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            textView.layoutParams = ll
            textView.setPadding(AppHelper.toPx(11f), AppHelper.toPx(7f), AppHelper.toPx(11f), AppHelper.toPx(7f))
            textView.text = filterObject.name
            textView.ellipsize = TextUtils.TruncateAt.END
            view.addView(textView)
        }
        return view
    }

    /**
     * Selection takes precedence, so a chip that is both selected and disabled shows the selected
     * background.
     */
    override fun setSelect() {
        if (selectCloud) {
            view.background = ContextCompat.getDrawable(context, R.drawable.cloud_seller_selected_bg)
        } else if (!enableCloud) {
            view.background = ContextCompat.getDrawable(context, R.drawable.cloud_seller_selected_disable_bg)
        } else {
            view.background = ContextCompat.getDrawable(context, R.drawable.view_seller_bg)
        }
    }

    /**
     * Applies to this CloudView itself, not to the inner view. A disabled chip is half transparent
     * and ignores clicks.
     */
    override fun setEnable(){
        if (enableCloud) {
            alpha = 1.0f
            isClickable = true
        } else {
            alpha = 0.5f
            isClickable = false
        }
    }
}
