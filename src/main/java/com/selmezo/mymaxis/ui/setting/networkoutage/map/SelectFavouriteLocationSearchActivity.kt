/*
 * Lets the user search for places in Malaysia and turn a chosen suggestion into a favourite
 * location. Each edit to the search field is debounced through a main-thread Handler before a
 * Places autocomplete request runs. Results fill the adapter, and the place picked last time is
 * moved into a separate footer row. Tapping a result asks the presenter to geocode it;
 * showGeocodingResult stores the prediction with its geocoding result and requests the saved
 * favourites. showFavouriteLocations then combines these into a FavouriteLocation and either opens
 * the new-location screen or offers to replace a saved one.
 */
package com.selmezo.mymaxis.ui.setting.networkoutage.map

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.MenuItem
import android.view.View

import com.google.android.gms.common.api.ApiException
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.PlaceTypes
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.rest.`object`.response.networkChecker.FavouriteLocation
import com.selmezo.mymaxis.lib.rest.`object`.response.networkChecker.GeocodingResult
import com.selmezo.mymaxis.ui.base.BaseActivityV2
import com.selmezo.mymaxis.ui.setting.networkoutage.PlacePredictionMainAdapter

import app.binding.SearchInputBinding2
import app.injection.ActivityInjector
import app.ui.AppUiUtils
import app.ui.DialogHelper

import javax.inject.Inject

class SelectFavouriteLocationSearchActivity : BaseActivityV2<SearchInputBinding2>(), TextWatcher,
    PlacePredictionMainAdapter.OnPredictionClickListener, NetworkCheckerMvp {

    companion object {
        /**
         * Request code matched in onActivityResult, so that this screen finishes once the
         * new-location page reports RESULT_OK.
         */
        private const val REQUEST_CREATE_NEW_LOCATION = 6000
        private const val EXTRA_POSITION = "POSITION"
        /**
         * The extra is added only when a position is given, so callers that pass none leave the
         * new location's slot to be worked out from the saved count.
         */
        fun newIntent(context: Context, position: Int? = null): Intent {
            return Intent(context, SelectFavouriteLocationSearchActivity::class.java).apply {
                position?.let { this.putExtra(EXTRA_POSITION, it) }
            }
        }
    }

    @Inject
    lateinit var presenter: NetworkCheckerPresenter

    private lateinit var handler: Handler

    /**
     * Slot for the new location, read from the launching intent; when null, showFavouriteLocations
     * uses the saved count plus one.
     */
    private var position: Int? = null

    private lateinit var placesClient: PlacesClient

    private lateinit var adapter: PlacePredictionMainAdapter

    // for favourite location api params
    private var place: AutocompletePrediction? = null
    /**
     * Both fields are set together in showGeocodingResult, and showFavouriteLocations does nothing
     * while either is still null.
     */
    private var placeGeocoding: GeocodingResult? = null

    override fun getLayoutResourceId() = R.layout.activity_select_favourite_location_search
    override fun injectActivity(component: ActivityInjector) {
        component.injectSelectFavouriteLocationSearchActivity(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.attachView(this)

        // Any extras bundle sets position, and Bundle.getInt yields 0 when the key is absent.
        intent?.extras?.let {
            position = it.getInt(EXTRA_POSITION)
        }

        val info = packageManager.getApplicationInfo(
            packageName,
            PackageManager.GET_META_DATA //flag
        )
        // The key comes from the manifest meta-data, and the non-null assertion throws here if
        // that entry is missing.
        val mPlaceAPIKey = info.metaData.getString("googlePlacesApiKey")!!
        Places.initializeWithNewPlacesApiEnabled(this, mPlaceAPIKey)
        placesClient = Places.createClient(this)

        // A main-looper handler lets debounced requests touch views directly and lets
        // afterTextChanged cancel them.
        handler = Handler(Looper.getMainLooper())
        adapter = PlacePredictionMainAdapter(this, this)
        binding.resultList.adapter = adapter

        binding.searchInput.requestFocus()
        binding.searchInput.addTextChangedListener(this)

        binding.backImage.setOnClickListener {
            // Setting empty text runs afterTextChanged, which hides this image and cancels any
            // pending request.
            binding.searchInput.setText("")
            clearAutoCompleteUI()
        }
        // The list, footer and both layouts stay hidden until the first response arrives.
        clearAutoCompleteUI()

        setSupportActionBar(binding.headerBinding.toolbar)
        AppUiUtils.setupCloseToolbar(
            this,
            getString(R.string.network_interruption_checker),
            binding.headerBinding.toolbar,
            false
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                supportFinishAfterTransition()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // nothing to do here.
    }

    //this is where it decided when place auto complete suggestion request should do
    override fun afterTextChanged(s: Editable?) {
        // Delay and length bounds are read again on every edit, so changed preferences apply at
        // once.
        val delay = sharedPreferencesHelper.getAutoCompleteDebouncePeriod()
        val minChar = sharedPreferencesHelper.getAutoCompleteMinInputChar()
        val maxChar = sharedPreferencesHelper.getAutoCompleteMaxInputChar()

        val text = s.toString()

        // Pending requests are cancelled even when the new text is out of range, so an older query
        // can't run after the text is shortened or cleared.
        handler.removeCallbacksAndMessages(null)

        if (text.isNotEmpty()) binding.backImage.visibility =
            View.VISIBLE else binding.backImage.visibility = View.GONE

        // The range is inclusive: with minChar 3 and maxChar 50, "ab" posts nothing, while "abc"
        // posts a request.
        if (text.length in minChar..maxChar) {
            // Each qualifying change replaces any pending request with a delayed request for the
            // text as it was at that moment, so a request runs only once typing pauses for the
            // debounce period.
            handler.postDelayed({
                getPlaceSuggestions(text)
            }, delay.toLong())
        }
    }

    //this is where it get place auto complete suggestion
    private fun getPlaceSuggestions(query: String) {
        // Results are limited to Malaysia and to establishment types.
        val token = FindAutocompletePredictionsRequest.builder()
            .setCountries("MY")
            .setTypesFilter(listOf(PlaceTypes.ESTABLISHMENT))
            .setQuery(query)
            .build()

        //call api
        placesClient.findAutocompletePredictions(token)
            .addOnSuccessListener { prediction ->
                //here will be the success result
                var listPrediction =
                    ArrayList<AutocompletePrediction>(prediction.autocompletePredictions)
                if (listPrediction.isNotEmpty()) {
                    val recentSearch = listPrediction.firstOrNull {
                        it.placeId == sharedPreferencesHelper.recentSearchPlaceId
                    }

                    // The recent place is taken out of the list and shown only in the footer row,
                    // so it appears once, and tapping it goes through onPredictionClick like any
                    // list row.
                    if (null != recentSearch) {
                        listPrediction.removeAt(
                            listPrediction.indexOf(
                                recentSearch
                            )
                        )
                        binding.footerBinding.root.visibility =
                            View.VISIBLE
                        binding.footerBinding.imageView.setImageResource(R.drawable.ic_recent)
                        binding.footerBinding.textOne.text =
                            recentSearch.getPrimaryText(null).toString()
                        binding.footerBinding.textTwo.text =
                            recentSearch.getSecondaryText(null).toString()
                        binding.footerBinding.root
                            .setOnClickListener {
                                onPredictionClick(recentSearch)
                            }
                    } else {
                        // Clearing the listener stops the footer from acting on a prediction left
                        // over from an earlier response.
                        binding.footerBinding.root
                            .visibility = View.GONE
                        binding.footerBinding.root
                            .setOnClickListener(null)
                    }
                    adapter.clearAll()
                    adapter.addAll(ArrayList(listPrediction))
                    binding.bottomLayout.visibility = View.VISIBLE
                    binding.topLayout.visibility = View.GONE

                } else {
                    // An empty response hides the results and shows topLayout instead.
                    adapter.clearAll()
                    binding.bottomLayout.visibility = View.GONE
                    binding.topLayout.visibility = View.VISIBLE
                }
            }.addOnFailureListener {
                // Only ApiException failures log a status code, but every failure clears the
                // suggestion UI.
                if (it is ApiException) {
                    Log.e("PLACES", "Place not found: " + it.statusCode)
                }
                clearAutoCompleteUI()
            }
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // nothing to do here.
    }

    /**
     * Used at start, when the back image clears the text and when a request fails.
     */
    private fun clearAutoCompleteUI() {
        adapter.clearAll()
        binding.footerBinding.root.visibility = View.GONE
        binding.bottomLayout.visibility = View.GONE
        binding.topLayout.visibility = View.GONE
    }

    //this is where user selected on a particular place
    override fun onPredictionClick(place: AutocompletePrediction) {
        // The dialog is hidden when the geocoding result or its failure returns.
        showProgressDialog()
        // The presenter answers through showGeocodingResult or hideFullProgress.
        presenter.getRequestFromPlaceId(place)
    }

    // for presenter
    override fun showGeocodingResult(result: GeocodingResult, place: AutocompletePrediction) {
        hideProgressDialog()
        // Saving the place id here lets later searches that return this place show it in the
        // footer.
        sharedPreferencesHelper.recentSearchPlaceId = place.placeId
        placeGeocoding = result
        this.place = place
        // Favourites are requested only after place and placeGeocoding are stored, because
        // showFavouriteLocations needs both.
        presenter.getFavouriteLocations()
    }

    override fun hideFullProgress() {
        hideProgressDialog()
    }

    override fun showFavouriteLocations(favouriteLocations: ArrayList<FavouriteLocation>) {
        super.showFavouriteLocations(favouriteLocations)
        val place = place
        val placeGeocoding = placeGeocoding

        // Guards against a favourites response that arrives before any place has been geocoded.
        if (place == null || placeGeocoding == null) {
            return
        }
        val primaryText = place.getPrimaryText(null)
        val secondaryText = place.getSecondaryText(null)

        // For example, primary text "Central Mall" and secondary text "City Centre" give "Central
        // Mall - City Centre".
        val name = "${primaryText} - ${secondaryText}"
        val lat: Double = placeGeocoding.geometry.location.latitude
        val lng: Double = placeGeocoding.geometry.location.longitude

        // Built from the combined name, the geocoded coordinates and the place id; the remaining
        // arguments are passed as empty strings or zero.
        val favouriteLocation = FavouriteLocation(
            "",
            name,
            "",
            lat,
            lng,
            0,
            place.placeId
        )

        // With no position passed, one saved location gives slot 2 and none gives slot 1.
        val position = position ?: favouriteLocations.size + 1

        // fewer than two saved locations: open the new location page
        if (favouriteLocations.size < 2) {
            startActivityForResult(
                NewEditFavouriteLocationActivity.newIntent(
                    this,
                    favouriteLocation,
                    NewEditFavouriteLocationActivity.Type.NEW_PREFILLED,
                    position,
                    favouriteLocations.isNotEmpty()
                ), REQUEST_CREATE_NEW_LOCATION
            )
            return
        }

        // otherwise ask whether to replace one of the saved locations
        DialogHelper.showBasicDialog(
            this,
            getString(R.string.replace_location_dialog_title),
            getString(R.string.replace_location_dialog_message),
            getString(R.string.generic_yes),
            {
                val intent = FavouriteLocationsActivity.newIntent(this, favouriteLocation, favouriteLocations)
                // CLEAR_TOP brings back an existing FavouriteLocationsActivity instance and
                // removes the activities above it, this one included.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(intent)
            },
            getString(R.string.generic_no),
            null
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK from the new-location request is passed back to the caller; a cancel
        // leaves the user on this search screen.
        if (requestCode == REQUEST_CREATE_NEW_LOCATION && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }
}
