/*
 * Bottom sheet for picking a deal location filter from a list, or for filtering by the device's
 * position when the row with id NEG_TWO is tapped. Any other row reports its id through
 * onLocationClicked and closes the sheet at once. The NEG_TWO path is a chain of steps. It checks
 * GPS and shows a GPS-needed alert or a permission rationale, opens system location settings and
 * picks up again in onResume, then asks for fine location permission. Once granted, it reads a
 * cached or fresh fix from the fused provider when Play services are available, or from
 * LocationManager's GPS provider otherwise. The flags waitingForGpsToBeEnabled and isGPSEnabled,
 * and selectedLocationId, carry state between these async callbacks. The pending update listeners
 * are kept in fields so onDestroy can unregister them.
 */
package com.selmezo.mymaxis.ui.deals.revamp.dealsearch.locationfilter

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.model.deal.DealsLocationFilter
import com.selmezo.mymaxis.model.deal.ParcelableLocation
import app.alert.AlertBottomSheetFragment
import app.analytics.AnalyticsTracker
import app.binding.RecyclerListBinding
import app.ui.NEG_ONE
import app.ui.NEG_TWO
import app.ui.LocationUtils

class LocationsFilterBottomSheet(
    private var locationList: ArrayList<DealsLocationFilter>,
    private var stateId: Int,
    firebaseAnalytics: AnalyticsTracker,
    private val onLocationClicked: (locationId: Int, parcelableLocation: ParcelableLocation?) -> Unit
) : BottomSheetDialogFragment() {

    private lateinit var binding: RecyclerListBinding
    /**
     * Set just before location settings are opened and cleared on the next onResume, so the GPS
     * check runs again only once after the user comes back.
     */
    private var waitingForGpsToBeEnabled = false
    /**
     * Set after GPS is found on and never cleared here. It decides whether onPositive asks for
     * permission or opens settings, and whether a declined prompt or a null fix reports NEG_ONE
     * and closes the sheet.
     */
    private var isGPSEnabled = false
    /**
     * The id of the last tapped row. onLocationGranted sends it together with the coordinates.
     */
    private var selectedLocationId = 0
    /**
     * Kept with the listener so onDestroy can remove GPS updates that are still registered.
     */
    private var gpsLocationManager: LocationManager? = null
    private var gpsLocationListener: LocationListener? = null
    /**
     * Set only when fused updates are requested. fusedLocation itself uses a local client of the
     * same name.
     */
    private var fusedLocationClient: FusedLocationProviderClient? = null
    private var fusedLocationCallback: LocationCallback? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme)
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogDraggableTheme;
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Reading locationFilterAdapter here creates the lazy adapter on first access. By then
        // stateId and locationList are set, from the constructor.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_locations_filter_bottom_sheet,
            container,
            false
        )
        binding.itemsList.apply {
            setHasFixedSize(true)
            adapter = locationFilterAdapter
        }
        return binding.root
    }

    /**
     * Coming back from location settings: the flag is cleared first. If GPS is now on, the
     * rationale or permission request starts before isGPSEnabled is set. Their results arrive
     * later, after the flag is true.
     */
    override fun onResume() {
        super.onResume()
        val context = context ?: return
        if (waitingForGpsToBeEnabled) {
            waitingForGpsToBeEnabled = false
            if (LocationUtils.isGpsEnabled(context)) {
                showRationaleForLocation()
                isGPSEnabled = true
            } else {
                // GPS is still off, so the same alert is shown again. While isGPSEnabled is false,
                // Cancel leaves the sheet open and the positive button opens settings again.
                showGpsIsNeededAndSetSelectedFilter()
            }
        }
    }

    /**
     * Expands the bottom sheet by default.
     */
    override fun onStart() {
        super.onStart()

        val view = view ?: return
        // After the first layout, the peek height is set to the full content height so the sheet
        // opens fully expanded. The listener then removes itself so later layouts don't reset it.
        view.viewTreeObserver?.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val view = this@LocationsFilterBottomSheet.view ?: return
                // The parent is the sheet container that BottomSheetBehavior.from expects, not the
                // inflated root.
                val layoutParams = view.parent as View
                val behaviour = BottomSheetBehavior.from(layoutParams)
                behaviour.peekHeight = view.height
                view.viewTreeObserver?.removeOnGlobalLayoutListener(this)
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupBackPressListener()
    }

    override fun onDestroy() {
        // Removes any GPS or fused listener still waiting for a fix, so a late result cannot call
        // onLocationGranted on a destroyed fragment.
        gpsLocationListener?.let { gpsLocationManager?.removeUpdates(it) }
        fusedLocationCallback?.let { fusedLocationClient?.removeLocationUpdates(it) }
        super.onDestroy()
    }


    /**
     * Retrieves last known location from GPS provider.
     */
    @SuppressLint("MissingPermission")
    private fun deviceLocation() {
        val context = context ?: return
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // The cached GPS fix is used at once. Only when there is none does it subscribe for fresh
        // updates.
        val lastKnownLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
        if (lastKnownLocation != null) {
            onLocationGranted(lastKnownLocation)
        } else {
            onNoCachedLocation(locationManager)
        }
    }

    /**
     * Retrieves last known location via google services.
     */
    @SuppressLint("MissingPermission")
    private fun fusedLocation() {
        val context = context ?: return
        val fusedLocationClient = LocationServices.getFusedLocationProviderClient(context)
        (fusedLocationClient.lastLocation).addOnSuccessListener { location: Location? ->
            if (location != null) {
                onLocationGranted(location)
            } else {
                onNoCachedLocation(fusedLocationClient)
            }
        }
    }

    private fun onNoCachedLocation(locationManager: LocationManager) {
        // Asks for GPS fixes at least 2000 ms apart with no minimum distance. The first fix is
        // reported, then the listener removes itself.
        locationManager.requestLocationUpdates(
            LocationManager.GPS_PROVIDER,
            2000L,
            0f,
            object : LocationListener {
                override fun onLocationChanged(location: Location) {
                    onLocationGranted(location)
                    locationManager.removeUpdates(this)
                }
            }.also { gpsLocationListener = it; gpsLocationManager = locationManager })
    }

    @SuppressLint("MissingPermission")
    private fun onNoCachedLocation(fusedLocationClient: FusedLocationProviderClient) {
        // High-accuracy requests every 2000 ms. The callback below stops updates after the first
        // non-null fix.
        val locationRequest = LocationRequest.create()
            .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
            .setInterval(2000L)

        fusedLocationClient.requestLocationUpdates(locationRequest,
            object : LocationCallback() {
                override fun onLocationResult(result: LocationResult) {
                    // In the null branch the updates stay registered only when GPS was off, so a
                    // later result can still arrive.
                    if (result.lastLocation == null) {
                        if (isGPSEnabled) fusedLocationClient.removeLocationUpdates(this)
                        onNullLocationResult()
                    } else {
                        result.lastLocation?.let {
                            onLocationGranted(it)
                        }
                        fusedLocationClient.removeLocationUpdates(this)
                    }
                }
            }.also { fusedLocationCallback = it; this.fusedLocationClient = fusedLocationClient }, Looper.myLooper())
    }

    /**
     * Registered while the fragment is being built, as the Activity Result API requires before the
     * fragment is started. If permission is denied, nothing happens and the sheet stays open.
     */
    private val locationRequestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isSuccess ->
            val context = context ?: return@registerForActivityResult
            if (isSuccess) {
                val googleAPI = GoogleApiAvailability.getInstance()
                val playServicesEnabled =
                    googleAPI.isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS
                // Picks the fused provider when Play services report SUCCESS, and otherwise the
                // platform GPS provider.
                if (playServicesEnabled) fusedLocation() else deviceLocation()
            }
        }

    private fun requestLocation() {
        locationRequestPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    /**
     * Consumes the back key so it does not dismiss the sheet.
     */
    private fun setupBackPressListener() {
        val view = view ?: return
        // The view must hold focus to receive key events. The listener returns true only for the
        // back key, which consumes it, and lets other keys through.
        view.isFocusableInTouchMode = true
        view.requestFocus()
        view.setOnKeyListener { _, keyCode, _ -> keyCode == KeyEvent.KEYCODE_BACK }
    }

    private fun showRationaleForLocation() {
        val context = context ?: return
        val isGranted = ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
        // If permission is missing, the rationale is shown first. Allow leads through onPositive
        // to the permission request, because isGPSEnabled is already true on both paths that get
        // here.
        if (!isGranted) {
            AlertBottomSheetFragment(
                title = getString(R.string.deals_filter_locationpermissionrationale_title),
                message = getString(R.string.deals_filter_locationpermissionrationale_message),
                negativeTitle = getString(R.string.deny),
                positiveTitle = getString(R.string.allow),
                onPositiveClick = {
                    onPositive()
                }, onNegativeClick = {
                    onNegativeOrCancel()
                }, onDismiss = {}
            ).show(childFragmentManager, null)
        } else {
            requestLocation()
        }
    }

    private fun showGpsIsNeededAndSetSelectedFilter() {
        context ?: return
        // Uses the same positive and negative handlers as the rationale, so what they do depends
        // on isGPSEnabled rather than on which alert was shown.
        AlertBottomSheetFragment(
            title = getString(R.string.deals_alltab_filter_gpsdisabled_title),
            message = getString(R.string.deals_alltab_filter_gpsdisabled_message),
            negativeTitle = getString(android.R.string.cancel),
            positiveTitle = getString(R.string.deals_alltab_filter_locationsettings_button),
            onPositiveClick = {
                onPositive()
            },
            onNegativeClick = {
                onNegativeOrCancel()
            },
            onDismiss = {}
        ).show(childFragmentManager, null)
    }

    /**
     * On the NEG_TWO path, selectedLocationId is the id that triggered the lookup.
     * dismissAllowingStateLoss is used because this runs from async location callbacks, possibly
     * after state has been saved.
     */
    private fun onLocationGranted(location: Location) {
        val parcelableLocation = ParcelableLocation(location.latitude, location.longitude)
        onLocationClicked(selectedLocationId, parcelableLocation)
        dismissAllowingStateLoss()
    }

    private fun onPositive() {
        if (isGPSEnabled) {
            requestLocation()
        } else {
            waitingForGpsToBeEnabled = true
            val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            startActivity(intent)
        }
    }

    private fun onNegativeOrCancel() {
        // When GPS is off, Deny or Cancel does nothing, so the user stays on the list.
        if (isGPSEnabled) {
            onLocationClicked(NEG_ONE, null)
            dismissAllowingStateLoss()
        }
    }

    private fun onNullLocationResult() {
        if (isGPSEnabled) {
            onLocationClicked(NEG_ONE, null)
            dismissAllowingStateLoss()
        }
    }

    /**
     * Created lazily on first use in onCreateView, with the starting stateId as the highlighted
     * row.
     */
    private val locationFilterAdapter by lazy {
        LocationFilterAdapter(stateId, locationList, object :
            LocationFilterAdapter.OnFilterClick {
            override fun onFilterClicked(locationId: Int, name: String) {
                val context = context ?: return
                // Each tap logs an analytics event that carries the row's name, before anything
                // else is done.
                firebaseAnalytics.trackEvent(
                    "recommended_filter",
                    "Deals Filters",
                    "Select Recommended Filter Option",
                    "Deals Recommended Filter",
                    object : HashMap<String, String>() {
                        init {
                            put("recommended_category", name)
                        }
                    }
                )
                selectedLocationId = locationId
                // Example: tapping a row whose id is NEG_TWO with GPS on sets isGPSEnabled and
                // starts the permission flow, and the sheet stays open. A row with id 7 instead
                // calls onLocationClicked(7, null) and closes the sheet.
                if (selectedLocationId == NEG_TWO) {
                    if (LocationUtils.isGpsEnabled(context)) {
                        isGPSEnabled = true
                        showRationaleForLocation()
                    } else {
                        showGpsIsNeededAndSetSelectedFilter()
                    }
                } else {
                    onLocationClicked(locationId, null)
                    dismissAllowingStateLoss()
                }
            }
        })
    }
}
