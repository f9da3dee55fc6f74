/*
 * Shows up to two saved favourite network-checker locations as rows: a filled slot opens an edit
 * screen, and an empty slot shows an "add location" row that opens a map picker. The saved list
 * comes in through intent extras built by newIntent. If a new location is also passed, a dialog
 * asks which saved slot it should replace, and the presenter saves it. After a save, or an OK
 * result from either child screen, the presenter reloads the list and showFavouriteLocations
 * redraws the rows, posts the list on the EventBus and sets it as this screen's result.
 */
package com.selmezo.mymaxis.ui.setting.networkoutage.map

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import app.analytics.AnalyticsTracker
import app.binding.ToolbarContainerBinding
import app.injection.ActivityInjector
import app.ui.AppUiUtils
import app.ui.DialogHelper
import app.ui.putParcelableExtra
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.rest.`object`.response.networkChecker.FavouriteLocation
import com.selmezo.mymaxis.lib.rest.`object`.response.networkChecker.GeocodingResult
import com.selmezo.mymaxis.lib.rest.`object`.response.networkChecker.OutageResponseData
import com.selmezo.mymaxis.ui.base.BaseActivityV2
import app.event.FavouriteLocationsEvent
import org.greenrobot.eventbus.EventBus

/**
 * Presents list of favorites locations that user saved
 */
class FavouriteLocationsActivity : BaseActivityV2<ToolbarContainerBinding>(), NetworkCheckerMvp {

    /**
     * Filled through injectActivity and used from onCreate onward; reading it before injection
     * throws UninitializedPropertyAccessException.
     */
    lateinit var presenter : NetworkCheckerPresenter

    /**
     * Set only from the intent; it is non-null only when the screen was started with the second
     * newIntent, and that is what opens the replace dialog.
     */
    private var newFavouriteLocation : FavouriteLocation? = null
    /**
     * populateFavourites reads indices 0 and 1; showFavouriteLocations replaces the whole list
     * after each reload.
     */
    private var favouriteLocations : ArrayList<FavouriteLocation> = ArrayList()
    private var analyticsFavs : String? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.attachView(this)
        newFavouriteLocation = intent.getParcelableExtra(Companion.EXTRA_NEW_FAVOURITE_LOCATION)
        // The list extra is required, because ArrayList's copy constructor does not accept null.
        favouriteLocations = ArrayList(intent.getParcelableArrayListExtra(Companion.EXTRA_FAVOURITE_LOCATIONS))
        analyticsFavs = if (favouriteLocations.isEmpty()) "(No Favs)" else "(Existing Favs)"
        // Rows are drawn before the replace dialog opens, so they show behind it.
        populateFavourites()
        if (newFavouriteLocation != null) {
            showSelectReplaceDialog()
        }
        setSupportActionBar(binding.toolbar.toolbar)
        AppUiUtils.setupBackToolbar(this, getString(R.string.network_interruption_checker), binding.toolbar.toolbar, false)
    }

    override fun getLayoutResourceId() = R.layout.activity_favourite_locations

    override fun injectActivity(component: ActivityInjector) = component.injectFavouriteLocationsActivity(this)

    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * Add the location views dynamically based on fetched array list
     */
    private fun addLocationView(favouriteLocation: FavouriteLocation, position : Int) {
        // Inflated without a parent, so the row is attached only by the addView call below.
        val itemView = LayoutInflater.from(this).inflate(R.layout.item_location_info, null)
        val labelTextView = itemView.findViewById<TextView>(R.id.tv_type)
        // Both "Home" and "Lokasi utama" map to the home label; "Others", "Lokasi lain" and any
        // other value get the others label.
        labelTextView.text = when (favouriteLocation.type) {
            "Others" -> getString(R.string.location_type_others)
            "Lokasi utama" -> getString(R.string.location_type_home)
            "Lokasi lain" -> getString(R.string.location_type_others)
            "Home" -> getString(R.string.location_type_home)
            else -> getString(R.string.location_type_others)
        }

        val addressTextView = itemView.findViewById<TextView>(R.id.tv_address)
        addressTextView.text = favouriteLocation.name

        binding.contentLayout.addView(itemView)

        itemView.setOnClickListener {
            // Passes the 1-based slot number to the edit screen; its result comes back under
            // REQUEST_NEW_EDIT_LOCATION, which triggers a reload.
            startActivityForResult(NewEditFavouriteLocationActivity.newIntent(this, favouriteLocation, NewEditFavouriteLocationActivity.Type.EDIT, position, favouriteLocations.isNotEmpty()), REQUEST_NEW_EDIT_LOCATION)
        }
    }

    /**
     * Adds the "add location" item, which opens the map to pick a new location
     */
    private fun addAddLocationView(position: Int) {
        val itemView = LayoutInflater.from(this).inflate(R.layout.item_location_add, null)
        binding.contentLayout.addView(itemView)

        itemView.setOnClickListener {
            AnalyticsTracker.trackEvent(firebaseAnalytics, "add_location", "Network Checker", "Add Network Checker Location", "Add Location")
            // Uses the same request code as the edit screen, so an OK result from the map picker
            // also reloads the list.
            startActivityForResult(SelectFavouriteLocationMapActivity.newIntent(this, position = position), REQUEST_NEW_EDIT_LOCATION)
        }
    }


    /**
     * Shows the two favourite slots; a missing location shows the "add location" item instead
     */
    private fun populateFavourites() {
        // Clearing first keeps a redraw from piling new rows under the old ones.
        binding.contentLayout.removeAllViews()

        // Indexing past the end of the list throws, and the catch turns that slot into an add row;
        // with one saved location, slot 1 is an edit row and slot 2 an add row, both numbered from
        // 1.
        for (i in 0..1) {
            try {
                addLocationView(favouriteLocations[i], i+1)
            } catch (e: Exception) {
                addAddLocationView(i + 1)
            }
        }

    }

    /**
     * Shows replace location dialog
     */
    private fun showSelectReplaceDialog() {
        // Each button copies the type and id of saved entry 0 or 1 into the new location, so the
        // presenter saves it over that slot; this needs both indices to exist in
        // favouriteLocations.
        DialogHelper.showFavouriteLocationsDialog(this,
                getString(R.string.replace_location_dialog_title),
                getString(R.string.replace_location_dialog_message),
                getString(R.string.location_to_replace, 1),
                View.OnClickListener {
                    if (newFavouriteLocation != null) {
                        newFavouriteLocation!!.type = favouriteLocations[0].type
                        newFavouriteLocation!!.userFavouriteLocationId = favouriteLocations[0].userFavouriteLocationId

                        presenter.addNewFavouriteLocation(newFavouriteLocation!!)
                    }

                },
                getString(R.string.location_to_replace, 2),
                View.OnClickListener {
                    if (newFavouriteLocation != null) {
                        newFavouriteLocation!!.type = favouriteLocations[1].type
                        newFavouriteLocation!!.userFavouriteLocationId = favouriteLocations[1].userFavouriteLocationId

                        presenter.addNewFavouriteLocation(newFavouriteLocation!!)
                    }
                })
    }

    /**
     * After adding or editing a favourite, calls getFavouriteLocations() again
     */
    override fun addEditFavouriteLocationSuccess() {
        super.addEditFavouriteLocationSuccess()

        // The reloaded list arrives through showFavouriteLocations.
        presenter.getFavouriteLocations()
    }

    override fun deleteFavouriteLocationSuccess() {
        super.deleteFavouriteLocationSuccess()
    }


    override fun showFavouriteLocations(favouriteLocations: ArrayList<FavouriteLocation>) {
        super.showFavouriteLocations(favouriteLocations)

        // Other EventBus subscribers get the refreshed list before this screen stores it and
        // redraws.
        EventBus.getDefault().post(FavouriteLocationsEvent(favouriteLocations))
        this.favouriteLocations = favouriteLocations
        populateFavourites()
        // The result is set again on every refresh, so the caller gets the latest list under
        // "updatedFavouriteList" when this screen finishes.
        val intent = Intent()
        intent.putParcelableArrayListExtra("updatedFavouriteList", favouriteLocations)
        setResult(Activity.RESULT_OK, intent)
    }

    override fun showGeocodingResult(result: GeocodingResult, prediction: AutocompletePrediction) {
        super.showGeocodingResult(result, prediction)
    }

    override fun showGeocodingResult(result: GeocodingResult) {
        super.showGeocodingResult(result)
    }

    override fun showOutageResult(data: OutageResponseData) {
        super.showOutageResult(data)
    }

    override fun outageError() {
        super.outageError()
    }

    /**
     * The presenter's full-screen progress uses the base activity's progress dialog.
     */
    override fun showFullProgress() {
        showProgressDialog()
    }

    override fun hideFullProgress() {
        hideProgressDialog()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow behaves the same as the back button.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Other request codes and cancelled results leave the list as it is.
        if (requestCode == REQUEST_NEW_EDIT_LOCATION && resultCode == Activity.RESULT_OK) {
            presenter.getFavouriteLocations()
        }
    }

    companion object {
        private const val EXTRA_FAVOURITE_LOCATIONS = "favouriteLocations"
        private const val EXTRA_NEW_FAVOURITE_LOCATION = "newFavouriteLocation"
        /**
         * Shared by the edit and add launches, so one check in onActivityResult covers both.
         */
        private const val REQUEST_NEW_EDIT_LOCATION = 6000
        fun newIntent(context: Context, favouriteLocations: ArrayList<FavouriteLocation>): Intent {
            val intent = Intent(context, FavouriteLocationsActivity::class.java)
            intent.putParcelableArrayListExtra(EXTRA_FAVOURITE_LOCATIONS, favouriteLocations)
            return intent
        }

        /**
         * Adding the new-location extra is what makes onCreate open the replace dialog.
         */
        fun newIntent(context: Context, newFavouriteLocation: FavouriteLocation, favouriteLocations: ArrayList<FavouriteLocation>): Intent {
            val intent = Intent(context, FavouriteLocationsActivity::class.java)
            intent.putParcelableExtra(EXTRA_NEW_FAVOURITE_LOCATION, newFavouriteLocation)
            intent.putParcelableArrayListExtra(EXTRA_FAVOURITE_LOCATIONS, favouriteLocations)
            return intent
        }
    }
}
