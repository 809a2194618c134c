package com.rendaro.rendaro.ui.webview

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.rendaro.rendaro.R
import com.rendaro.rendaro.components.toolbar.Toolbar
import com.rendaro.rendaro.databinding.ActivityBasewebviewBinding
import com.rendaro.rendaro.helper.Router

/**
 * A site page in a WebView under the screen's Toolbar, shared by the web page and account screens.
 * The WebView's client hands links with a native screen over to the app; its chrome client shows
 * the progress, the page's dialogs and the file chooser.
 */
open class BaseWebViewFragment : Fragment() {
    var webView: WebView? = null
    lateinit var customWebViewClient: CustomWebViewClient
    // Account pages (akakcem) take their own skeleton and keep their links in place.
    var isAkakcem = false
    var skeleton: SkeletonScreen? = null
    var mUploadMessage: ValueCallback<Array<Uri>>? = null
    var mCameraPhotoPath: String? = null

    // Answers the page's file input: the picked files, or the photo just taken, or nothing.
    val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val picked = WebChromeClient.FileChooserParams.parseResult(result.resultCode, result.data)
                ?: if (result.resultCode == Activity.RESULT_OK) mCameraPhotoPath?.let { arrayOf(Uri.parse(it)) } else null
            mUploadMessage?.onReceiveValue(picked)
            mUploadMessage = null
        }

    fun initLayout(container: ViewGroup, toolbar: Toolbar, isAkakcem: Boolean, prCode: String? = null) {
        this.isAkakcem = isAkakcem
        container.removeAllViews()
        val b = ActivityBasewebviewBinding.inflate(layoutInflater, container, true)
        customWebViewClient = CustomWebViewClient(requireContext(), this)
        b.webView.settings.javaScriptEnabled = true
        b.webView.settings.domStorageEnabled = true
        b.webView.webViewClient = customWebViewClient
        b.webView.webChromeClient = CustomWebChromeClient(this, b.horizontalProgress)
        b.centerProgress.visibility = View.GONE
        skeleton = Skeleton.bind(b.skeletonHolder)
            .load(if (isAkakcem) R.layout.skeleton_webview_akakcem else R.layout.skeleton_webview_default)
            .show()
        webView = b.webView
    }

    fun loadUrl(url: String) {
        webView?.loadUrl(url)
    }

    fun clearWebViewBackHistory() {
        webView?.clearHistory()
    }

    // Called by the web client when a page starts, with the page before it.
    open fun onStart(url: String?, lastUrl: String?) {}

    // Back goes back in the page history, and closes the screen when there is none.
    open fun onBackPressed() {
        if (webView?.canGoBack() == true) webView?.goBack() else directBack()
    }

    fun directBack() {
        Router.closeFragment(this)
    }
}
