/*
 * Lets the user pick a deal location filter from a list passed in the launching intent, and
 * returns the choice to the caller as the activity result. Picking the entry whose id equals
 * LocationFilterRepository.unknownStatesId starts a chain instead. The chain checks that location
 * is enabled, asks for fine-location permission, then reads a location from the fused provider
 * when Google Play services report SUCCESS, or from the GPS LocationManager otherwise. One pair of
 * dialog callbacks serves both the permission dialog and the location settings dialog, and
 * launchedFromPermission tells them apart. A pending live-update registration is kept in
 * stopLocationUpdates so onDestroy can remove it.
 */
package my.com.selmezo.deals.ui.deals.filter


import com.selmezo.mymaxis.R
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.view.MenuItem
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseActivity
import ui.binding.RecyclerPanelBinding
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import core.DialogHelper
import core.DisplayRecord
import core.PermissionDialogListener
import io.reactivex.disposables.CompositeDisposable
import deals.FeatureViewState
import app.deals.LocationFilterRepository
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationServices
import logging.Logger
import com.selmezo.mymaxis.model.deal.ParcelableLocation
import schedulers.SchedulerProvider
import com.google.android.gms.tasks.Task
import my.com.selmezo.deals.ui.deals.DistanceCalculator

class FilterLocationActivity: BaseActivity(), PermissionDialogListener, DisplayRecord {
    private lateinit var binding: RecyclerPanelBinding
    private val disposables = CompositeDisposable()
    /**
     * True when the dialog callbacks answer the permission dialog; false when they answer the
     * settings dialog, where a positive answer opens the system location settings instead.
     */
    private var launchedFromPermission = false
    /**
     * Set when the system settings screen is opened, so that the next onResume checks the location
     * switch again exactly once.
     */
    private var awaitingLocationSettings: Boolean = false
    /**
     * Id of the last tapped entry; onLocationGranted sends it back together with the coordinates.
     */
    private var selectedLocationId = 0
    /**
     * Remover for whichever live-update registration is active, from either the fused client or
     * LocationManager; null until one is started.
     */
    private var stopLocationUpdates: (() -> Unit)? = null

    /**
     * Built on first use in onCreate, so it reads the extras of the launching intent; the !!
     * throws if that intent has no extras.
     */
    private val adapterLazy: Lazy<DealLocationAdapter> = lazy {
        DealLocationAdapter(intent.extras!!.getInt("filterLocationId"),
            object : DealLocationAdapter.LocationFilterListener {
                override fun onFilterClicked(locationId: Int, locationName: String) {
                    tracker().trackEvent("Deals - Filter",
                        "Deals", locationName, "Filter")

                    selectedLocationId = locationId
                    // Only the location-based entry needs a device location; any other id is
                    // returned at once.
                    if (selectedLocationId == LocationFilterRepository.unknownStatesId) {
                        val isLocationEnabled = DistanceCalculator.isLocationEnabled(applicationContext)
                        if (isLocationEnabled) {
                            launchedFromPermission = true
                            requestLocationPermission()
                        } else {
                            showLocationSettingsDialog()
                        }
                    } else {
                         // The result is the launching intent itself, with "filterLocationId"
                         // overwritten by the tapped id.
                         setResult(Activity.RESULT_OK, intent.putExtra("filterLocationId", locationId))
                        closeScreen()
                    }
                }
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.filterLocation)
        tracker().trackScreen("Deals - Filter")

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(applicationContext.getString(R.string.filterLocationTitle))

        // render ignores the state, so this subscription only logs errors; disposables is cleared
        // in onDestroy.
        disposables.add(appComponent().filterStates()
            .observeOn(SchedulerProvider.mainThread())
            .subscribe(::render, ::logViewStateError))

        with(binding.itemsRecycler) {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            adapter = this@FilterLocationActivity.getAdapter()
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        }

        // The list comes from the "locations" extra; without extras the list stays empty.
        intent?.extras?.let {
            getAdapter().submitList(it.getParcelableArrayList("locations"))
        }
    }

    /**
     * If permission is missing, the dialog's answer arrives later in onPositive or
     * onNegativeOrCancel; if it is already granted, the location is requested directly.
     */
    private fun requestLocationPermission() {
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION)
            != PackageManager.PERMISSION_GRANTED) {

            appComponent().analytics().trackScreen("Deals - Current Location")
            DialogHelper.show(this, getString(R.string.locationPermissionTitle),
                getString(R.string.locationPermissionMessage),
                getString(R.string.locationPermissionNegative),
                this,
                getString(R.string.locationPermissionPositive),
                this
            )
        }
        else requestLocation()

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) closeScreen()
        return super.onOptionsItemSelected(item)
    }

     override fun onBackPressed() {
         // super finishes the activity; closeScreen also applies the exit animation.
         super.onBackPressed()
         closeScreen()
     }

    private fun closeScreen(){
        finish()
        overridePendingTransition(0, R.anim.exitAnimation)
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared first so later resumes do not repeat the check; if location is still
        // off, the settings dialog is shown again.
        if (awaitingLocationSettings) {
            awaitingLocationSettings = false
            val isLocationEnabled = DistanceCalculator.isLocationEnabled(applicationContext)
            if (isLocationEnabled){
                requestLocationPermission()
                launchedFromPermission = true
            } else {
                showLocationSettingsDialog()
            }
        }
    }

    override fun onDestroy() {
        disposables.clear()
        stopLocationUpdates?.invoke()
        super.onDestroy()
    }

    private fun render(state: FeatureViewState) {
    }

    private fun logViewStateError(e: Throwable) {
        Logger.e(e, "something went terribly wrong processing view state")
    }

    private fun getAdapter(): DealLocationAdapter {
        return adapterLazy.value
    }

    /**
     * Denying the permission dialog returns allStatesId; cancelling the settings dialog leaves the
     * screen open.
     */
    override fun onNegativeOrCancel() {
        appComponent().analytics().trackLabelless("Deals - Current Location", "Deals", "Current Location Deny")
        if (launchedFromPermission) {
            intent.putExtra("filterLocationId", LocationFilterRepository.allStatesId)
            setResult(Activity.RESULT_OK, intent)
            closeScreen()
        }
    }

    override fun onPositive() {
        appComponent().analytics().trackLabelless("Deals - Current Location", "Deals", "Current Location Allow")
        // From the permission dialog, requestLocation triggers the system permission prompt.
        if (launchedFromPermission) requestLocation()
        else {
            awaitingLocationSettings = true
            startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
        }
    }

    private fun showLocationSettingsDialog(){
        DialogHelper.show(this, getString(R.string.locationSettingsTitle),
            getString(R.string.locationSettingsMessage),
            getString(android.R.string.cancel),
            this,
            getString(R.string.locationSettingsPositive),
            this
        )
    }

    private fun requestLocation(){
        // Request code 50 is matched in onRequestPermissionsResult, which calls this method again
        // on grant so the flow resumes; a denial at the system prompt leaves the screen open.
        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(android.Manifest.permission.ACCESS_FINE_LOCATION),
                50)
            return
        }
        // Any status other than SUCCESS falls back to the platform LocationManager.
        val isGoogleAvailable = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this)
        if (isGoogleAvailable == ConnectionResult.SUCCESS) fusedLocation()
        else deviceLocation()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only one permission is requested, so only the first grant result is checked.
        if (requestCode == 50 && grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) requestLocation()
    }

    @SuppressLint("MissingPermission")
    private fun deviceLocation() {
        val lm = getSystemService(Context.LOCATION_SERVICE) as LocationManager

        // A cached GPS fix finishes at once; null falls through to live updates.
        lm.getLastKnownLocation(LocationManager.GPS_PROVIDER)?.let { onLocationGranted(it) }
            ?: onNoCachedLocation(lm)
    }

    @SuppressLint("MissingPermission")
    private fun fusedLocation(){
        val fusedClient = LocationServices.getFusedLocationProviderClient(this)
        val lastLocation: Task<Location> = fusedClient.lastLocation
        // The callback runs asynchronously, so the screen stays open until the task succeeds.
        lastLocation.addOnSuccessListener { location ->
            // The last known location may be missing, so fall back to live updates.
            if (location != null) onLocationGranted(location)
            else requestFusedLocationUpdates(fusedClient)
        }
    }

    @SuppressLint("MissingPermission")
    private fun requestFusedLocationUpdates(client: FusedLocationProviderClient) {
        // High accuracy with a 2000 ms interval; the callback removes itself after the first
        // result, so at most one fix is used.
        val locationRequest = LocationRequest
            .create()
            .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
            .setInterval(2000)

        val locationCallback: LocationCallback = object : LocationCallback() {
            override fun onLocationResult(result: LocationResult) {
                // A result without a location ends with the all-states default instead of waiting
                // for another update.
                if (result.lastLocation == null) {
                    client.removeLocationUpdates(this)
                    finishWithDefaultLocation()
                }
                else {
                    onLocationGranted(result.lastLocation!!)
                    client.removeLocationUpdates(this)
                }
            }
        }

        // Register the result callback with the client
        client.requestLocationUpdates(locationRequest, locationCallback, Looper.myLooper())
        // Stored so that onDestroy can remove the callback if the screen closes before a fix
        // arrives.
        stopLocationUpdates = { client.removeLocationUpdates(locationCallback) }
    }

    private fun finishWithDefaultLocation(){
        // Outside the permission flow nothing is returned and the screen stays open.
        if (launchedFromPermission){
            intent.putExtra("filterLocationId", LocationFilterRepository.allStatesId)
            setResult(Activity.RESULT_OK, intent)
            closeScreen()
        }
    }

    /**
     * For example, a fix at 3.139, 101.687 returns ParcelableLocation(3.139, 101.687) under
     * "currentSelectedLocation", with "filterLocationId" set to selectedLocationId, which is
     * unknownStatesId in this flow.
     */
    private fun onLocationGranted(location: Location){
        val currentLocation = ParcelableLocation(location.latitude, location.longitude)
        intent.putExtra("currentSelectedLocation", currentLocation)
        intent.putExtra("filterLocationId", selectedLocationId)
        setResult(Activity.RESULT_OK, intent)
        closeScreen()
    }

    private fun onNoCachedLocation(lm: LocationManager){
        // Removes itself after the first fix, so only one location is reported.
        val locationListener = object : LocationListener {
            override fun onLocationChanged(location: Location) {
                onLocationGranted(location)
                lm.removeUpdates(this)
            }
        }
        // The minimum distance is 0 so that only the 2000 ms minimum time limits updates.
        lm.requestLocationUpdates(LocationManager.GPS_PROVIDER,
            2000, 0f, locationListener)
        stopLocationUpdates = { lm.removeUpdates(locationListener) }
    }
}
