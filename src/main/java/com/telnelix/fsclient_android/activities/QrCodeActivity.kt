/*
 * Shows the client's QR code screen. onCreate binds the views and either calls setUpMap at once or
 * asks for fine location, and the answer to that request calls setUpMap whether or not it was
 * granted. setUpMap picks the newest last-known position among the enabled providers and sends it
 * with the stored UUID, mcId and token to getQr. The reply goes to QrCodeCallback kind 0 and a
 * failure to kind 1. The subscription is kept so onDestroy can dispose it.
 */
package com.telnelix.fsclient_android.activities

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.callbacks5.QrCodeCallback
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.apiClient.RequestApi
import com.telnelix.fsclient_android.utilities.PreferencesSettings
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * "My QR code": the code a shop scans to identify the client. The server issues it for the
 * client's current position, so the position is read first (after the location permission).
 */
class QrCodeActivity : BaseActivity() {

    lateinit var progress: ProgressBar
    lateinit var textError: TextView
    lateinit var textView: TextView
    lateinit var textView2: TextView
    lateinit var imageView: ImageView
    /**
     * onRequestPermissionsResult matches this request code to tell this permission answer from
     * others.
     */
    val resolutionRequestCode = 1002
    var disposable: Disposable? = null

    /**
     * Created on first use, in setUpMap.
     */
    private val requestApi by lazy { RequestApi.createRetrofit() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_qr_code)
        progress = findViewById(R.id.progress)
        textError = findViewById(R.id.textError)
        textView = findViewById(R.id.textView)
        textView2 = findViewById(R.id.textView2)
        imageView = findViewById(R.id.imageView)
        findViewById<View>(R.id.backBtn).setOnClickListener { onBackPressed() }

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)
            setUpMap()
        else
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), resolutionRequestCode)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Without the permission the code is still requested, with no position.
        if (requestCode == resolutionRequestCode) setUpMap()
    }

    /**
     * Reads the last known position and asks the server for the client's QR code at it.
     */
    @SuppressLint("MissingPermission")
    fun setUpMap() {
        var location: Location? = null
        // Checked again because setUpMap also runs after a denied request; without the permission,
        // location stays null and null coordinates are sent.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            val manager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
            // Among the enabled providers, the fix with the largest time wins, and providers with
            // no fix drop out; with none at all, location is null. Example: a gps fix at time 100
            // and a network fix at 200 give the network fix.
            location = manager.getProviders(true).mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }
        }
        progress.visibility = View.VISIBLE
        // The request runs on the IO scheduler and the callbacks run on the main thread, where
        // they may touch views.
        disposable = requestApi.getQr(location?.latitude, location?.longitude, PreferencesSettings.getUUID(this),
            PreferencesSettings.getMcId(this), PreferencesSettings.getToken(this))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ QrCodeCallback(this, 0).invoke(it) }, { QrCodeCallback(this, 1).invoke(it) })
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable?.dispose()
    }
}
