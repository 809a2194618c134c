package com.rendaro.rendaro.shell

import android.Manifest
import android.content.Intent
import android.content.ComponentName
import android.content.IntentFilter
import android.provider.MediaStore
import android.net.Uri
import android.view.ViewGroup
import android.os.Message
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import com.rendaro.rendaro.R
import com.rendaro.rendaro.TestServer
import com.rendaro.rendaro.api.Host
import com.rendaro.rendaro.helper.Router
import com.rendaro.rendaro.model.Action
import com.rendaro.rendaro.ui.category.CategoryFragment
import com.rendaro.rendaro.ui.credit.CreditFragment
import com.rendaro.rendaro.ui.main.mainactivity.MainActivity
import com.rendaro.rendaro.ui.pci.main.PCIFragment
import com.rendaro.rendaro.ui.webview.OutFragment
import com.rendaro.rendaro.ui.webview.WebViewFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowWebView

@RunWith(RobolectricTestRunner::class)
class WebPageTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /**
     * A fake main-frame GET request with a gesture and no headers. shouldOverrideUrlLoading takes
     * a request object, not a URL string.
     */
    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = mapOf<String, String>()
    }

    /**
     * Routes an Action with type "p" and code "42" and returns the WebView of the WebViewFragment
     * left on top. The looper is idled first because routing is posted.
     */
    private fun openProductPage(host: AppCompatActivity = activity): WebView {
        Router.goAction(host, Action("p", "42"))
        ShadowLooper.idleMainLooper()
        return (Router.getFragment() as WebViewFragment).webView!!
    }

    @After
    fun closeActivities() = TestServer.closeActivities()

    /** MainActivity as the app starts it, once its home screen (which comes first) has loaded. */
    private fun launchMain(): MainActivity {
        TestServer.start()
        // Clears screens left in Router so the home is the first entry the launch adds.
        Router.fragmentList.clear()
        val main = TestServer.launch(MainActivity::class.java).get()
        // The home is the first screen to arrive, so a non-empty fragment list means it has been
        // added.
        assertTrue(TestServer.waitFor { Router.fragmentList.isNotEmpty() })
        return main
    }

    @Test
    fun productPageLoadsAndSiteLinksWithANativeScreenLeaveIt() {
        val web = openProductPage()
        // The page loaded for code 42 is the site root plus /urun/?p=42.
        assertEquals(Host.ROOT + "/urun/?p=42", shadowOf(web).lastLoadedUrl)
        val client = shadowOf(web).webViewClient
        // False for another /urun/ page keeps it inside this WebView. True for the /c/ link means
        // the app took the link over, and the CategoryFragment it routes to carries the c value
        // "101" as its code.
        assertFalse(client.shouldOverrideUrlLoading(web, request(Host.ROOT + "/urun/?p=43")))
        assertTrue(client.shouldOverrideUrlLoading(web, request(Host.ROOT + "/c/?c=101")))
        ShadowLooper.idleMainLooper()
        val action = (Router.getFragment() as CategoryFragment).requireArguments().getParcelable<Action>("action")!!
        assertEquals("101", action.code)
    }

    @Test
    fun aPagesLoanLinkWithAnAmountAloneOpensTheLoans() {
        val web = openProductPage()
        // A /bc/ link carrying only t opens CreditFragment, and t=30000 arrives as the action's
        // amount 30000.
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, request(Host.ROOT + "/bc/?t=30000")))
        ShadowLooper.idleMainLooper()
        assertEquals(30000, (Router.getFragment() as CreditFragment).requireArguments().getParcelable<Action>("action")!!.amount)
    }

    @Test
    fun aPagesFileFieldOpensTheChooserOnceTheCameraIsAllowed() {
        val web = openProductPage()
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        val camera = ComponentName("camera.app", "camera.app.Camera")
        shadowOf(activity.packageManager).addActivityIfNotPresent(camera)
        shadowOf(activity.packageManager).addIntentFilterForActivity(camera, IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE).apply { addCategory(Intent.CATEGORY_DEFAULT) })
        // Minimal chooser parameters: single-file open mode accepting images, no capture flag, no
        // title or filename hint.
        val params = object : WebChromeClient.FileChooserParams() {
            override fun getMode() = MODE_OPEN
            override fun getAcceptTypes() = arrayOf("image/*")
            override fun isCaptureEnabled() = false
            override fun getTitle() = null
            override fun getFilenameHint() = null
            override fun createIntent() = Intent(Intent.ACTION_GET_CONTENT)
        }
        // The chrome client must return true for the file chooser; the value callback passed here
        // is empty.
        assertTrue(shadowOf(web).webChromeClient.onShowFileChooser(web, {}, params))
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The camera offered beside the gallery writes its photo to the app's content address, not a file path
        val capture = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)!!.single() as Intent
        // The chooser wraps one extra initial intent, the camera capture, and the output URI it
        // carries must use the content scheme.
        assertEquals("content", capture.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!.scheme)
    }

    @Test
    fun newWindowLinkOpensTheOutBrowser() {
        val web = openProductPage()
        // The shadowed WebView is given an anchor hit test result carrying the address the new
        // window should show.
        shadowOf(web).setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.SRC_ANCHOR_TYPE, "https://seller.example/x"))
        assertTrue(shadowOf(web).webChromeClient.onCreateWindow(web, false, true, Message()))
        ShadowLooper.idleMainLooper()
        val out = Router.getFragment() as OutFragment
        // OutFragment must load that address in its own WebView, and its close button must return
        // to the page underneath.
        assertEquals("https://seller.example/x", shadowOf(out.binding!!.openoutsource).lastLoadedUrl)
        out.binding!!.webViewCloseButton.performClick()
        assertTrue(Router.getFragment() is WebViewFragment)
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun backFromPCIOpenedByAPagesLinkThePageAndTheListUnderItShowTheBarAndItsTabsWork() {
        val main = launchMain()
        // A list, a product page over it, and PCI through the page's rendaro:// link
        Router.goAction(main, Action("c", "101"))
        val web = openProductPage(main)
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, request("rendaro://w?t=pci")))
        ShadowLooper.idleMainLooper()
        val pci = (Router.getFragment() as PCIFragment).binding!!
        assertTrue(!main.binding.relativeBottom.isShown)
        // PCI's intro closes on a touch; its back control, touched at its centre, goes back to the page
        if (pci.frameLyt.isShown) TestServer.tap(pci.frameLyt)
        // After PCI's back control, the page must come back with the bar shown and the home tab
        // checkable and checked. System back then reaches the list, with the bar still shown.
        TestServer.tap(pci.backButtonFrame)
        val home = main.binding.bottomNavigation.menu.findItem(R.id.homePage)
        assertTrue(TestServer.waitFor { Router.getFragment() is WebViewFragment && main.binding.relativeBottom.isShown })
        assertTrue(home.isCheckable && home.isChecked)
        main.onBackPressed()
        assertTrue(TestServer.waitFor { Router.getFragment() is CategoryFragment && main.binding.relativeBottom.isShown })
        // The marked "Ana Sayfa", touched at its centre, shows the home again
        TestServer.tap(main.binding.bottomNavigation.findViewById(R.id.homePage))
        // Tapping the home tab leaves exactly one screen: one Router entry and one back stack
        // entry.
        assertTrue(TestServer.waitFor { Router.fragmentList.size == 1 && main.supportFragmentManager.backStackEntryCount == 1 })
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun aPagesShareControlShowsAndSharesIt() {
        val main = launchMain()
        openProductPage(main)
        val share = (Router.getFragment() as WebViewFragment).binding!!.toolbar.shareClick!!
        // The control holds a drawn icon and is touched at its centre
        val icon = (share as ViewGroup).getChildAt(0)
        // Waits until the share icon is shown with a real size, so the tap lands on something
        // drawn.
        assertTrue(TestServer.waitFor { icon.isShown && icon.width > 0 && icon.height > 0 })
        TestServer.tap(share)
        val chooser = shadowOf(main).nextStartedActivity
        // The share chooser wraps a text intent whose text is the page's own address.
        assertEquals(Host.ROOT + "/urun/?p=42", chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
    }
}
