/*
 * Checks BarcodeHelper's camera and scan flow. A denied permission result must show a dialog and a
 * granted one must start BarcodeScannerActivity for a result. A ZXing scan result fed back through
 * onActivityResult must become a barcode search routed to a CategoryFragment. The first test needs
 * no server. The second starts TestServer so the list can load, and idles the main looper before
 * reading Router's top fragment.
 */
package com.rendaro.rendaro.shell

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import androidx.appcompat.app.AppCompatActivity
import com.google.zxing.client.android.Intents
import com.google.zxing.integration.android.IntentIntegrator
import com.rendaro.rendaro.TestServer
import com.rendaro.rendaro.helper.BarcodeHelper
import com.rendaro.rendaro.helper.Router
import com.rendaro.rendaro.model.Action
import com.rendaro.rendaro.ui.barcode.BarcodeScannerActivity
import com.rendaro.rendaro.ui.category.CategoryFragment
import com.rendaro.rendaro.ui.category.mv.product.MVProduct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class BarcodeTest {
    /**
     * A bare AppCompatActivity, taken through its setup lifecycle, is the host handed to
     * BarcodeHelper. JUnit makes a new test instance for each test, so each test gets its own
     * activity.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @Test
    fun cameraDeniedShowsTheDialogAndGrantedOpensTheScanner() {
        // A denied result must leave an alert dialog showing, checked through Robolectric's record
        // of the latest dialog.
        BarcodeHelper.requestPermissionResults(5, intArrayOf(PackageManager.PERMISSION_DENIED), activity)
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing)
        BarcodeHelper.requestPermissionResults(5, intArrayOf(PackageManager.PERMISSION_GRANTED), activity)
        // Robolectric records started activities instead of running them, so the next one started
        // for a result is read back to check its target class and request code.
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(BarcodeScannerActivity::class.java.name, started.intent.component!!.className)
        // The request code must be IntentIntegrator's, the same code the second test uses to feed
        // a scan result back.
        assertEquals(IntentIntegrator.REQUEST_CODE, started.requestCode)
        // The scanner opens (no camera runs under Robolectric).
        Robolectric.buildActivity(BarcodeScannerActivity::class.java, started.intent).setup()
    }

    @Test
    fun scanResultOpensTheSearchList() {
        TestServer.start()
        // The scanned text travels in the ZXing result extra, the way a returning scanner puts it.
        val data = Intent().putExtra(Intents.Scan.RESULT, "8690000000017")
        BarcodeHelper.onActivityResult(IntentIntegrator.REQUEST_CODE, Activity.RESULT_OK, data, activity)
        // Routing is posted to the main looper, and idling it brings the CategoryFragment to the
        // top of Router before it is read.
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
        // The routed Action is read from the fragment's arguments under the "action" key. Its
        // phrase must be the scanned text and its barcode flag must be set.
        val action = (Router.getFragment() as CategoryFragment).requireArguments().getParcelable<Action>("action")!!
        assertEquals("8690000000017", action.phrase)
        assertTrue(action.barcode)
        // The list is the one product holding that barcode.
        val list = Router.getFragment() as CategoryFragment
        // Results load asynchronously from the test server, so the check waits until the fragment
        // stops loading and has rows. The assert fails if waitFor reports false.
        assertTrue(TestServer.waitFor { !list.loading && list.adapter.itemCount > 0 })
        // mapNotNull keeps only MVProduct rows, so other row types are not counted. The codes
        // collected must be exactly the single product 10017.
        assertEquals(listOf(10017), (0 until list.adapter.itemCount)
            .mapNotNull { (list.adapter.getItem(it) as? MVProduct)?.viewModel?.productCell?.product?.code })
    }
}
