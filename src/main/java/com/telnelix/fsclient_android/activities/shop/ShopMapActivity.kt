/*
 * Shows stored shops both as a list and as tinted markers on a Google Map. onCreate starts the
 * MapView, requests the map asynchronously and fills the ShopAdapter from magazine_list in
 * PreferencesSettings.getCommonRef. When the map is ready, onMapReady reads that same list again
 * and places a marker for every shop. Each lifecycle callback is forwarded to the MapView, which
 * needs them to render and release its resources.
 */
package com.telnelix.fsclient_android.activities.shop

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Location
import android.os.Bundle
import android.widget.ImageView

import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.utilities.PreferencesSettings

class ShopMapActivity :
    AppCompatActivity(),
    OnMapReadyCallback
{
    var map : GoogleMap? = null
    var adapter = ShopAdapter {

    }

     // Turns a drawable resource id into a bitmap at the drawable's intrinsic size, optionally
     // tinted with a colour resource. It returns null if the drawable cannot be loaded.
     fun Int.toBitmap(
        context: Context,
        @ColorRes tintColor: Int? = null
    ): Bitmap? {
        val drawable = ContextCompat.getDrawable(context, this) ?: return null
        // Without bounds the drawable draws nothing, so they are set to match the bitmap and fill
        // it exactly.
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        val bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth,
            drawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )

        // The tint is applied before drawing so that the bitmap carries it.
        tintColor?.let { DrawableCompat.setTint(drawable, ContextCompat.getColor(context, it)) }
        val canvas = Canvas(bitmap)
        drawable.draw(canvas)
        return bitmap
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_shop_map)
        findViewById<ImageView>(R.id.toBack).setOnClickListener{
            finish()
        }
        // The MapView must receive onCreate with the saved state before getMapAsync is called, and
        // onMapReady is then called back on this activity.
        findViewById<MapView>(R.id.mapview).onCreate(savedInstanceState)
        findViewById<MapView>(R.id.mapview).getMapAsync(this)
        findViewById<RecyclerView>(R.id.recykler).adapter = adapter
        // Falls back to an empty list when no common ref is stored or it has no shop list.
        adapter.products = PreferencesSettings.getCommonRef(this)?.magazine_list ?: emptyList()
        // This refresh is needed because assigning products does not notify the adapter.
        adapter.notifyDataSetChanged()
    }

    override fun onStart() {
        super.onStart()
        findViewById<MapView>(R.id.mapview).onStart()
    }

    override fun onResume() {
        super.onResume()
        findViewById<MapView>(R.id.mapview).onResume()
    }

    // On the way down, the MapView is told before super, the reverse of the after-super order used
    // on the way up.
    override fun onPause() {
        findViewById<MapView>(R.id.mapview).onPause()
        super.onPause()
    }

    override fun onStop() {
        findViewById<MapView>(R.id.mapview).onStop()
        super.onStop()
    }

    override fun onDestroy() {
        findViewById<MapView>(R.id.mapview).onDestroy()
        super.onDestroy()
    }

    override fun onMapReady(map: GoogleMap) {
        // The my-location layer is turned on only if fine or coarse location is already granted,
        // and no permission is requested here.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
            || ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            map.isMyLocationEnabled = true
        }
        // Sets a fixed starting camera at zoom 14 with no tilt and no bearing.
        map.moveCamera(
            CameraUpdateFactory.newCameraPosition(
                CameraPosition(
                    LatLng(42.8670869, 74.5878644),
                    14f,
                    0f,
                    0f
                )
            )
        )
        map.setOnMyLocationChangeListener {

        }
        map.uiSettings.isZoomControlsEnabled = true
        map.uiSettings.isIndoorLevelPickerEnabled = true
        map.uiSettings.isTiltGesturesEnabled = true
        map.uiSettings.isZoomGesturesEnabled = true
        map.uiSettings.isScrollGesturesEnabledDuringRotateOrZoom = true
        // One tinted marker per shop; missing coordinates fall back to 0.0
        PreferencesSettings.getCommonRef(this)?.magazine_list?.forEach {
            Location("Test").apply {
                latitude = it.latitude?.toDouble() ?: 0.0
                longitude = it.longitude?.toDouble() ?: 0.0
            }.let { location ->
                val position = LatLng(location.latitude, location.longitude)
                val option = MarkerOptions()
                    .position(position)
                    .title(it.magazineName)
                    .snippet(it.phone)
                // The bitmap is rebuilt for every shop, and if it comes back null the marker keeps
                // the default icon.
                val markIc = R.drawable.ic_location.toBitmap(this, R.color.colorAccent )
                if (markIc != null) option.icon(BitmapDescriptorFactory.fromBitmap(markIc))
                map.addMarker(option)
            }

        }



        // The map is stored only after the markers are added, so this field stays null until the
        // map is ready.
        this.map = map
    }

    companion object {
        var locationMap : Location? = null
    }
}
