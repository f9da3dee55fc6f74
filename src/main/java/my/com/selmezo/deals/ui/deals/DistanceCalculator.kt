package my.com.selmezo.deals.ui.deals

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import com.selmezo.mymaxis.model.deal.ParcelableLocation
import my.com.selmezo.deals.data.model.DealDetails
import my.com.selmezo.deals.data.model.DealLocations
import java.util.Locale

/** Distances between the user and deal locations, and the device location switches. */
object DistanceCalculator {

    /** Metres from the current location to the deal location; 0 when the current location is unknown. */
    fun distance(currentLocation: ParcelableLocation?, dealLocation: DealLocations?): Float {
        val target = Location("")
        dealLocation?.let {
            target.latitude = it.latitude
            target.longitude = it.longitude
        }
        return currentLocation?.location?.distanceTo(target) ?: 0f
    }

    /** True when GPS or network location is switched on. */
    fun isLocationEnabled(context: Context): Boolean {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
            manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    /** Opens the location in a maps app; nothing happens when none is installed. */
    fun openLocation(context: Context, location: DealDetails.Location) {
        val uri = String.format(
            Locale.ENGLISH, "geo:%1\$f,%2\$f?q=%3\$s",
            location.latitude, location.longitude, Uri.encode(location.name)
        )
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
        } catch (e: ActivityNotFoundException) {
        }
    }
}
