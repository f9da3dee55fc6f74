/*
 * onCreate places a SupportMapFragment in containerLayout and wires the confirm button to send the
 * camera centre to the presenter for geocoding. The reply arrives in showGeocodingResult, which
 * builds a FavouriteLocation from the returned address and the current centre, opens the edit
 * screen and closes this one with RESULT_OK. The presenter is attached in onCreate and detached in
 * onDestroy.
 */
package com.selmezo.mymaxis.ui.setting.networkoutage.map

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.binding.LocationBinding2
import app.injection.ActivityInjector
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.rest.`object`.response.networkChecker.FavouriteLocation
import com.selmezo.mymaxis.lib.rest.`object`.response.networkChecker.GeocodingResult
import com.selmezo.mymaxis.ui.base.BaseActivityV2
import javax.inject.Inject

/**
 * Map picker for a favourite location: the map centre is the pick. Confirming geocodes it and
 * opens NewEditFavouriteLocationActivity prefilled for the given slot position.
 */
class SelectFavouriteLocationMapActivity : BaseActivityV2<LocationBinding2>(), NetworkCheckerMvp {

    @Inject
    lateinit var presenter: NetworkCheckerPresenter

    private var map: GoogleMap? = null

    override fun getLayoutResourceId(): Int = R.layout.activity_select_favourite_location_map

    override fun injectActivity(appComponent: ActivityInjector) {
        appComponent.injectSelectFavouriteLocationMapActivity(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.attachView(this)
        binding.errorState?.let { setupDefaultToolbar(it.toolbar, getString(R.string.set_favourite_location)) }
        // The map fragment needs a container id; one is generated only when the layout gave none.
        if (binding.containerLayout.id == View.NO_ID) binding.containerLayout.id = View.generateViewId()
        val mapFragment = SupportMapFragment.newInstance()
        supportFragmentManager.beginTransaction().add(binding.containerLayout.id, mapFragment).commitNow()
        mapFragment.getMapAsync { map = it }
        binding.loadingState.button.setOnClickListener {
            // A tap before the map is ready sends nothing.
            map?.cameraPosition?.target?.let { presenter.getRequestFromLatLng(it.latitude, it.longitude) }
        }
    }

    override fun onDestroy() {
        presenter.detachView()
        super.onDestroy()
    }

    override fun showGeocodingResult(result: GeocodingResult) {
        hideProgressDialog()
        // Without a map this returns before navigating, leaving the screen open.
        val target = map?.cameraPosition?.target ?: return
        val favouriteLocation = FavouriteLocation(
            "", result.formattedAddress, "", target.latitude, target.longitude, 0, result.placeId
        )
        // Defaults to 1 when the extra is absent; the last argument is true only above 1, so slot
        // 2 gives true and slot 1 gives false.
        val position = intent.getIntExtra(EXTRA_POSITION, 1)
        startActivity(
            NewEditFavouriteLocationActivity.newIntent(
                this, favouriteLocation, NewEditFavouriteLocationActivity.Type.NEW_PREFILLED, position, position > 1
            )
        )
        // The result is set and the picker finished right after the edit screen starts, so the
        // picker is not left on the stack.
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun showFullProgress() {
        showProgressDialog()
    }

    override fun hideFullProgress() {
        hideProgressDialog()
    }

    companion object {
        private const val EXTRA_POSITION = "position"

        fun newIntent(context: Context, position: Int = 1): Intent =
            Intent(context, SelectFavouriteLocationMapActivity::class.java).putExtra(EXTRA_POSITION, position)
    }
}
