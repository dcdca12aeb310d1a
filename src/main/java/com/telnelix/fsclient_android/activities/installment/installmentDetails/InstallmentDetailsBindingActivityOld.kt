/*
 * Shows the installment screen with five buttons sharing InstallmentClickListener and a map view
 * whose lifecycle calls are forwarded by the activity. On create it checks for high-accuracy
 * location settings and hands the finished task to InstallmentLocationListener. When a result
 * comes back under requestCheckSettings, setUpMap turns on the my-location layer and routes
 * location changes to that listener class. magazine ranks the cached shops by distance from a
 * given location and writes the names of up to four of them into the four fields.
 */
package com.telnelix.fsclient_android.activities.installment.installmentDetails

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import androidx.core.content.ContextCompat
import app.installment.ActivityInstallmentDetailsBindingInflater
import app.installment.InstallmentClickListener
import app.installment.InstallmentLocationListener
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.tasks.Task
import com.telnelix.fsclient_android.base.BaseBindingActivity
import com.telnelix.fsclient_android.databinding.ActivityInstallmentDetailsBinding
import com.telnelix.fsclient_android.entities.ShopMap
import com.telnelix.fsclient_android.utilities.PreferencesSettings

/**
 * The older installment screen: scan a QR code, open the history, and the four shops nearest to the
 * user (from the cached shop list) under a map.
 */
class InstallmentDetailsBindingActivityOld :
    BaseBindingActivity<ActivityInstallmentDetailsBinding>(ActivityInstallmentDetailsBindingInflater) {

    val shopMaps = ArrayList<ShopMap>()
    /**
     * Matched in onActivityResult without checking resultCode, so any result under this code,
     * accepted or cancelled, leads to setUpMap.
     */
    val requestCheckSettings = 214

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each button gets its own index, 0 to 4, in the same listener class.
        binding.scanQrCodeButton.setOnClickListener(InstallmentClickListener(this, 0))
        binding.open.setOnClickListener(InstallmentClickListener(this, 1))
        binding.allshow.setOnClickListener(InstallmentClickListener(this, 2))
        binding.search.setOnClickListener(InstallmentClickListener(this, 3))
        binding.myHistory.setOnClickListener(InstallmentClickListener(this, 4))
        // MapView needs the activity's lifecycle calls passed on to it: onCreate here with the
        // saved state, then onResume, onPause and onDestroy below.
        binding.mapView.onCreate(savedInstanceState)
        val request = LocationSettingsRequest.Builder()
            .addLocationRequest(LocationRequest.create().setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY))
            .build()
        // The task is cast to Task<Any> so the listener can be attached as its completion
        // listener.
        @Suppress("UNCHECKED_CAST")
        (LocationServices.getSettingsClient(this).checkLocationSettings(request) as Task<Any>)
            .addOnCompleteListener(InstallmentLocationListener(this))
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onPause() {
        binding.mapView.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        binding.mapView.onDestroy()
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == requestCheckSettings) setUpMap()
    }

    @SuppressLint("MissingPermission")
    fun setUpMap() {
        binding.mapView.getMapAsync { map ->
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                map.isMyLocationEnabled = true
                map.setOnMyLocationChangeListener(InstallmentLocationListener(this))
            }
        }
    }

    /** Keeps the four cached shops nearest to [location] and shows their names. */
    fun magazine(location: Location) {
        val shops = PreferencesSettings.getCommonRef(this)?.magazine_list ?: return
        shops.forEach { shop ->
            shop.location = Location("shop").apply {
                latitude = shop.latitude?.toDoubleOrNull() ?: 0.0
                longitude = shop.longitude?.toDoubleOrNull() ?: 0.0
            }
            shop.distance = location.distanceTo(shop.location!!)
        }
        shopMaps.clear()
        // With fewer than four shops the remaining fields keep their old text; for example, two
        // shops fill only the first two fields.
        shopMaps.addAll(shops.sortedBy { it.distance }.take(4))
        val fields = listOf(binding.one, binding.two, binding.three, binding.four)
        shopMaps.forEachIndexed { i, shop -> fields[i].setText(shop.magazineName) }
    }
}
