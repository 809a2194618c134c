/*
 * Hosts a zxing DecoratedBarcodeView and hands the scan to a CaptureManager. onCreate wires the
 * buttons, builds the manager from the launching intent and starts decoding. Each lifecycle,
 * state-saving and permission callback is then passed on to the manager. A torchOn flag, set only
 * by the view's torch listener, decides whether the flash button turns the torch on or off.
 */
package com.rendaro.rendaro.ui.barcode

import android.os.Bundle
import android.view.KeyEvent
import androidx.appcompat.app.AppCompatActivity
import com.journeyapps.barcodescanner.CaptureManager
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import com.rendaro.rendaro.databinding.ActivityBarcodeScannerBinding

/**
 * The camera scanner that Router.goBarcodeScanner starts through IntentIntegrator: zxing's
 * CaptureManager reads one barcode and returns it as the activity result, which
 * BarcodeHelper.onActivityResult turns into a search. Close and torch buttons over the camera.
 */
class BarcodeScannerActivity : AppCompatActivity() {
    lateinit var binding: ActivityBarcodeScannerBinding
    private lateinit var capture: CaptureManager
    private var torchOn = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBarcodeScannerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val scanner = binding.zxingBarcodeScanner
        // The flag follows the torch state the view reports, so the flash button stays correct
        // even when the torch is switched another way, such as by a key the view handles in
        // onKeyDown.
        scanner.setTorchListener(object : DecoratedBarcodeView.TorchListener {
            override fun onTorchOn() {
                torchOn = true
            }

            override fun onTorchOff() {
                torchOn = false
            }
        })
        binding.closeBarcodeView.setOnClickListener { finish() }
        binding.flashBarcodeView.setOnClickListener { if (torchOn) scanner.setTorchOff() else scanner.setTorchOn() }
        // initializeFromIntent must run before decode: it reads the scan settings from the intent
        // and any saved state. decode then waits for a single barcode, which the manager returns
        // as the result.
        capture = CaptureManager(this, scanner)
        capture.initializeFromIntent(intent, savedInstanceState)
        capture.decode()
    }

    override fun onResume() {
        super.onResume()
        // Passing onResume and onPause on lets the manager start and stop the camera together with
        // the activity.
        capture.onResume()
    }

    override fun onPause() {
        super.onPause()
        capture.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        capture.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The manager saves its own state here, and initializeFromIntent reads it back after the
        // activity is recreated.
        capture.onSaveInstanceState(outState)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The manager needs this result to go on, or stop, once camera permission is answered.
        capture.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * The scanner view gets the key first. If it handles the key, the event ends there; otherwise
     * normal activity handling runs.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean =
        binding.zxingBarcodeScanner.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event)
}
