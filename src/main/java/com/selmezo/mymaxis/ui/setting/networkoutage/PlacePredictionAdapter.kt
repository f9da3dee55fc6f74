/*
 * Feeds an autocomplete dropdown with Google Places suggestions, limited to establishments in
 * Malaysia. Typing goes through getFilter, which checks the input length and, after a debounce
 * delay on a main-thread handler, calls getPlaceSuggestions. That method refills the shared
 * placesSuggestions list, appends an attribution entry and reports back so publishResults redraws.
 * getCount, getItem, getView and isEnabled all read that same list.
 */
package com.selmezo.mymaxis.ui.setting.networkoutage

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.google.android.gms.common.api.ApiException
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.PlaceTypes
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper

/**
 * Needs an Activity context, since getView casts context to Activity to inflate rows. init sets up
 * the Places SDK from the manifest meta-data key googlePlacesApiKey, and a missing key throws
 * through the !! at construction.
 */
class PlacePredictionAdapter constructor(
    context: Context,
    private val sharedPreferencesHelper: SharedPreferencesHelper
) : ArrayAdapter<PlacePrediction>(
    context, R.layout.item_place_prediction
), Filterable{

    /**
     * Backs every read of the adapter. Each response clears and refills it rather than replacing
     * it, so the list handed to onSuccess is this same object.
     */
    private val placesSuggestions = ArrayList<PlacePrediction>()

    /**
     * These are read once at construction: the delay in milliseconds before a query is sent, and
     * the inclusive length bounds a query must fall within.
     */
    val debouncePeriod = sharedPreferencesHelper.autoCompleteDebouncePeriod
    val minInputChar = sharedPreferencesHelper.autoCompleteMinInputChar
    val maxInputChar = sharedPreferencesHelper.autoCompleteMaxInputChar
    private val placesClient: PlacesClient
    /**
     * Bound to the main looper, so debounced requests and the publishResults call inside them run
     * on the UI thread.
     */
    var handler: Handler

    init {
        val applicationInfo =
            context.packageManager.getApplicationInfo(
                context.packageName,
                PackageManager.GET_META_DATA
            )
        val apiKey = applicationInfo.metaData.getString("googlePlacesApiKey")
        Places.initializeWithNewPlacesApiEnabled(context, apiKey!!)
        placesClient = Places.createClient(context)
        handler = Handler(Looper.getMainLooper())
    }

    interface OnPlaceSuggestion {
        fun onSuccess(placesSuggestions: ArrayList<PlacePrediction>): Any?
    }

    /**
     * Sends one autocomplete request and reports through onPlaceSuggestion on success and on
     * failure. On failure the list stays empty with no attribution entry, so the caller sees a
     * size of zero.
     */
    internal fun getPlaceSuggestions(
        query: String,
        onPlaceSuggestion: OnPlaceSuggestion
    ) {
        Log.e("PLACES", query)
        val request = FindAutocompletePredictionsRequest.builder()
            .setCountries("MY")
            .setTypesFilter(listOf(PlaceTypes.ESTABLISHMENT))
            .setQuery(query)
            .build()

        placesClient.findAutocompletePredictions(request).addOnSuccessListener { response ->
            placesSuggestions.clear()
            for (prediction in response.autocompletePredictions) {
                Log.i(
                    "PLACES",
                    " \n" + prediction.getPrimaryText(null) + "\n" + prediction.getFullText(null) + "\n" + prediction.getSecondaryText(
                        null
                    )
                )
                placesSuggestions.add(
                    PlacePrediction(
                        prediction.getPrimaryText(null).toString(),
                        prediction.getSecondaryText(null).toString(),
                        prediction.getFullText(null).toString()
                    )
                )
            }
            // The attribution entry is appended last on every success, and getView and isEnabled
            // rely on it being the final position. For example, three predictions give a count of
            // four, and index 3 shows the logo.
            placesSuggestions.add(PlacePrediction("Google", "Google", "Google"))
            onPlaceSuggestion.onSuccess(placesSuggestions)

        }.addOnFailureListener { exception ->
            placesSuggestions.clear()
            if (exception is ApiException) {
                Log.e("PLACES", "Place not found: " + exception.statusCode)
            }
            onPlaceSuggestion.onSuccess(placesSuggestions)
        }
    }

    override fun getCount(): Int {
        return placesSuggestions.size
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Runs on the filter's worker thread and returns an empty result at once, which the
             * framework publishes first. The real data arrives later, when the posted callback
             * calls publishResults itself.
             */
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                var filterResults = FilterResults()

                if (constraint != null) {
                    // With bounds of 3 and 40, "ab" sends nothing, while "abc" is queued.
                    if (minInputChar <= constraint.toString().length && constraint.toString().length <= maxInputChar) {
                        // Cancels any pending query, so only the last keystroke within
                        // debouncePeriod triggers a request. With a 300 ms period, typing abc and
                        // then abcd 100 ms apart sends only abcd.
                        handler.removeCallbacksAndMessages(null)
                        handler.postDelayed({
                            getPlaceSuggestions(constraint.toString(),
                                object : OnPlaceSuggestion {
                                    override fun onSuccess(placesSuggestions: ArrayList<PlacePrediction>): FilterResults {
                                        filterResults.values = placesSuggestions
                                        filterResults.count = placesSuggestions.size
                                        publishResults(constraint, filterResults)
                                        return filterResults
                                    }
                                })
                        }, debouncePeriod.toLong())
                    }
                }

                return filterResults
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // Zero or null results invalidate the dropdown; otherwise it redraws from
                // placesSuggestions, because getCount ignores the FilterResults values.
                if ((results != null) && (results.count > 0)) {
                    notifyDataSetChanged()
                } else {
                    notifyDataSetInvalidated()
                }
            }
        }
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val place = placesSuggestions[position]
        val view = convertView ?: (context as Activity).layoutInflater.inflate(
            R.layout.item_place_prediction,
            parent,
            false
        )
        try {
            val tvPrimary: TextView = view.findViewById(R.id.tv_primary)
            val tvSecondary: TextView = view.findViewById(R.id.tv_secondary)
            val ivByGoogle: ImageView = view.findViewById(R.id.iv_by_google)
            // The last position is the attribution row: its text is hidden, the logo is shown, and
            // isEnabled makes it unclickable.
            if (position == placesSuggestions.size - 1) {
                tvPrimary.visibility = View.GONE
                tvSecondary.visibility = View.GONE
                ivByGoogle.visibility = View.VISIBLE
            } else {
                tvPrimary.visibility = View.VISIBLE
                tvSecondary.visibility = View.VISIBLE
                ivByGoogle.visibility = View.GONE
                tvPrimary.text = place.primary
                tvSecondary.text = place.secondary
            }
            if (position % 2 != 0) {
                view.setBackgroundColor(ContextCompat.getColor(context, R.color.grey1)) // ODD IS GREY
            } else {
                view.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent)) // EVEN IS TRANSPARENT
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

        return view
    }

    override fun isEnabled(position: Int) = placesSuggestions.size - 1 != position //Make Google unclickable

    override fun getItem(index: Int): PlacePrediction {
        return placesSuggestions[index]
    }
}
