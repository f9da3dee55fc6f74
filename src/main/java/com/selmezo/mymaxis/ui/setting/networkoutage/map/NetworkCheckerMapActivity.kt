/*
 * Builds its layout in code: a full-size map container and a bottom panel inside the root
 * FrameLayout, filled with a SupportMapFragment and the checker fragment. The picked location
 * lives in currentLocationLatLng and currentLocationPlaceId. setSelectedLocation and the
 * device-fix path set them and redraw the single marker, and checkNetworkStatus sends those
 * coordinates to the presenter. Replies come back through the NetworkCheckerMvp overrides, which
 * either stack the status panel or tell the checker panel about an error. The presenter is
 * attached in onCreate before any request and detached in onDestroy.
 */
package com.selmezo.mymaxis.ui.setting.networkoutage.map

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.binding.MapBinding
import app.injection.ActivityInjector
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.rest.`object`.response.networkChecker.FavouriteLocation
import com.selmezo.mymaxis.lib.rest.`object`.response.networkChecker.OutageResponseData
import com.selmezo.mymaxis.ui.base.BaseActivityV2
import com.selmezo.mymaxis.ui.setting.networkoutage.NetworkOutageCheckerActivity
import javax.inject.Inject

/**
 * Mobile network checker: a map with the checker panel (CurrentLocationCheckerFragment) over it.
 * The panel picks a location (device fix, favourite or typed address); checking it asks the
 * presenter for outages there and swaps in the status panel (CurrentLocationStatusFragment).
 */
class NetworkCheckerMapActivity : BaseActivityV2<MapBinding>(), NetworkCheckerMvp {

    @Inject
    lateinit var presenter: NetworkCheckerPresenter

    /**
     * Replaced as a whole, never edited in place; only showFavouriteLocations also pushes the new
     * list to the checker panel.
     */
    var favouriteLocations: ArrayList<FavouriteLocation> = ArrayList()
        private set
    /**
     * Null until a location is picked; checkNetworkStatus does nothing while it is null.
     */
    var currentLocationLatLng: LatLng? = null
        private set
    /**
     * Null for a device fix, since getCurrentLocation passes no place id.
     */
    var currentLocationPlaceId: String? = null
        private set
    private var fullAddress: String? = null
    val currentLocationFullAddress: String?
        get() = fullAddress

    /** Label appended to the network-checker analytics events; none is set on this screen. */
    var analyticsFavs: String? = null

    /**
     * Null until getMapAsync delivers the map; until then showOnMap draws nothing.
     */
    private var map: GoogleMap? = null
    /**
     * One instance for the activity's life, so permission and location callbacks reach the same
     * panel, and Back from the status panel returns to it.
     */
    private val checkerFragment = CurrentLocationCheckerFragment.newInstance()
    private var panelId = 0
    /**
     * Keeps the favourites screen from opening again when showFavouriteLocations runs more than
     * once.
     */
    private var favouritesOpened = false

    override fun getLayoutResourceId(): Int = R.layout.activity_network_checker_map

    override fun injectActivity(appComponent: ActivityInjector) {
        appComponent.injectNetworkCheckerMapActivity(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.attachView(this)
        val root = binding.root as FrameLayout
        // Both containers get generated ids because fragment transactions address their containers
        // by id.
        val mapContainer = FrameLayout(this).apply { id = View.generateViewId() }
        val panel = FrameLayout(this).apply { id = View.generateViewId() }
        root.addView(mapContainer, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        // Added after the map so it is drawn on top, pinned to the bottom at its own height.
        root.addView(panel, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
        panelId = panel.id
        val mapFragment = SupportMapFragment.newInstance()
        // commitNow attaches both fragments before getMapAsync is called on the map fragment
        // below.
        supportFragmentManager.beginTransaction()
            .add(mapContainer.id, mapFragment)
            .add(panelId, checkerFragment)
            .commitNow()
        mapFragment.getMapAsync { googleMap ->
            map = googleMap
            // A location picked before the map was ready is drawn here.
            currentLocationLatLng?.let { showOnMap(it) }
        }
        if (intent.getBooleanExtra(EXTRA_TROUBLESHOOT, false)) {
            startActivity(NetworkOutageCheckerActivity.newIntent(this))
        }
        presenter.getFavouriteLocations()
    }

    override fun onDestroy() {
        presenter.detachView()
        super.onDestroy()
    }

    fun setCurrentLocationFullAddress(address: String) {
        fullAddress = address
    }

    fun updateFavouriteLocations(favouriteLocations: ArrayList<FavouriteLocation>) {
        this.favouriteLocations = favouriteLocations
    }

    /** Moves the map to a picked location; placeId is set for a favourite or searched place. */
    fun setSelectedLocation(latLng: LatLng, placeId: String?, index: Int?) {
        currentLocationLatLng = latLng
        currentLocationPlaceId = placeId
        // When the map is not ready yet only the fields change; the getMapAsync callback in
        // onCreate draws the marker later.
        showOnMap(latLng)
    }

    /** Takes the device's last known fix, asking for the location permission first. */
    @SuppressLint("MissingPermission")
    fun getCurrentLocation() {
        // Without the permission this requests it and returns; onRequestPermissionsResult calls
        // back into this method once it is granted.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), REQUEST_LOCATION)
            return
        }
        // lastLocation can deliver null when the device has no recent fix; then the selection
        // stays as it was and the panel gets null.
        LocationServices.getFusedLocationProviderClient(this).lastLocation
            .addOnSuccessListener { location ->
                val latLng = location?.let { LatLng(it.latitude, it.longitude) }
                latLng?.let { setSelectedLocation(it, null, null) }
                // Progress is hidden on success, on failure and on denial alike.
                checkerFragment.hideLocationProgress()
                checkerFragment.setLocationDetails(latLng)
            }
            .addOnFailureListener {
                checkerFragment.hideLocationProgress()
                checkerFragment.setLocationDetails(null)
            }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode != REQUEST_LOCATION) return
        // An empty result, as from a cancelled request, is handled as a denial.
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            getCurrentLocation()
        } else {
            checkerFragment.hideLocationProgress()
            checkerFragment.setLocationDetails(null)
        }
    }

    fun checkNetworkStatus() {
        currentLocationLatLng?.let { presenter.checkOutage(it.latitude, it.longitude) }
    }

    override fun showOutageResult(response: OutageResponseData) {
        // Each result gets a fresh status fragment that replaces the checker panel on the back
        // stack, so Back brings the checker panel back.
        val statusFragment = CurrentLocationStatusFragment.newInstance()
        statusFragment.setNetworkStatus(response)
        supportFragmentManager.beginTransaction()
            .replace(panelId, statusFragment)
            .addToBackStack(null)
            .commit()
    }

    override fun outageError() {
        checkerFragment.networkStatusError()
        // Runs NetworkCheckerMvp's own outageError after the panel has been told.
        super<NetworkCheckerMvp>.outageError()
    }

    override fun showFavouriteLocations(favouriteLocations: ArrayList<FavouriteLocation>) {
        this.favouriteLocations = favouriteLocations
        checkerFragment.updateFavourites(favouriteLocations)
        // The flag is set before starting, so only the first reply opens the favourites screen.
        if (intent.getBooleanExtra(EXTRA_FAVOURITES, false) && !favouritesOpened) {
            favouritesOpened = true
            startActivity(FavouriteLocationsActivity.newIntent(this, favouriteLocations))
        }
    }

    override fun showFullProgress() {
        showProgressDialog()
    }

    override fun hideFullProgress() {
        hideProgressDialog()
    }

    private fun showOnMap(latLng: LatLng) {
        // clear removes the previous marker so only one is shown; the camera jumps to it at zoom
        // 15 without animation.
        map?.let {
            it.clear()
            it.addMarker(MarkerOptions().position(latLng))
            it.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15f))
        }
    }

    companion object {
        private const val EXTRA_TROUBLESHOOT = "troubleshoot"
        private const val EXTRA_FAVOURITES = "favouriteLocations"
        /**
         * Matched in onRequestPermissionsResult so that other permission requests are ignored.
         */
        private const val REQUEST_LOCATION = 7001

        /** troubleshoot opens the troubleshooting guide on top; favourites opens the saved locations. */
        fun newIntent(context: Context, troubleshoot: Boolean, favourites: Boolean): Intent =
            Intent(context, NetworkCheckerMapActivity::class.java)
                .putExtra(EXTRA_TROUBLESHOOT, troubleshoot)
                .putExtra(EXTRA_FAVOURITES, favourites)
    }
}
