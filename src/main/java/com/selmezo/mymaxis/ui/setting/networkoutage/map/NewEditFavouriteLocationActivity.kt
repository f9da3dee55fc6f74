/*
 * Edits one favourite location: it shows the location's name, lets the user pick a type from a
 * spinner, opens a map picker from the container and, in EDIT mode, offers a remove action behind
 * a confirmation dialog. Save and remove both go to NetworkCheckerPresenter, which reports back
 * through the NetworkCheckerMvp callbacks. After either call succeeds, the screen asks the
 * presenter for the full favourites list. When that list arrives, it is posted on EventBus,
 * returned as the activity result and the screen finishes. The refetchAfterDelete flag carries
 * across this round trip and decides whether the save toast is shown.
 */
package com.selmezo.mymaxis.ui.setting.networkoutage.map

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import android.widget.Toast

import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.rest.`object`.response.networkChecker.FavouriteLocation
import com.selmezo.mymaxis.lib.rest.`object`.response.networkChecker.GeocodingResult
import com.selmezo.mymaxis.lib.rest.`object`.response.networkChecker.OutageResponseData
import com.selmezo.mymaxis.ui.base.BaseActivityV2

import app.analytics.AnalyticsTracker
import app.binding.FormSpinnerBinding
import app.injection.ActivityInjector
import app.ui.AppUiUtils
import app.ui.DialogHelper
import app.ui.putParcelableExtra

import androidx.core.content.ContextCompat

import app.event.FavouriteLocationsEvent

import org.greenrobot.eventbus.EventBus

import java.util.ArrayList

import javax.inject.Inject

/**
 * Acts as the presenter's view. It attaches itself in onCreate before any presenter call can be
 * made.
 */
class NewEditFavouriteLocationActivity : BaseActivityV2<FormSpinnerBinding>(),
        NetworkCheckerMvp {

    @Inject
    lateinit var presenter: NetworkCheckerPresenter

    /**
     * The location being edited. The spinner writes the chosen type straight into this object, and
     * the save button sends this same instance. While it is null, save does nothing.
     */
    private var favouriteLocation: FavouriteLocation? = null
    /**
     * Set in onCreate before the options menu is built, because onCreateOptionsMenu reads it to
     * decide whether the remove item appears.
     */
    private lateinit var type: NewEditFavouriteLocationActivity.Type
    private var position: Int? = null
    private var hasFavourite: Boolean? = null
    private var analyticsFavs: String? = null
    /**
     * Set just before each refetch so that showFavouriteLocations knows which action led to it.
     * True suppresses the save-success toast.
     */
    private var refetchAfterDelete = false

    override fun getLayoutResourceId() = R.layout.activity_new_edit_favourite_location

    override fun injectActivity(component: ActivityInjector) {
        component.injectNewEditFavouriteLocationActivity(this)
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        presenter.attachView(this)

        favouriteLocation = intent.getParcelableExtra(EXTRA_FAVOURITE_LOCATION)
        // The double-bang throws if the intent has no type. newIntent always puts one.
        type = intent.getParcelableExtra<NewEditFavouriteLocationActivity.Type>(EXTRA_TYPE)!!
        // Falls back to 1 when the extra is absent.
        position = intent.getIntExtra(EXTRA_POSITION, 1)
        hasFavourite = intent.getBooleanExtra(EXTRA_HAS_FAVOURITE, false)
        hasFavourite = intent.getBooleanExtra(EXTRA_HAS_FAVOURITE, false)
        // For example, hasFavourite false gives "(No Favs)" and true gives "(Existing Favs)".
        analyticsFavs = if (!hasFavourite!!) "(No Favs)" else "(Existing Favs)"

        initUI()

        setSupportActionBar(binding.footerBinding.toolbar)
        AppUiUtils.setupBackToolbar(this, getString(R.string.network_interruption_checker), binding.footerBinding.toolbar, false)
    }

    /**
     * Re-reads only the location and type, not position or hasFavourite, then rebuilds the form
     * for the new location.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        favouriteLocation = intent.getParcelableExtra(EXTRA_FAVOURITE_LOCATION)
        type = intent.getParcelableExtra<NewEditFavouriteLocationActivity.Type>(EXTRA_TYPE)!!
        initUI()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // The remove action reuses android.R.id.cut as its item id. onOptionsItemSelected matches
        // on that id.
        if (type == Type.EDIT && menu != null) {
            menu.add(Menu.NONE, android.R.id.cut, Menu.NONE,
                    getString(R.string.remove))?.setIcon(R.drawable.ic_delete)?.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.cut -> {
                // With no location loaded, no dialog is shown, but the event still counts as
                // handled.
                favouriteLocation?.let { location ->
                    DialogHelper.showEnterpriseConfirmDialog(this, getString(R.string.remove_location_dialog_title),
                            getString(R.string.remove_location_dialog_message),
                            getString(R.string.generic_yes),
                            View.OnClickListener {
                                // Deletion runs only on "yes". Success comes back through
                                // deleteFavouriteLocationSuccess.
                                presenter.deleteFavouriteLocation(location.userFavouriteLocationId)
                            },
                            getString(R.string.generic_no), View.OnClickListener { })
                }
                true
            }
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun showFullProgress() {
        showProgressDialog()
    }

    override fun hideFullProgress() {
        hideProgressDialog()
    }

    override fun showOutageResult(data: OutageResponseData) {
        super.showOutageResult(data)
    }

    override fun outageError() {
        super.outageError()
    }

    override fun showGeocodingResult(result: GeocodingResult) {
        super.showGeocodingResult(result)
    }

    override fun showGeocodingResult(result: GeocodingResult, prediction: AutocompletePrediction) {
        super.showGeocodingResult(result, prediction)
    }

    /**
     * Reached only after a refetch. The list goes out twice: as an EventBus event and under
     * EXTRA_UPDATED_FAVOURITE_LIST in the RESULT_OK intent. The screen then closes.
     */
    override fun showFavouriteLocations(favouriteLocations: ArrayList<FavouriteLocation>) {
        super.showFavouriteLocations(favouriteLocations)
        EventBus.getDefault().post(FavouriteLocationsEvent(favouriteLocations))
        if (!refetchAfterDelete) {
            Toast.makeText(this, getString(R.string.nickname_save_success), Toast.LENGTH_SHORT).show()
        }

        val returnIntent = Intent()
        returnIntent.putParcelableArrayListExtra(EXTRA_UPDATED_FAVOURITE_LIST, favouriteLocations)
        setResult(Activity.RESULT_OK, returnIntent)
        finish()
    }

    override fun addEditFavouriteLocationSuccess() {
        super.addEditFavouriteLocationSuccess()
        // Cleared before the request so the toast shows once the list comes back after a save.
        refetchAfterDelete = false
        presenter.getFavouriteLocations()
    }

    override fun deleteFavouriteLocationSuccess() {
        super.deleteFavouriteLocationSuccess()
        // Set before the request so no save toast appears after a removal.
        refetchAfterDelete = true
        presenter.getFavouriteLocations()
    }

    private fun initUI() {
        // A null location or name leaves the title empty.
        binding.titleText.text = favouriteLocation?.name;

        binding.iconTwo.setVisibility(View.VISIBLE)
        binding.titleText.setTextColor(ContextCompat.getColor(this@NewEditFavouriteLocationActivity,
                R.color.black))
        binding.titleText.setEnabled(true)

        // Opens the map picker under request code 6000.
        binding.container.setOnClickListener {
            startActivityForResult(SelectFavouriteLocationMapActivity.newIntent(this@NewEditFavouriteLocationActivity), REQUEST_SELECT_LOCATION)
        }

        initSpinner()

        binding.button.setOnClickListener {
            // Saving needs name, type and placeId all non-null. A new location's type stays null
            // until the user picks a non-hint spinner entry.
            if (favouriteLocation?.name == null || favouriteLocation?.type == null || favouriteLocation?.placeId == null) {
                return@setOnClickListener
            } else {
                AnalyticsTracker.trackEvent(firebaseAnalytics, "save_location", "Network Checker", "Save Location", "Save Location")
                presenter.addNewFavouriteLocation(favouriteLocation!!)
            }
        }
    }

    private fun initSpinner() {
        // The first entry is a hint and cannot be picked
        val selectableTypes = arrayOf(
                getString(R.string.select_location_type),
                getString(R.string.location_type_home),
                getString(R.string.location_type_others))

        // Position 0 is the hint. isEnabled blocks picking it, and getDropDownView greys it in the
        // list.
        val spinnerAdapter = object : ArrayAdapter<String>(this, R.layout.item_spinner, selectableTypes) {
            override fun isEnabled(position: Int): Boolean {
                return position != 0
            }

            override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View? {
                val view: TextView = super.getDropDownView(position, convertView, parent) as TextView
                if (position == 0) {
                    view.setTextColor(ContextCompat.getColor(this@NewEditFavouriteLocationActivity,
                            R.color.light_grey1))
                }
                return view
            }
        }
        binding.spinner.adapter = spinnerAdapter
        binding.spinner.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Matches on the displayed text rather than the index, so the hint is detected by
                // comparing it with selectableTypes[0].
                val alertType = parent!!.getItemAtPosition(position).toString()

                // Picking the hint only greys the shown text. It neither sets a type nor enables
                // the button.
                if (alertType == selectableTypes[0]) {
                    (view as TextView).setTextColor(ContextCompat.getColor(this@NewEditFavouriteLocationActivity,
                            R.color.light_grey1))
                } else {
                    // Stores the displayed, localized string as the type. For example, picking
                    // index 1 stores the text of location_type_home.
                    favouriteLocation?.type = alertType
                    binding.button.isEnabled = true
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        })

        // Maps a stored type to a spinner index, accepting two spellings for each. For example,
        // "Lokasi lain" selects 2, and any other value falls back to the hint at 0.
        favouriteLocation?.let {
            when(favouriteLocation?.type) {
                "Home", "Lokasi utama" -> binding.spinner.setSelection(1)
                "Others", "Lokasi lain" -> binding.spinner.setSelection(2)
                else -> binding.spinner.setSelection(0)
            }
        }
    }

    /**
     * Travels through intents as a Parcelable that holds only the constant's name.
     */
    enum class Type : Parcelable {
        NEW_PREFILLED,
        NEW,
        EDIT;

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Only the name is written, so adding constants keeps old parcels readable, but
            // renaming one breaks them.
            dest.writeString(name)
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<Type> = object : Parcelable.Creator<Type> {
                override fun createFromParcel(source: Parcel): Type {
                    // valueOf throws if the parcel holds a name that matches no constant.
                    return Type.valueOf(source.readString()!!)
                }

                override fun newArray(size: Int): Array<Type?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    companion object {

        /**
         * Keys stay private so that only newIntent fills these extras. The result key below is
         * public because callers read it from the returned intent.
         */
        private val EXTRA_FAVOURITE_LOCATION = "FAVOURITE_LOCATION"
        private val EXTRA_TYPE = "TYPE"
        private val EXTRA_POSITION = "POSITION"
        private val EXTRA_HAS_FAVOURITE = "HAS_FAVOURITE"

        const val EXTRA_UPDATED_FAVOURITE_LIST = "updatedFavouriteList"

        private const val REQUEST_SELECT_LOCATION = 6000

        /**
         * Always puts all four extras, which keeps the non-null reads in onCreate valid.
         */
        fun newIntent(context: Context,
                      favouriteLocation: FavouriteLocation, type: NewEditFavouriteLocationActivity.Type,
                      position: Int, hasFavourite: Boolean): Intent {

            val intent = Intent(context, NewEditFavouriteLocationActivity::class.java)
            intent.putExtra(EXTRA_FAVOURITE_LOCATION, favouriteLocation)
            // Puts the type in as a Parcelable, written by name and rebuilt through Type.CREATOR.
            intent.putParcelableExtra(EXTRA_TYPE, type)
            intent.putExtra(EXTRA_POSITION, position)
            intent.putExtra(EXTRA_HAS_FAVOURITE, hasFavourite)
            return intent
        }
    }
}
