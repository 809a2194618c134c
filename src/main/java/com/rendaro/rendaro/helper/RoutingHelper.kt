package com.rendaro.rendaro.helper

import android.content.Context

/**
 * Routes a link met in a list (a product's spike icon): app links to their screen, site pages
 * with a native screen there, seller redirects to the out browser, the rest to a web page.
 */
class RoutingHelper(context: Context, url: String) {
    init {
        when {
            url.startsWith("rendaro://") -> Router.goAction(context, DeepLinkHelper.createDeepLinkAction(url))
            DeepLinkHelper.webToNative(context, url) -> {}
            AppHelper.isRedirect(url) -> Router.openOutActivity(context, url, null, null)
            else -> Router.openWebView(context, url, null)
        }
    }
}
