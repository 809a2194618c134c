/*
 * Handles the two callbacks around a barcode scan: the camera permission result and the scanner's
 * activity result. If the permission is granted, the scanner is launched through Router; if it is
 * denied, a dialog is shown whose OK button opens the system settings page for this app. When the
 * scan returns, IntentIntegrator extracts the scanned text. After a short delay on the main
 * thread, that text is packed into a search Action and passed to Router.openSearchCategory.
 * Neither method keeps state; both work only through the activity passed in.
 */
package com.rendaro.rendaro.helper

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import com.rendaro.rendaro.R
import com.rendaro.rendaro.model.Action
import com.google.zxing.integration.android.IntentIntegrator

object BarcodeHelper {

    fun requestPermissionResults(requestCode: Int,
                                 grantResults: IntArray,
                                 activity: Activity
    ) {
        // 5 is the camera permission request code
        if (requestCode == 5) {
            // Only the first result is checked, and an empty array (a request that was
            // interrupted) counts as a denial and leads to the dialog.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Router.goBarcodeScanner(activity)
            } else {
                val context: Context = activity
                val builder = AlertDialog.Builder(context)
                builder.setTitle(activity.getString(R.string.camera))
                builder.setMessage(activity.getString(R.string.barcode_helper_description))
                builder.setNegativeButton(activity.getString(R.string.cancel)
                ) { _: DialogInterface?, _: Int -> }
                builder.setPositiveButton(activity.getString(R.string.OK)
                ) { _: DialogInterface?, _: Int ->
                    val intent = Intent()
                    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    // A "package:" URI naming this app's own package makes the details screen open
                    // on this app rather than on a list of apps.
                    val uri = Uri.fromParts("package", activity.packageName, null)
                    intent.data = uri
                    activity.startActivity(intent)
                }
                // The dialog is shown only when AppHelper.isValidContext accepts the activity.
                if (AppHelper.isValidContext(context)) {
                    builder.show()
                }
            }
        }
    }

    fun onActivityResult(requestCode: Int,
                         resultCode: Int,
                         data: Intent?,
                         activity: Activity
    ) {
        // IntentIntegrator returns null when the request code is not the scanner's, so this method
        // ignores the results of other activities.
        val result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data)
        if (result != null) {
            // Null contents means the scan was cancelled, and nothing is opened.
            if (result.contents != null) {
                val handler = Handler(Looper.getMainLooper())
                // The search is posted to the main looper to run 10 ms later, after
                // onActivityResult has returned, instead of running inline.
                handler.postDelayed( {
                    val action = Action()
                    action.pageNumber = 1
                    action.barcodeType = "6"
                    action.type = "q"
                    // Every "<" becomes " &lt;" with a leading space, so "a<b" is searched as "a
                    // &lt;b".
                    action.phrase = result.contents.replace("<".toRegex(), " &lt;")
                    action.barcode = true
                    Router.openSearchCategory(activity, action)
                }, 10)
            }
        }
    }
}
