/*
 * Shows whether the user's current map location has a network alert, and offers either
 * troubleshooting or saving the spot as a favourite location. The host NetworkCheckerMapActivity
 * supplies the location, the favourites list and the analytics label. setNetworkStatus has to run
 * before the view is created, because onCreateView reads hasAlert and the alert fields once to
 * pick the texts. Geocoding either runs synchronously from a known place id or goes through the
 * presenter, and showGeocodingResult then marks whether the place is already a favourite. Button
 * taps ask the presenter for the favourites, showFavouriteLocations routes to the add, edit or
 * replace screens, and onActivityResult hands the saved list back to the host.
 */
package com.selmezo.mymaxis.ui.setting.networkoutage.map

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.rest.`object`.response.networkChecker.FavouriteLocation
import com.selmezo.mymaxis.lib.rest.`object`.response.networkChecker.GeocodingGeometry
import com.selmezo.mymaxis.lib.rest.`object`.response.networkChecker.GeocodingLocation
import com.selmezo.mymaxis.lib.rest.`object`.response.networkChecker.GeocodingResult
import com.selmezo.mymaxis.lib.rest.`object`.response.networkChecker.OutageResponseData
import com.selmezo.mymaxis.ui.base.BaseFragment
import com.selmezo.mymaxis.ui.setting.networkoutage.NetworkOutageCheckerActivity

import app.binding.TwoButtonBinding
import app.ui.DialogHelper

import javax.inject.Inject

class CurrentLocationStatusFragment : BaseFragment(), NetworkCheckerMvp {
    /**
     * Every method here writes to the layout's primaryButton, secondaryButton, primaryText and
     * secondaryText through this binding.
     */
    private lateinit var binding: TwoButtonBinding

    private lateinit var parentActivity: NetworkCheckerMapActivity
    /**
     * setNetworkStatus fills these alert fields, and onCreateView and showGeocodingResult read
     * them. startTime, endTime and area are set only for planned alerts that have a matching
     * incident, and contactType only for unplanned ones.
     */
    private var hasAlert = false
    private var alertType: String? = null
    private var startTime: String? = null
    private var endTime: String? = null
    private var area: String? = null
    private var contactType: String? = null
    /**
     * Holds the latest geocoding result; showFavouriteLocations will not build a new favourite
     * while this is null.
     */
    private var placeGeocoding: GeocodingResult? = null
    /**
     * Holds the favourite whose placeId matches the current location, together with its zero-based
     * index in the host's list. showGeocodingResult sets both together, and both stay null when
     * nothing matches.
     */
    private var existingLocation: FavouriteLocation? = null
    private var existingLocationPosition: Int? = null
    /**
     * Stays null when the host has no analyticsFavs, and then the screen events guarded by let are
     * skipped.
     */
    var analyticsScreenName: String? = null

    @Inject
    lateinit var presenter: NetworkCheckerPresenter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_current_location_status,
            container,
            false
        )

        // Injection has to happen before the presenter is used on the next line.
        activityComponent.injectCurrentLocationStatusFragment(this)
        presenter.attachView(this)

        // The cast fails if this fragment is hosted by any other activity.
        parentActivity = activity as NetworkCheckerMapActivity
        // Both branches of the alert check below replace this listener.
        binding.primaryButton.setOnClickListener {
            openNewFavouriteLocation()
        }

        // With no current coordinate nothing is geocoded, and the buttons keep the texts set
        // further down.
        parentActivity.currentLocationLatLng?.let { coordinate ->
            if (parentActivity.currentLocationPlaceId != null) {
                val latLng = GeocodingLocation(coordinate.latitude, coordinate.longitude)
                val geometry = GeocodingGeometry(latLng)

                showGeocodingResult(
                    GeocodingResult(
                        "",
                        geometry,
                        parentActivity.currentLocationPlaceId!!
                    )
                )
            } else {
                // If the answer comes back through showGeocodingResult after this method ends, it
                // overrides the labels and text chosen below.
                presenter.getRequestFromLatLng(
                    coordinate.latitude, coordinate.longitude
                )
            }
        }

        if (hasAlert) {
            parentActivity.analyticsFavs?.let { favs ->
                analyticsScreenName = "Network Checker - Check Network Outage (Has Alert) $favs"
            }

            // String?.equals is null-safe, so a null alertType falls through to the later cases.
            // The planned title needs all three planned fields. For example, "planned" with no
            // planned incident leaves startTime null and shows the severe-alert title.
            val title = if (alertType.equals("unplanned"))
                getString(R.string.unplanned_network_disruption_title)
            else if (startTime != null && endTime != null && area != null)
                getString(R.string.planned_network_disruption_title)
            else
                getString(R.string.severe_alert_title)

            binding.secondaryText.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.networkError
                )
            )
            binding.secondaryText.text = title

            // The description mirrors the title. An unplanned alert with a 5G contact gets its own
            // message, and a planned alert with full details gets the times and area substituted.
            // Every other case uses the generic unplanned description.
            val description = if (alertType.equals("unplanned")) {
                if (contactType != null) {
                    if (contactType.equals("5G")) {
                        getString(R.string.unplanned_network_disruption_message_5g)
                    } else {
                        getString(R.string.severe_alert_unplanned_description)
                    }
                } else {
                    getString(R.string.severe_alert_unplanned_description)
                }
            } else {
                if (startTime != null && endTime != null && area != null) {
                    getString(R.string.severe_alert_planned_description, startTime, endTime, area)
                } else {
                    getString(R.string.severe_alert_unplanned_description)
                }
            }

            binding.primaryText.text = description
            // Keeps the Edit label if showGeocodingResult already found this place among the
            // favourites.
            if (binding.primaryButton.text != getString(R.string.edit_favourite_location)) {
                binding.primaryButton.text = getString(R.string.set_favourite_location)
            }

            binding.primaryButton.setOnClickListener {
                openNewFavouriteLocation()
            }

            // With an alert, only one button is shown and favourites go through the primary
            // button.
            binding.secondaryButton.visibility = View.GONE
        } else {
            parentActivity.analyticsFavs?.let { favs ->
                analyticsScreenName = "Network Checker - Check Network Outage (No Alert) $favs"
            }

            binding.secondaryText.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.networkOk
                )
            )
            binding.secondaryText.text = getString(R.string.no_alert_title)

            // Without an alert, the primary button switches to troubleshooting and favourites move
            // to the secondary button.
            binding.primaryButton.text = getString(R.string.troubleshoot)
            binding.primaryButton.setOnClickListener {
                analyticsScreenName?.let {
                    mGoogleAnalyticsApp.sendScreenEvent(
                        it,
                        "Network Interruption Checker",
                        "Initiate Troubleshooter",
                        "Troubleshoot"
                    )
                }
                // The anonymous HashMap subclass fills its single entry in an init block.
                firebaseAnalytics.trackEvent("troubleshoot_network", "Network Checker","Troubleshoot Network", "Troubleshoot", object : HashMap<String, String>() {
                    init {
                        put("network_status", gaNetworkStatus)
                    }
                })
                startActivity(
                    NetworkOutageCheckerActivity.newIntent(requireContext())
                )
            }

            binding.secondaryButton.visibility = View.VISIBLE
            // An Edit label means the place is already a favourite, so the set-favourite hint is
            // left out. Only English also appends the troubleshoot description.
            if (binding.secondaryButton.text != getString(R.string.edit_favourite_location)) {
                binding.primaryText.text =
                    if (sharedPreferencesHelper.getLanguage() == "en")
                        "${getString(R.string.no_alert_description)}\n\n" +
                                "${getString(R.string.set_favourite_description)}\n\n" +
                                "${getString(R.string.troubleshoot_description)}"
                    else
                        "${getString(R.string.no_alert_description)}\n\n" +
                                "${getString(R.string.set_favourite_description)}"

                binding.secondaryButton.text = getString(R.string.set_favourite_location)
            } else {
                binding.primaryText.text =
                    if (sharedPreferencesHelper.getLanguage() == "en")
                        "${getString(R.string.no_alert_description)}\n\n${getString(R.string.troubleshoot_description)}"
                    else
                        getString(R.string.no_alert_description)
            }

            binding.secondaryButton.setOnClickListener {
                firebaseAnalytics.trackEvent("favourite_location", "Network Checker", "Set Favourite Location", "Set Favourite Location", object : HashMap<String, String>() {
                    init {
                        put("network_status", gaNetworkStatus)
                    }
                })
                openNewFavouriteLocation()
            }
        }

        // This is sent once per view creation; the name can still be null here when the host had
        // no analyticsFavs.
        mGoogleAnalyticsApp.sendScreen(analyticsScreenName)

        return binding.root
    }

    /**
     * Opens no screen itself; navigation continues in showFavouriteLocations once the presenter
     * delivers the list.
     */
    private fun openNewFavouriteLocation() {
        analyticsScreenName?.let {
            mGoogleAnalyticsApp.sendScreenEvent(
                it,
                "Configure Favourites",
                "Set Favourite Location",
                "Initiate Set to Favourite"
            )
        }
        presenter.getFavouriteLocations()
    }

    /**
     * Only stores the data; the screen shows it only if this is called before onCreateView, where
     * the texts are chosen. For unplanned alerts, only the first incident supplies contactType.
     * For planned alerts, the first incident of type planned supplies the times and area.
     */
    fun setNetworkStatus(data: OutageResponseData) {
        hasAlert = data.hasAlert
        alertType = data.alertType

        if (alertType == "unplanned") {
            if (data.incidents.isNotEmpty())
                contactType = data.incidents[0].contactType
        }

        if (alertType == "planned") {
            val incident = data.incidents.find {
                it.type == "planned"
            }

            incident?.let {
                startTime = it.outageStartDateTime
                endTime = it.outageEndDateTime
                area = it.area
            }
        }
    }

    /**
     * Runs after openNewFavouriteLocation's request returns. A place that is already a favourite
     * opens the editor in EDIT mode. Otherwise the current location becomes a prefilled new
     * favourite, or triggers a replace prompt.
     */
    override fun showFavouriteLocations(favouriteLocations: ArrayList<FavouriteLocation>) {
        super.showFavouriteLocations(favouriteLocations)

        if (existingLocation == null) {
            // Current location is not a favourite yet: offer to add it
            val currentLocationCoordinate = parentActivity.currentLocationLatLng
            val currentLocationAddress = parentActivity.currentLocationFullAddress

            // Needs the address, the coordinate and the geocoding result; if any of them is
            // missing the tap does nothing.
            if (currentLocationAddress != null && currentLocationCoordinate != null && placeGeocoding != null
            ) {
                // Carries the place's address, coordinates and place id; the other fields are
                // empty or zero.
                val favouriteLocation = FavouriteLocation(
                    "",
                    currentLocationAddress,
                    "",
                    currentLocationCoordinate.latitude,
                    currentLocationCoordinate.longitude,
                    0,
                    placeGeocoding!!.placeId
                )

                // Two or more favourites trigger a replace prompt instead of a direct add. Yes
                // opens the favourites list with the candidate and clears the activities above it
                // on the stack. No passes no listener.
                if (favouriteLocations.size >= 2) {
                    // Ask whether an existing favourite should be replaced
                    DialogHelper
                        .showBasicDialog(
                            requireActivity(),
                            getString(R.string.replace_location_dialog_title),
                            getString(R.string.replace_location_dialog_message),
                            getString(R.string.generic_yes),
                            View.OnClickListener {
                                startActivity(
                                    FavouriteLocationsActivity.newIntent(
                                        requireContext(),
                                        favouriteLocation,
                                        favouriteLocations
                                    ).apply {
                                        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                                    })
                            },
                            getString(R.string.generic_no),
                            null
                        )
                } else {
                    // Positions are one-based, so with one saved favourite the new one gets
                    // position 2. The last argument tells the editor whether any favourites
                    // already exist.
                    startActivityForResult(
                        NewEditFavouriteLocationActivity.newIntent(
                            requireContext(),
                            favouriteLocation,
                            NewEditFavouriteLocationActivity.Type.NEW_PREFILLED,
                            favouriteLocations.size + 1,
                            favouriteLocations.isNotEmpty()
                        ),
                        REQUEST_NEW_EDIT_LOCATION
                    )
                }
            }
        } else {
            // The zero-based index found in showGeocodingResult becomes a one-based position, e.g.
            // index 0 becomes 1.
            startActivityForResult(
                NewEditFavouriteLocationActivity.newIntent(
                    requireContext(),
                    existingLocation!!,
                    NewEditFavouriteLocationActivity.Type.EDIT,
                    existingLocationPosition!! + 1,
                    favouriteLocations.isNotEmpty()
                ),
                REQUEST_NEW_EDIT_LOCATION
            )
        }
    }

    /**
     * Handles only successful returns from the add and edit screens started above. The list under
     * "updatedFavouriteList" is copied, handed to the host, then shown in the favourites list
     * screen.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == REQUEST_NEW_EDIT_LOCATION && resultCode == Activity.RESULT_OK) {
            data?.let {
                val updatedFavouriteList = ArrayList(
                    it.getParcelableArrayListExtra<FavouriteLocation>("updatedFavouriteList")
                )

                parentActivity.updateFavouriteLocations(updatedFavouriteList)
                startActivity(
                    FavouriteLocationsActivity.newIntent(
                        requireContext(),
                        updatedFavouriteList
                    )
                )
            }
        }
    }


    /**
     * Decides between the Set and Edit labels by matching the place id against the host's
     * favourites. With an alert only the primary button label changes. Otherwise the secondary
     * label and the primary text change, following the same rules as onCreateView.
     */
    override fun showGeocodingResult(result: GeocodingResult) {
        hideProgressDialog()

        placeGeocoding = result

        result?.let {
            // find picks the first favourite with this place id, and indexOf then returns the
            // first index of an equal element.
            existingLocation = parentActivity.favouriteLocations.find { location ->
                location.placeId == it.placeId
            }
            existingLocation?.let { loc ->
                existingLocationPosition = parentActivity.favouriteLocations.indexOf(loc)
            }

            if (hasAlert) {
                if (existingLocation == null) {
                    binding.primaryButton.text = getString(R.string.set_favourite_location)

                    return
                } else {
                    binding.primaryButton.text = getString(R.string.edit_favourite_location)

                    return
                }
            }

            if (existingLocation == null) {
                binding.secondaryButton.text = getString(R.string.set_favourite_location)
                binding.primaryText.text =
                    if (sharedPreferencesHelper.getLanguage() == "en")
                        "${getString(R.string.no_alert_description)}\n\n" +
                                "${getString(R.string.set_favourite_description)}\n\n" +
                                "${getString(R.string.troubleshoot_description)}"
                    else
                        "${getString(R.string.no_alert_description)}\n\n" +
                                "${getString(R.string.set_favourite_description)}"

                return
            } else {
                binding.secondaryButton.text = getString(R.string.edit_favourite_location)
                binding.primaryText.text =
                    if (sharedPreferencesHelper.getLanguage() == "en")
                        "${getString(R.string.no_alert_description)}\n\n${getString(R.string.troubleshoot_description)}"
                    else
                        getString(R.string.no_alert_description)

                return
            }
        }
    }

    val gaNetworkStatus = if (hasAlert) "Has Alert" else "No Alert"

    companion object {
        /**
         * Request code shared by both startActivityForResult calls and checked in
         * onActivityResult.
         */
        private const val REQUEST_NEW_EDIT_LOCATION = 6000

        /**
         * Returns a bare fragment; setNetworkStatus still has to be called before its view is
         * created.
         */
        fun newInstance(): CurrentLocationStatusFragment {
            return CurrentLocationStatusFragment()
        }
    }
}
