package com.rendaro.rendaro.helper

import androidx.fragment.app.FragmentActivity
import com.rendaro.rendaro.model.v6.QuickViewModelV6
import com.rendaro.rendaro.ui.webview.WebViewFragment

/**
 * Opens a quick-view row's seller page in the app's web view; [dismiss] is told when that page
 * goes away, so the caller can take down its progress.
 */
class QuickViewHelper(activity: FragmentActivity, model: QuickViewModelV6, dismiss: OnOutFragmentDismiss) {
    init {
        val url = model.url
        if (url.isNullOrEmpty()) {
            dismiss.onDismiss()
        } else {
            Router.openWebView(activity, url, null)
            (Router.getFragment() as? WebViewFragment)?.setListenerForClosingProgressFromPreviousScreen(dismiss)
        }
    }
}
