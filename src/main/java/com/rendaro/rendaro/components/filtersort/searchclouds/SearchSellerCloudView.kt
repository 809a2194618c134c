/*
 * Builds a seller filter chip inside a padded container. It shows a logo loaded from the filter's
 * action url or, when that url is empty, the filter name as text. setSelect() swaps the
 * container's background to mark selection. Only one of imageView and textView is assigned,
 * depending on the url, and reading the other throws UninitializedPropertyAccessException.
 */
package com.rendaro.rendaro.components.filtersort.searchclouds

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.rendaro.rendaro.R
import com.rendaro.rendaro.components.filtersort.Model.FilterObject
import com.rendaro.rendaro.components.loadUrl
import com.rendaro.rendaro.helper.AppHelper
import com.rendaro.rendaro.helper.SellerFilterIconSizeList

@Suppress("LeakingThis", "ViewConstructor")
class SearchSellerCloudView(
    context: Context,
    filterObject: FilterObject,
    clickListener: SearchCloudView.CloudClickListener
) : SearchCloudView(context, filterObject, clickListener) {
    lateinit var imageView: ImageView
    lateinit var textView: TextView
    lateinit var view: RelativeLayout
    override fun create(): View {
        val sellerFilterIconSizeList = SellerFilterIconSizeList()
        view = RelativeLayout(context)
        val layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        // Padding is 4 raw pixels, not dp; the selection background from setSelect() sits on this
        // container, around the child's own cloud_seller_bg.
        view.setPadding(4, 4, 4, 4)
        view.layoutParams = layoutParams
        if (filterObject.action.url.isNotEmpty()) {
            imageView = ImageView(context)
            imageView.background =
                ContextCompat.getDrawable(context, R.drawable.cloud_seller_bg)
            var icon = filterObject.action.url.substringAfterLast("/").substringBeforeLast(".")
            if (icon.contains("@"))
                icon = icon.substring(0, icon.indexOf("@"))
            // The width comes from the per-icon size table in dp, and icons not in the table get
            // 84dp; the height fills the parent.
            val imageSize = sellerFilterIconSizeList.imageSizes[icon]
            if (sellerFilterIconSizeList.imageSizes[icon] != null) {
                imageSize?.let {
                    imageView.layoutParams = FrameLayout.LayoutParams(AppHelper.toPx(it), FrameLayout.LayoutParams.MATCH_PARENT)
                }
            } else {
                imageView.layoutParams =
                    FrameLayout.LayoutParams(AppHelper.toPx(84F), FrameLayout.LayoutParams.MATCH_PARENT)
            }
            imageView.setPadding(AppHelper.toPx(15F), AppHelper.toPx(9F), AppHelper.toPx(15F), AppHelper.toPx(9F))
            // An exception thrown by loadUrl is printed, and the image view is still added with
            // its background and padding.
            try {
                imageView.loadUrl(filterObject.action.url)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            view.addView(imageView)
        } else {
            textView = TextView(context)
            textView.background = ContextCompat.getDrawable(context, R.drawable.cloud_seller_bg)
            textView.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
            textView.setPadding(AppHelper.toPx(15F), AppHelper.toPx(9F), AppHelper.toPx(15F), AppHelper.toPx(9F))
            textView.text = filterObject.name
            // Long names are cut with an ellipsis at the end.
            textView.ellipsize = TextUtils.TruncateAt.END

            view.addView(textView)
        }
        return view
    }

    override fun setSelect() {
        if (selectCloud) {
            view.background =
                ContextCompat.getDrawable(context, R.drawable.cloud_seller_selected_bg)
        } else {
            view.background = ContextCompat.getDrawable(context, R.drawable.cloud_seller_bg)
        }
    }
}
