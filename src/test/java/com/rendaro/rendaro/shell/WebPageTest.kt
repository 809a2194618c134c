package com.rendaro.rendaro.shell

import android.net.Uri
import android.os.Message
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import com.rendaro.rendaro.api.Host
import com.rendaro.rendaro.helper.Router
import com.rendaro.rendaro.model.Action
import com.rendaro.rendaro.ui.category.CategoryFragment
import com.rendaro.rendaro.ui.webview.OutFragment
import com.rendaro.rendaro.ui.webview.WebViewFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowWebView

@RunWith(RobolectricTestRunner::class)
class WebPageTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = mapOf<String, String>()
    }

    private fun openProductPage(): WebView {
        Router.goAction(activity, Action("p", "42"))
        ShadowLooper.idleMainLooper()
        return (Router.getFragment() as WebViewFragment).webView!!
    }

    @Test
    fun productPageLoadsAndSiteLinksWithANativeScreenLeaveIt() {
        val web = openProductPage()
        assertEquals(Host.ROOT + "/urun/?p=42", shadowOf(web).lastLoadedUrl)
        val client = shadowOf(web).webViewClient
        assertFalse(client.shouldOverrideUrlLoading(web, request(Host.ROOT + "/urun/?p=43")))
        assertTrue(client.shouldOverrideUrlLoading(web, request(Host.ROOT + "/c/?c=101")))
        ShadowLooper.idleMainLooper()
        val action = (Router.getFragment() as CategoryFragment).requireArguments().getParcelable<Action>("action")!!
        assertEquals("101", action.code)
    }

    @Test
    fun newWindowLinkOpensTheOutBrowser() {
        val web = openProductPage()
        shadowOf(web).setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.SRC_ANCHOR_TYPE, "https://seller.example/x"))
        assertTrue(shadowOf(web).webChromeClient.onCreateWindow(web, false, true, Message()))
        ShadowLooper.idleMainLooper()
        val out = Router.getFragment() as OutFragment
        assertEquals("https://seller.example/x", shadowOf(out.binding!!.openoutsource).lastLoadedUrl)
        out.binding!!.webViewCloseButton.performClick()
        assertTrue(Router.getFragment() is WebViewFragment)
    }
}
