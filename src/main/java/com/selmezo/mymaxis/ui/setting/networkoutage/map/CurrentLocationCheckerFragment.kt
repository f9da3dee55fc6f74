/*
 * Shows the location a network outage check will run for and up to two saved favourite locations,
 * and hands the actual lookups to the host NetworkCheckerMapActivity. Tapping the top area asks
 * the activity for the device location, while tapping a favourite row selects that place directly.
 * Both paths end in one of the setLocationDetails overloads, which store fullAddress, fill the
 * subtitle and enable the button. The button then passes fullAddress to the activity and starts
 * its status check. Favourites come from the activity when the view is created and later from a
 * sticky FavouriteLocationsEvent, received only between onStart and onStop.
 */
package com.selmezo.mymaxis.ui.setting.networkoutage.map

import android.annotation.SuppressLint
import android.location.Address
import android.location.Geocoder
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Space
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.google.android.gms.maps.model.LatLng
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.rest.`object`.response.networkChecker.FavouriteLocation
import com.selmezo.mymaxis.ui.base.BaseFragment

import app.analytics.AnalyticsTracker

import app.binding.BaseLayoutBinding

import app.ui.imageTint

import app.event.FavouriteLocationsEvent

import java.util.Locale

import org.greenrobot.eventbus.ThreadMode

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class CurrentLocationCheckerFragment() : BaseFragment(), NetworkCheckerMvp {
    private lateinit var binding: BaseLayoutBinding
    private lateinit var parentActivity: NetworkCheckerMapActivity
    /**
     * Address text shown in the subtitle and handed to the activity when the check starts; while
     * it is null, checkNetworkStatus does nothing.
     */
    private var fullAddress: String? = null
    /**
     * Set when the user asks for the device location; the String overload of setLocationDetails
     * sets it back to false.
     */
    private var isFromDeviceLocation: Boolean = false

    companion object {
        private val TESTING_OUTAGE_LOCATION = LatLng(3.143056, 101.644722)

        fun newInstance(): CurrentLocationCheckerFragment {
            return CurrentLocationCheckerFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_current_location_network, container, false)
        getActivityComponent().injectCurrentLocationCheckerFragment(this)
        // The cast throws ClassCastException if the fragment is hosted by any other activity,
        // since every later step relies on this activity's location and check methods.
        parentActivity = activity as NetworkCheckerMapActivity

        // The icon is swapped for a spinner until the activity calls hideLocationProgress.
        binding.rootLayout.setOnClickListener {
            isFromDeviceLocation = true
            showLocationProgress()
            parentActivity.getCurrentLocation()
            val analyticsFavs = parentActivity.analyticsFavs
            // The analytics screen event is only sent when the activity has an analyticsFavs
            // label.
            if (analyticsFavs != null)
                mGoogleAnalyticsApp.apply {
                    sendScreenEvent(
                        "Network Checker - Check Network Outage $analyticsFavs",
                        "Network Outage Setup",
                        "Network Location Services",
                        "Initiate Permissions"
                    )
                }
        }

        binding.button.setOnClickListener {
            // Disabled at once so repeated taps cannot start a second check; networkStatusError or
            // a newly set location enables it again.
            binding.button.isEnabled = false
            checkNetworkStatus()
            AnalyticsTracker.trackEvent(
                firebaseAnalytics,
                "check_network",
                "Network Checker",
                "Check Network Disruption",
                "Check Network Disruption"
            )
        }

        if (parentActivity.favouriteLocations.isEmpty())
            binding.actionLayout.visibility = View.GONE
        else
            updateFavourites(parentActivity.favouriteLocations)

        // fullAddress is a fragment field, so it outlasts a recreated view and is shown again
        // here. In the device branch, the String overload first resets the flag and applies the
        // grey tint, then the flag and primary tint are set back.
        if (parentActivity.currentLocationLatLng != null) {
            fullAddress?.let {
                if (isFromDeviceLocation) {
                    setLocationDetails(it)
                    isFromDeviceLocation = true
                    binding.ivCurrentLocation.imageTint(R.color.primary)
                } else {
                    setLocationDetails(it)
                }

                binding.button.isEnabled = true
            }
        }

        return binding.root
    }

    // Selects the fixed outage testing location
    private fun selectTestingOutageLocation(): Boolean {
        isFromDeviceLocation = true
        parentActivity.setSelectedLocation(TESTING_OUTAGE_LOCATION, null,null)
        setLocationDetails("Outage testing - Only Staging build" )
        return true
    }

    override fun onStart() {
        super.onStart()

        // Registering here and unregistering in onStop limits delivery to the started state; the
        // sticky subscription still delivers an event posted while stopped.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()

        EventBus.getDefault().unregister(this)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onUpdateFavouriteLocations(event: FavouriteLocationsEvent) {
        // Removing the sticky event means it is handled once and not delivered again on the next
        // onStart.
        EventBus.getDefault().removeStickyEvent(event)

        parentActivity.updateFavouriteLocations(event.getFavouriteLocations())
        updateFavourites(event.getFavouriteLocations())
    }

    /**
     * Builds one favourite row; index is the 1-based position used for the activity's selection
     * and the analytics label.
     */
    private fun addFavouriteLocationView(favouriteLocation: FavouriteLocation, index: Int) {
        // Layout
        val layoutInflater = LayoutInflater.from(context)
        val view = layoutInflater.inflate(R.layout.item_location_checker_1, null)

        // Type
        val textView1 = view.findViewById<TextView>(R.id.tv_type)

        // Two known type values map to the home label and two to the others label; any other value
        // also falls back to others.
        when(favouriteLocation.type) {
            "Home" -> {
                textView1.text = getString(R.string.location_type_home)
            }
            "Others" -> {
                textView1.text = getString(R.string.location_type_others)
            }
            "Lokasi utama" -> {
                textView1.text = getString(R.string.location_type_home)
            }
            "Lokasi lain" -> {
                textView1.text = getString(R.string.location_type_others)
            }
            else -> {
                textView1.text = getString(R.string.location_type_others)
            }
        }
        val textView2 = view.findViewById<TextView>(R.id.tv_address)
        textView2.text = favouriteLocation.name

        // Select action
        view.setOnClickListener {
            // Passes the coordinates, placeId and 1-based index, while the String overload below
            // tints the icon grey and clears the device flag.
            parentActivity.setSelectedLocation(
                LatLng(favouriteLocation.latitude, favouriteLocation.longitude),
                favouriteLocation.placeId,
                index
            )
            setLocationDetails(favouriteLocation.name)

            val analyticsFavs = parentActivity.analyticsFavs
            if (analyticsFavs != null)
                mGoogleAnalyticsApp.apply {
                    sendScreenEvent(
                        "Network Checker - Check Network Outage $analyticsFavs",
                        "Access Favourites",
                        "Check Network Outage",
                        "Location $index"
                    )
                }
        }

        // Add to layout
        binding.footerLayout.addView(view)
    }

    /**
     * Adds a Space whose minimum height comes from R.dimen.margin_8dp, used between the two
     * favourite rows.
     */
    private fun addSpacing() {
        var view = Space(context)
        view.minimumHeight = resources.getDimension(R.dimen.margin_8dp).toInt()
        binding.footerLayout.addView(view)
    }

    private fun checkNetworkStatus() {
        // Only runs once an address is known: it hides the content, shows the secondary spinner,
        // and gives the activity the address before asking it to check.
        fullAddress?.let {
            binding.contentLayout.visibility = View.GONE
            binding.progressBarSecondary.visibility = View.VISIBLE

            parentActivity.setCurrentLocationFullAddress(it)
            parentActivity.checkNetworkStatus()
        }
    }

    /**
     * Returns to the caption state and disables the button so a check cannot start without a
     * location.
     */
    private fun currentLocationNotAvailable() {
        binding.captionText.visibility = View.VISIBLE
        binding.bottomLayout.visibility = View.GONE
        binding.subtitleText.text = ""
        binding.ivCurrentLocation.imageTint(null)
        binding.button.isEnabled = false
    }

    private fun showLocationProgress() {
        binding.ivCurrentLocation.visibility = View.INVISIBLE
        binding.progressBar.visibility = View.VISIBLE
    }

    fun hideLocationProgress() {
        binding.ivCurrentLocation.visibility = View.VISIBLE
        binding.progressBar.visibility = View.INVISIBLE
    }

    /**
     * Undoes what checkNetworkStatus did to the view, so the user can try again.
     */
    fun networkStatusError() {
        binding.contentLayout.visibility = View.VISIBLE
        binding.progressBarSecondary.visibility = View.GONE
        binding.button.isEnabled = true
    }

    @SuppressLint("SetTextI18n")
    fun setLocationDetails(latLng: LatLng?) {
        if (latLng != null) {
            try {
                binding.captionText.visibility = View.GONE
                binding.bottomLayout.visibility = View.VISIBLE

                val geocoder = Geocoder(requireContext(), Locale.getDefault())
                val addresses: List<Address>? = geocoder.getFromLocation(latLng.latitude, latLng.longitude, 1)
                val address: Address? = addresses?.get(0)

                fullAddress = "${if (!address?.subThoroughfare.isNullOrEmpty()) "${address?.subThoroughfare}, " else ""}"
                fullAddress += "${if (!address?.thoroughfare.isNullOrEmpty()) "${address?.thoroughfare}, " else ""}"
                fullAddress += "${if (!address?.subLocality.isNullOrEmpty()) "${address?.subLocality}, " else ""}"
                fullAddress += "${if (!address?.locality.isNullOrEmpty()) "${address?.locality}, " else ""}"
                fullAddress += "${if (!address?.adminArea.isNullOrEmpty()) "${address?.adminArea}, " else ""}"
                fullAddress += "${if (!address?.postalCode.isNullOrEmpty()) "${address?.postalCode}, " else ""}"
                fullAddress += "${if (!address?.countryName.isNullOrEmpty()) "${address?.countryName}" else ""}"

                binding.subtitleText.text = fullAddress
                binding.ivCurrentLocation.imageTint(R.color.primary)
                binding.button.isEnabled = true
            } catch (e: Exception) {
                currentLocationNotAvailable()
            }
        } else {
            currentLocationNotAvailable()
        }
    }

    /**
     * Used for favourites and when restoring the view; the grey tint marks a chosen place rather
     * than the device location.
     */
    private fun setLocationDetails(address: String) {
        isFromDeviceLocation = false
        binding.ivCurrentLocation.imageTint(R.color.grey3)
        binding.captionText.visibility = View.GONE
        binding.bottomLayout.visibility = View.VISIBLE
        fullAddress = address
        binding.subtitleText.text = address
        binding.button.isEnabled = true
    }

    /**
     * Shows at most the first two favourites, numbered 1 and 2, with a spacer after the first.
     * With only one favourite, i = 1 throws IndexOutOfBoundsException, which is swallowed, so a
     * single row plus spacer appears. The nested post calls defer the rebuild until the root and
     * title views have run their queued work.
     */
    fun updateFavourites(favouriteLocations: ArrayList<FavouriteLocation>) {
        if (favouriteLocations.isNotEmpty()) {
            binding.root.post {
                binding.titleText.post {
                    binding.actionLayout.visibility = View.VISIBLE
                    // Clearing first keeps repeated calls from stacking duplicate rows.
                    binding.footerLayout.removeAllViews()

                    for (i in 0..1) {
                        try {
                            addFavouriteLocationView(favouriteLocations[i], i+1)
                            if (i == 0) addSpacing()
                        } catch (e: Exception) {
                        }
                    }
                }
            }
        } else {
            // With no favourites, the section is hidden and any old rows are removed.
            binding.actionLayout.visibility = View.GONE
            binding.footerLayout.removeAllViews()
        }
    }
}
