/*
 * onCreateView reads the offices from preferences and hands them to a MapViewModel, then sets this
 * fragment as the listener for row taps. It also starts the MapView and asks for the map
 * asynchronously. When the map is ready, setUpMap adds the markers and places the camera. A row
 * tap marks the row in the view model and animates the camera to that office. Offices whose
 * coordinates do not parse get no marker and no camera move. The MapView's lifecycle calls are
 * forwarded from this fragment's callbacks.
 */
package com.telnelix.fsclient_android.activities.map

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.map.recyclerView.MapRVListener
import com.telnelix.fsclient_android.databinding.FragmentMapBinding
import com.telnelix.fsclient_android.entities.Office
import com.telnelix.fsclient_android.utilities.BaseViewModelFactory
import com.telnelix.fsclient_android.utilities.PreferencesSettings

/**
 * The lender's offices from the cached CommonRef: a map with a marker each and a list below it. A
 * tap on a row moves the map to that office.
 */
class MapFragment : Fragment(), MapRVListener, OnMapReadyCallback {

    lateinit var binding: FragmentMapBinding
    lateinit var viewModel: MapViewModel
    var items: List<Office>? = null
    var googleMap: GoogleMap? = null
    val resolutionRequestCode = 1001

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A missing CommonRef or office list becomes an empty list, so items is never null when
        // passed below.
        items = PreferencesSettings.getCommonRef(requireContext())?.office_list ?: emptyList()
        // The factory runs only when no MapViewModel is stored for this fragment yet; a kept one
        // keeps the items it was built with.
        viewModel = ViewModelProviders.of(this, BaseViewModelFactory { MapViewModel(items!!, this) })
            .get(MapViewModel::class.java)
        // A view model kept over a rotation reports row taps to this fragment, whose map is shown.
        viewModel.listener = this
        // The adapter holds its own listener, so it is pointed at this fragment as well.
        viewModel.adapter.listener = this

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_map, container, false)
        binding.model = viewModel
        binding.executePendingBindings()

        // A MapView must receive its host's lifecycle calls: this onCreate here, then onResume,
        // onPause and onDestroy below.
        binding.map.onCreate(savedInstanceState)
        binding.map.getMapAsync(this)
        return binding.root
    }

    override fun onMapReady(map: GoogleMap) {
        googleMap = map
        setUpMap()
    }

    /** Shows the client's own position when allowed and a marker on every office. */
    @SuppressLint("MissingPermission")
    fun setUpMap() {
        // The map is available only after onMapReady; before that there is nothing to draw on.
        val map = googleMap ?: return
        // The own-location layer is shown only when fine location is already granted; no
        // permission is requested here.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION)
            == PackageManager.PERMISSION_GRANTED) {
            map.isMyLocationEnabled = true
        }
        items?.forEach { office ->
            office.latLng()?.let { map.addMarker(MarkerOptions().position(it).title(office.office_name)) }
        }
        // The camera opens at zoom 11 on the first office with valid coordinates; when there is
        // none it is not moved.
        items?.firstNotNullOfOrNull { it.latLng() }?.let { map.moveCamera(CameraUpdateFactory.newLatLngZoom(it, 11f)) }
    }

    override fun onItemClicked(position: Int, office: Office) {
        viewModel.position.set(position)
        // Zooms in to 15, closer than the first view. Before the map is ready only the selected
        // row changes.
        office.latLng()?.let { googleMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(it, 15f)) }
    }

    /**
     * Both coordinates are strings: "43.25" parses to 43.25, while an empty or non-numeric value
     * gives null, and the office is skipped.
     */
    private fun Office.latLng(): LatLng? {
        val lat = latitude.toDoubleOrNull() ?: return null
        val lng = longitude.toDoubleOrNull() ?: return null
        return LatLng(lat, lng)
    }

    override fun onResume() {
        super.onResume()
        binding.map.onResume()
    }

    override fun onPause() {
        binding.map.onPause()
        super.onPause()
    }

    /**
     * The MapView is destroyed with the view because the next onCreateView builds a new binding
     * and map.
     */
    override fun onDestroyView() {
        binding.map.onDestroy()
        super.onDestroyView()
    }
}
