package com.rendaro.rendaro.ui.webview

import android.content.Context
import android.graphics.Bitmap
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import com.rendaro.rendaro.helper.DeepLinkHelper
import com.rendaro.rendaro.helper.AppHelper
import com.rendaro.rendaro.helper.Router

/**
 * Keeps site pages in the WebView unless the app has a better place for a link: rendaro:// links
 * and site pages with a native screen go there, login pages to the app's login (the page reloads
 * when the user comes back), seller redirects to the out browser.
 */
class CustomWebViewClient(var context: Context, var fragment: Fragment) : WebViewClient() {
    private var reloadPage = false
    private var lastUrl: String? = null

    fun getReload(): Boolean = reloadPage

    fun setReload(reload: Boolean) {
        reloadPage = reload
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val url = request.url.toString()
        val page = fragment as? BaseWebViewFragment
        return when {
            url.startsWith("rendaro://") -> {
                Router.goAction(context, DeepLinkHelper.createDeepLinkAction(url))
                true
            }
            url.contains("/giris/") -> {
                reloadPage = true
                DeepLinkHelper.manualLoginRedirect(context, url)
                true
            }
            AppHelper.isRedirect(url) -> {
                Router.openOutActivity(context, url, null, null)
                true
            }
            // Account pages move between their own tabs in place.
            page?.isAkakcem != true && DeepLinkHelper.webToNative(context, url) -> true
            else -> false
        }
    }

    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        (fragment as? BaseWebViewFragment)?.onStart(url, lastUrl)
        lastUrl = url
    }

    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        (fragment as? BaseWebViewFragment)?.skeleton?.hide()
    }
}
