/*
 * Adapts a BaseWebViewFragment's WebView to native UI. It sends new-window requests out through
 * Router, drives the horizontal progress bar, and shows JavaScript alert and confirm calls as
 * dialogs. For file inputs, onShowFileChooser stores the WebView callback on the fragment and
 * checks permissions, then openFileChooserIntent launches an image chooser through
 * fragment.resultLauncher. A camera option is added when a camera app exists and a photo file can
 * be made; its path is kept in fragment.mCameraPhotoPath. If permissions have to be requested, the
 * chooser is not opened here, and the answer arrives under REQUEST_PERMISSIONS.
 */
package com.rendaro.rendaro.ui.webview

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Message
import android.provider.MediaStore
import android.view.View
import android.webkit.JsResult
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import com.rendaro.rendaro.helper.Router
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

class CustomWebChromeClient(var fragment: BaseWebViewFragment,var horizontalProgress: ProgressBar) :
    WebChromeClient() {

    override fun onCreateWindow(view: WebView, dialog: Boolean, userGesture: Boolean, resultMsg: Message): Boolean {

        // The hit-test extra holds the URL of the touched element. Only this exact report URL gets
        // false, which declines the new window, and any other value is handed to Router.openOut.
        val hitTestResult = view.hitTestResult
        val extra = hitTestResult.extra

        if(extra == "https://api.shop.example/account/app/#Report"){
            return false
        } else {
            Router.openOut(fragment.requireContext(), extra, null)
            return true
        }
    }

    override fun onProgressChanged(view: WebView, progress: Int) {
        horizontalProgress.progress = progress
        // Progress runs from 0 to 100, and the bar hides from 98 up: at 97 it shows, at 98 it is
        // gone.
        if (progress >= 98) {
            horizontalProgress.visibility = View.GONE
        } else {
            horizontalProgress.visibility = View.VISIBLE
        }
    }

    override fun onJsAlert(view: WebView, url: String, message: String, result: JsResult): Boolean {
        // Returning true tells the WebView the alert is handled. The dialog cannot be cancelled,
        // so OK is the only way out and result.confirm is always called.
        AlertDialog.Builder(view.context)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok) { buttonDialog, button -> result.confirm() }
            .setCancelable(false)
            .create()
            .show()
        return true
    }

    override fun onJsConfirm(view: WebView, url: String, message: String, result: JsResult): Boolean {
        // OK makes the page's confirm() return true through result.confirm, and Cancel makes it
        // return false through result.cancel; the dialog cannot be dismissed otherwise.
        AlertDialog.Builder(view.context)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok) { buttonDialog, button -> result.confirm() }
            .setNegativeButton(android.R.string.cancel) { buttonDialog, button -> result.cancel() }
            .setCancelable(false)
            .create()
            .show()
        return true
    }


    // file upload callback
    override fun onShowFileChooser(mWebView: WebView, filePathCallback: ValueCallback<Array<Uri>>,
                                   fileChooserParams: FileChooserParams): Boolean {

        // The callback is stored before the permission check so it is still available after a
        // permission round trip. Returning true leaves the WebView waiting on that callback.
        fragment.mUploadMessage = filePathCallback
        if(verifyStoragePermissions(true)) {
        openFileChooserIntent()
        }
        return true

    }



    private fun createImageFile(): File {
        // Create an image file name
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val imageFileName = "JPEG_" + timeStamp + "_"
        val storageDir: File? =
            fragment.requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return File.createTempFile(
            imageFileName, /* prefix */
            ".jpg", /* suffix */
            storageDir /* directory */
        )
    }


    companion object{
        /**
         * Request codes: 23 for the permission request in verifyStoragePermissions, and 24, which
         * is not used in this class.
         */
        const val REQUEST_PERMISSIONS = 23
        const val INPUT_FILE_REQUEST_CODE = 24
    }

    fun  openFileChooserIntent(){
        var takePictureIntent: Intent?
        takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)


        val packageManager = fragment.activity?.packageManager
        // The camera option is offered only while the fragment is attached and some app handles
        // ACTION_IMAGE_CAPTURE.
        if(packageManager != null && takePictureIntent.resolveActivity(packageManager) != null) {
            // Create the File where the photo should go
            var photoFile: File?  = null
            try {
                photoFile = createImageFile()
                takePictureIntent.putExtra("PhotoPath", fragment.mCameraPhotoPath)
            } catch (ex: IOException) {

            }

            // Continue only if the File was successfully created
            if (photoFile != null) {
                // The "file:" prefix is added to the absolute path, for example
                // file:/…/Pictures/JPEG_…jpg. The camera writes into the file through the
                // FileProvider URI with this authority.
                fragment.mCameraPhotoPath = "file:" + photoFile.absolutePath
                takePictureIntent.putExtra(
                    MediaStore.EXTRA_OUTPUT,
                    FileProvider.getUriForFile(fragment.requireContext(), "com.rendaro.rendaro.provider", photoFile)
                )
            } else {
                // No photo file means no camera entry, so the chooser only offers picking existing
                // images.
                takePictureIntent =  null
            }
        }

        // Create file chooser intent
        val contentSelectionIntent = Intent(Intent.ACTION_GET_CONTENT)
        contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE)
        // Allows selecting several files and limits the picker to images.
        contentSelectionIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        contentSelectionIntent.type = "image/*"

        // Set camera intent to file chooser
        val intentArray: Array<Intent?> =
            if (takePictureIntent != null) arrayOf(takePictureIntent) else arrayOfNulls(
                0
            )


        val chooserIntent = Intent(Intent.ACTION_CHOOSER)
        chooserIntent.putExtra(Intent.EXTRA_INTENT, contentSelectionIntent)
        chooserIntent.putExtra(Intent.EXTRA_TITLE, "Fotoğraf Seçin")
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray)


        // The chooser is wrapped again by createChooser, and its result comes back through the
        // fragment's resultLauncher.
        fragment.resultLauncher.launch(Intent.createChooser(chooserIntent, "Fotoğraf Seçin"))

    }


    /**
     * Camera is always required, and the storage permissions below Android 13. With ask false it
     * only checks. It returns false even after a request, because the answer arrives later under
     * REQUEST_PERMISSIONS.
     */
    fun verifyStoragePermissions(ask: Boolean): Boolean {
        // Check if we have write permission
        val legacyStorage = Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
        val PERMISSIONS_STORAGE = if (legacyStorage) arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
        ) else arrayOf(Manifest.permission.CAMERA)
        val write = ActivityCompat.checkSelfPermission(fragment.requireContext(),
            Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val read =  ActivityCompat.checkSelfPermission(
            fragment.requireContext(),
            Manifest.permission.READ_EXTERNAL_STORAGE)

        val camera =  ActivityCompat.checkSelfPermission(fragment.requireContext(),
            Manifest.permission.CAMERA);
        // On API 33 and up only the camera counts, because legacyStorage is false. Below that,
        // read, write and camera must all be granted.
        if ((!legacyStorage || (write == PackageManager.PERMISSION_GRANTED &&  read == PackageManager.PERMISSION_GRANTED)) && camera == PackageManager.PERMISSION_GRANTED) {
            return true
        } else {
            if(ask)
            ActivityCompat.requestPermissions(
                fragment.requireActivity(),PERMISSIONS_STORAGE ,REQUEST_PERMISSIONS
            )
        }
        return false
    }

}
