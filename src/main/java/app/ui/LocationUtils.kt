/*
 * Computes straight-line distances from the user's stored location to a deal location, checks
 * whether GPS is enabled, and hands a coordinate to a maps app through a geo URI.
 */
package app.ui

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.net.Uri
import com.selmezo.mymaxis.model.deal.DealDetails
import com.selmezo.mymaxis.model.deal.DealsResponse
import com.selmezo.mymaxis.model.deal.ParcelableLocation
import java.util.Locale

object LocationUtils {

    fun distanceInMeters(
        currentLocation: ParcelableLocation?,
        dealLocation: DealsResponse.Location?
    ): Float {
        // A deal location that is null, or has null coordinates, leaves the target at latitude and
        // longitude 0.0; a missing current location makes the result 0.
        val location = android.location.Location("")
        dealLocation?.let {
            location.latitude = it.latitude ?: 0.0
            location.longitude = it.longitude ?: 0.0
        }
        val myLocation = currentLocation?.location

        return currentLocation?.let {
            myLocation?.distanceTo(location)
        } ?: 0f
    }

    fun distanceInKilometers(
        currentLocation: ParcelableLocation?,
        dealLocation: DealDetails.Location?
    ): Float {
        val location = android.location.Location("")
        dealLocation?.let {
            location.latitude = it.latitude ?: 0.0
            location.longitude = it.longitude ?: 0.0
        }
        val myLocation = currentLocation?.location

        // Metres to kilometres: 2500 m becomes 2.5.
        return (currentLocation?.let {
            myLocation?.distanceTo(location)
        } ?: 0f) / 1000
    }

    fun isGpsEnabled(context: Context): Boolean {
        val locationManager =
            context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    fun openInMaps(context: Context, location: DealDetails.Location) {
        // Locale.ENGLISH keeps a dot as the decimal separator, so 3.1 and 101.6 print as 3.100000
        // and 101.600000; the name is URI-encoded for the query.
        val uri = String.format(
            Locale.ENGLISH,
            "geo:%1\$f,%2\$f?q=%3\$s",
            location.latitude,
            location.longitude,
            Uri.encode(location.name)
        )
        val gmmIntentUri = Uri.parse(uri)
        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
        try {
            context.startActivity(mapIntent)
        } catch (e: ActivityNotFoundException) {

        }
    }

}
