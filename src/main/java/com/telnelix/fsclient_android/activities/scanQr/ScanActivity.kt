/*
 * Scans barcodes with the camera and hands a single detected value to the UI thread. onCreate asks
 * for the camera permission if needed. setupControls runs either at once or after the grant,
 * builds the detector and camera source, and ties the camera to the preview surface's lifecycle.
 * The detector's processor stores a frame's only code in result and posts ScanResultRunnable
 * together with a shared first flag. Back goes to MainActivity, and onDestroy releases the camera
 * if it was ever built.
 */
package com.telnelix.fsclient_android.activities.scanQr

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.SurfaceHolder
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import callbacks.ScanResultRunnable
import callbacks4.HelpClickListener
import com.google.android.gms.vision.CameraSource
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.barcode.Barcode
import com.google.android.gms.vision.barcode.BarcodeDetector
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.BaseActivity
import com.telnelix.fsclient_android.activities.main.MainActivity
import com.telnelix.fsclient_android.databinding.ActivityScanBinding
import com.telnelix.fsclient_android.utilities.toast
import java.io.IOException
import kotlin.jvm.internal.Ref

class ScanActivity : BaseActivity() {

    private lateinit var binding: ActivityScanBinding
    private lateinit var barcodeDetector: BarcodeDetector
    /**
     * Set only in setupControls, which never runs if the permission is denied, hence the
     * isInitialized check in onDestroy.
     */
    lateinit var cameraSource: CameraSource
    /**
     * Written on the detector's thread just before the UI runnable is posted.
     */
    var result = ""

    private val cameraPermissionRequestCode = 1001


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityScanBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.helpOpen.setOnClickListener(HelpClickListener(this, 0))
        binding.helpClose.setOnClickListener(HelpClickListener(this, 1))



        val hasCameraPermission = ContextCompat.checkSelfPermission(this,
            Manifest.permission.CAMERA)

        if (hasCameraPermission == PackageManager.PERMISSION_GRANTED){
            setupControls()
        }else{
            ActivityCompat.requestPermissions(this,
                arrayOf(Manifest.permission.CAMERA),
                cameraPermissionRequestCode)
        }
    }

    fun setupControls(){

        // ALL_FORMATS makes the detector decode QR codes and every other supported barcode type.
        barcodeDetector = BarcodeDetector.Builder(this@ScanActivity).apply {
            setBarcodeFormats(Barcode.ALL_FORMATS)
        }.build()

        cameraSource = CameraSource.Builder(this@ScanActivity, barcodeDetector).apply {
            setRequestedPreviewSize(1920, 1080)
            setAutoFocusEnabled(true)
        }.build()

        binding.cameraSurfaceView.holder.addCallback(object: SurfaceHolder.Callback {
            @SuppressLint("MissingPermission")
            override fun surfaceCreated(holder: SurfaceHolder) {
                try {
                    // If opening the camera fails with IOException, only the stack trace is
                    // printed and the preview stays empty.
                    cameraSource.start(holder)

                } catch (ie: IOException){
                    ie.printStackTrace()
                }
            }

            @SuppressLint("MissingPermission")
            override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
                try {
                    // When the camera is already running, start returns without opening it again.
                    cameraSource.start(holder)
                } catch (ie: IOException){
                    ie.printStackTrace()
                }
            }

            override fun surfaceDestroyed(holder: SurfaceHolder) {
                // Stopping when the surface goes away frees the camera while the activity is
                // hidden; surfaceCreated starts it again on return.
                cameraSource.stop()
            }

        })

        // Shared with the UI-thread handler so it can react to the first scan only
        val first = Ref.BooleanRef()
        first.element = true
        barcodeDetector.setProcessor(object : Detector.Processor<Barcode>{
            override fun release() {
                Toast.makeText(applicationContext, "Scanner has been closed", Toast.LENGTH_SHORT).show()
            }

            override fun receiveDetections(detections: Detector.Detections<Barcode>) {
                // Frames with no code or with several codes are skipped, so two barcodes in view
                // produce no result.
                if (detections.detectedItems.size() != 1) return

                result = detections.detectedItems.valueAt(0).rawValue
                runOnUiThread(ScanResultRunnable(11, first, this@ScanActivity))

            }


        })
    }

        /**
         * Super is not called; instead the activity finishes and MainActivity is started.
         */
        override fun onBackPressed() {
            finish()
            startActivity(Intent(this, MainActivity::class.java))

    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if(requestCode == cameraPermissionRequestCode){
            // Empty result arrays mean the request was interrupted, so nothing happens; a denial
            // shows a toast and leaves the camera off.
            if (grantResults.isEmpty()) return
            else if(grantResults[0] == PackageManager.PERMISSION_GRANTED) setupControls()
            else toast(this, this.getString(R.string.camera_permission_denied))
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (::cameraSource.isInitialized) cameraSource.release()
    }
}
