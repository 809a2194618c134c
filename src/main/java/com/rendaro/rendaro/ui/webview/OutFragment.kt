/*
 * Shows one URL from its arguments in a WebView and wires the bar's buttons to that WebView's
 * history, reload, share and the device browser. onCreateView sets everything up in one pass: the
 * client keeps http and https loads in the page and hands other schemes to the system, the page
 * callbacks drive the progress bar and the back and forward enablement, and the chrome client
 * fills the title. onDestroyView tells the dismiss listener and then drops the binding.
 */
package com.rendaro.rendaro.ui.webview

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import com.rendaro.rendaro.databinding.FragmentOutBinding
import com.rendaro.rendaro.helper.OnOutFragmentDismiss
import com.rendaro.rendaro.helper.Router

/**
 * The out browser: pages outside the app's site (sellers, banks, new windows) in a plain WebView
 * with close, back, forward, refresh, share and open-in-browser buttons. Args: "url", "title"
 * (else the page's own title).
 */
class OutFragment : Fragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView; the listeners below capture the local b
     * instead of reading this field.
     */
    var binding: FragmentOutBinding? = null
    /**
     * Assigned by whoever opens the fragment and told from onDestroyView.
     */
    var onOutFragmentDismiss: OnOutFragmentDismiss? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val b = FragmentOutBinding.inflate(inflater, container, false)
        binding = b
        // Consumes touches that reach the root, so they do not fall through to views beneath this
        // fragment.
        b.root.setOnTouchListener { _, _ -> true }
        // A missing url becomes an empty string and is still loaded; with no title argument the
        // bar shows the URL until the page title arrives.
        val url = arguments?.getString("url").orEmpty()
        val title = arguments?.getString("title")
        b.titleTextView.text = title ?: url
        val web = b.openoutsource
        web.settings.javaScriptEnabled = true
        web.settings.domStorageEnabled = true
        web.webViewClient = object : WebViewClient() {
            // Links to other apps (bank apps, market:, tel:) leave the WebView.
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                // Returning false lets the WebView load web links itself; any other scheme goes to
                // the system with ACTION_VIEW.
                if (request.url.scheme == "http" || request.url.scheme == "https") return false
                // When no app takes the link, the exception is swallowed and the load is still
                // cancelled by returning true.
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, request.url))
                } catch (e: Exception) {
                }
                return true
            }

            override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                b.webViewActivityProgress.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView, url: String?) {
                b.webViewActivityProgress.visibility = View.GONE
                // Button states are refreshed only when a page finishes, so they follow the
                // history after each load.
                b.webviewBackButton.isEnabled = view.canGoBack()
                b.webViewForwardBtn.isEnabled = view.canGoForward()
            }
        }
        web.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView, pageTitle: String?) {
                // The title argument wins; the page title replaces the URL only when no title was
                // passed and the page's is non-empty.
                if (title == null && !pageTitle.isNullOrEmpty()) b.titleTextView.text = pageTitle
            }
        }
        b.webViewCloseButton.setOnClickListener { Router.closeFragment(this) }
        b.webviewBackButton.setOnClickListener { if (web.canGoBack()) web.goBack() }
        b.webViewForwardBtn.setOnClickListener { if (web.canGoForward()) web.goForward() }
        b.webViewRefresh.setOnClickListener { web.reload() }
        b.webViewShareBtn.setOnClickListener { Router.shareIntent(requireContext(), web.url ?: url) }
        b.webviewOpenBrowser.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(web.url ?: url)))
        }
        web.loadUrl(url)
        return b.root
    }

    override fun onDestroyView() {
        onOutFragmentDismiss?.onDismiss()
        binding = null
        super.onDestroyView()
    }
}
