/*
 * Scans a barcode with the camera and hands its raw value back to the calling screen under the
 * "BarCode" extra. onCreate builds the detector and camera at once if camera permission is already
 * held; otherwise it asks for permission, and onRequestPermissionsResult builds them once the user
 * grants it. The camera source feeds preview frames into the barcode detector. The detector's
 * processor runs off the main thread, takes the first frame holding exactly one code, and posts
 * the result and finish back through runOnUiThread. cameraSource only exists after setupControls,
 * so onDestroy checks that it was set before releasing it.
 */
package com.telnelix.fsclient_android.activities.scanQr

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.SurfaceHolder
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.android.gms.vision.CameraSource
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.barcode.Barcode
import com.google.android.gms.vision.barcode.BarcodeDetector
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.databinding.ActivitySnanBarCodeBinding
import com.telnelix.fsclient_android.utilities.toast
import java.io.IOException

class SnanBarCodeActivity : AppCompatActivity() {

    private lateinit var barcodeDetector: BarcodeDetector
    private lateinit var cameraSource: CameraSource
    /**
     * Matched in onRequestPermissionsResult to recognise the answer to this screen's camera
     * request.
     */
    private val cameraPermissionRequestCode = 1001
    /**
     * Stays empty until the processor sees a frame with exactly one code.
     */
    var barcodeValue = ""
    private lateinit var binding: ActivitySnanBarCodeBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySnanBarCodeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        if (ContextCompat.checkSelfPermission(
                this, Manifest.permission.
                CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        )
            setupControls()
        else
            ActivityCompat.requestPermissions(
                this, arrayOf(Manifest.permission
                    .CAMERA), cameraPermissionRequestCode
            )

        // An empty result is returned if the screen closes without a scan
        val intent = Intent()
        intent.putExtra("BarCode", "")
        // The same result code 303 is also used for a successful scan, so callers can tell the two
        // outcomes apart only by whether the extra is empty.
        setResult(303, intent)
    }

    private fun setupControls() {

        barcodeDetector = BarcodeDetector.Builder(this).setBarcodeFormats(
            Barcode.ALL_FORMATS
        ).build()
        // Preview is requested at 1920x1080 with autofocus, and every frame is pushed into
        // barcodeDetector, whose processor is attached below.
        cameraSource =
            CameraSource.Builder(this,
                    barcodeDetector).setRequestedPreviewSize(1920,
                    1080).setAutoFocusEnabled(true).build()

        // The camera follows the surface lifecycle: it starts when the surface exists and stops
        // when the surface goes away. An IOException from start is only printed, and the preview
        // stays blank.
        binding.cameraSurfaceView.holder.addCallback(object : SurfaceHolder.Callback {
            @SuppressLint("MissingPermission")
            override fun surfaceCreated(holder: SurfaceHolder) {
                try {
                    cameraSource.start(holder)
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }

            @SuppressLint("MissingPermission")
            override fun surfaceChanged(
                holder: SurfaceHolder,
                format: Int,
                width: Int,
                height: Int
            ) {
                try {
                    cameraSource.start(holder)
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }

            override fun surfaceDestroyed(holder: SurfaceHolder) {
                cameraSource.stop()
            }

        })
        // receiveDetections is called on the detector's own thread, not the UI thread.
        barcodeDetector.setProcessor(object : Detector.Processor<Barcode> {
            override fun receiveDetections(detections: Detector.Detections<Barcode>) {
                val barCodeDetail = detections.detectedItems

                // Only a single detected code is accepted
                if (barCodeDetail.size() == 1) {
                    // For example, a frame showing two codes is skipped, and scanning goes on
                    // until a frame shows just one.
                    barcodeValue = barCodeDetail.valueAt(0).rawValue


                    // setResult and finish are posted to the UI thread because this callback runs
                    // on the detector's thread.
                    runOnUiThread {
                        val intent = Intent()
                        intent.putExtra("BarCode", barcodeValue)
                        setResult(303, intent)
                        finish()
                    }
                }
            }

            override fun release() {
                // Called when the detector gives up this processor; it only shows the wait_scan
                // message.
                toast(this@SnanBarCodeActivity, this@SnanBarCodeActivity.getString(R.string.wait_scan))
            }
        })

    }


    override fun onDestroy() {
        super.onDestroy()
        // If permission was never granted, setupControls never ran and cameraSource was never
        // assigned, so releasing it without this check would throw.
        if (::cameraSource.isInitialized) cameraSource.release()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == cameraPermissionRequestCode) {
            // An empty array means the request was interrupted, so nothing is built and no message
            // is shown.
            if (grantResults.isEmpty())
                return

            // Only the first entry is checked, since the request asked for a single permission.
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED)
                setupControls()
            else
                toast(this, getString(R.string.permission_denied))
        }
    }

}
