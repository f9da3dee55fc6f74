/*
 * Runs the deal search screen: it loads deals and categories that were saved as JSON in session
 * preferences, and loads location filters from a bundled asset with three fixed filters added in
 * front. It then narrows the deals by category, location and search text and sends the result to
 * the view. getSavedDeals fills the shared lists (nonFilteredDealsList, categories, locations)
 * that filterDeal works on, so it must run first; before that, filtering returns null and the view
 * shows the no-deals message. Each filter call also updates currentCategory and currentLocation,
 * which are then pushed to the view.
 */
package com.selmezo.mymaxis.ui.deals.revamp.dealsearch

import android.content.Context
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.selmezo.base.ui.BasePresenter2
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper
import com.selmezo.mymaxis.model.deal.DealsLocationFilter
import com.selmezo.mymaxis.model.deal.DealsResponse
import com.selmezo.mymaxis.model.deal.DealsResponse.Category
import com.selmezo.mymaxis.model.deal.DealsResponse.Deal
import com.selmezo.mymaxis.model.deal.ParcelableLocation
import com.selmezo.mymaxis.singleton.SessionPreferences
import app.ui.NEG_FOUR
import app.ui.NEG_ONE
import app.ui.NEG_THREE
import app.ui.NEG_TWO
import app.ui.onlineStatus
import app.ui.pageSize
import app.ui.LocationUtils
import java.io.DataInputStream
import java.io.IOException
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.util.Locale

class DealsSearchPresenter(
    override val sph: SharedPreferencesHelper,
    override val sphV2: SessionPreferences,
    val context: Context
) :
    BasePresenter2<DealsSearchMvpView>() {
    /**
     * Holds every deal that getSavedDeals loaded for ratePlanId; each filter pass starts from this
     * list and never changes its membership.
     */
    private val nonFilteredDealsList = mutableListOf<Deal>()

    val locations = mutableListOf<DealsLocationFilter>()
    val categories = mutableListOf<Category>()
    private val cachedLocationDeals = mutableListOf<DealsLocationFilter>()

    private val NO_DEALS_ERROR: String =
        context.getString(R.string.deals_search_nodealsarefound_label)

    var currentCategory: Category? = null
    private var currentCategoryId: Int = 0

    var currentLocation: DealsLocationFilter? = null

    var searchString: String = ""

    var ratePlanId: String = ""

    /**
     * onFilterDeals has to run before the view is told the selection, because it is what sets
     * currentCategory and currentLocation. A null result (no categories loaded) and an empty
     * result (for example the NEG_FOUR category) both show the no-deals message.
     */
    fun filterDeal(
        categoryId: Int?,
        locationId: Int?,
        currentLocation: ParcelableLocation?,
        searchString: String = ""
    ) {
        val filteredCall = onFilterDeals(categoryId, locationId, currentLocation, searchString)
        mvpView?.setCurrentCategory(currentCategory)
        mvpView?.setCurrentLocation(this.currentLocation)
        if (!filteredCall.isNullOrEmpty()) {
            mvpView?.savedDealsComplete(filteredCall)
        } else {
            mvpView?.showErrorMessage(NO_DEALS_ERROR)
        }
    }

    /**
     * Turns the loading indicator on, rebuilds the categories, deals and locations, and turns it
     * off at the end. This first pass filters by category only; location and search text are
     * applied only through filterDeal.
     */
    fun getSavedDeals() {
        mvpView?.dealsLoading(true)
        // Nothing is saved until the landing screen has loaded deals once: Gson reads "" as null.
        val parsedDeals: DealsResponse?
        val mapper = GsonBuilder()

        val savedDeals = sphV2.getStringValue("SAVED_DEALS")
        val savedDealsObject =
            object : TypeToken<DealsResponse>() {}.type
        parsedDeals = mapper.create().fromJson<DealsResponse?>(savedDeals, savedDealsObject)

        val savedCategories = sphV2.getStringValue("AVAILABLE_CATEGORIES")
        val savedCategoriesObject =
            object : TypeToken<List<Category>>() {}.type
        val parsedCategories =
            mapper.create().fromJson<List<Category>?>(savedCategories, savedCategoriesObject).orEmpty()

        categories.clear()
        categories.addAll(parsedCategories)
        // A category the user has already chosen survives a reload; otherwise one is picked from
        // the freshly loaded list.
        if (currentCategory == null) {
            currentCategory = if (currentCategoryId != 0) {
                categories.firstOrNull { it.id == currentCategoryId }
            } else {
                categories.firstOrNull()
            }
        }

        nonFilteredDealsList.clear()
        // Deals come from availableDeals with the current ratePlanId, so ratePlanId must be set
        // before this call for it to take effect.
        nonFilteredDealsList.addAll(parsedDeals?.availableDeals(ratePlanId).orEmpty())

        var errorMesssage = ""
        val filteredCall =
            nonFilteredDealsList
                .filter { it.categories?.contains(currentCategory?.id) == true }
        if (filteredCall.isEmpty()) {
            errorMesssage = NO_DEALS_ERROR
        }

        locations.clear()
        // The location list is read again from the asset on each call, so it always starts with
        // the three fixed filters when parsing succeeds.
        locations.addAll(readStatesFromAssets())

        // When the asset parsed, the first entry is the Recommended filter; when it did not, the
        // list is empty and currentLocation stays null.
        if (currentLocation == null) {
            currentLocation = locations.firstOrNull()
        }
        mvpView?.setCurrentCategory(currentCategory)
        mvpView?.setCurrentLocation(currentLocation)
        if (errorMesssage.isNotEmpty()) {
            mvpView?.showErrorMessage(errorMesssage)
        } else {

            mvpView?.savedDealsComplete(filteredCall)
        }

        mvpView?.dealsLoading(false)
    }

    /**
     * Reads the whole asset, decodes it as UTF-8 and maps it with Jackson to a list of filters.
     * Empty text or an IOException yields an empty list without the fixed filters.
     */
    private fun readStatesFromAssets(): List<DealsLocationFilter> {
        try {
            context.assets.open("DealStates.json").use { `is` ->
                val mapper = jacksonObjectMapper()
                val size = `is`.available()
                val buffer = ByteArray(size)
                val dis = DataInputStream(`is`)
                dis.readFully(buffer)
                val json = String(
                    buffer,
                    UTF8_CHARSET_SDK19
                )
                if (json.isNotEmpty()) {
                    val typeRef =
                        mapper.typeFactory.constructCollectionType(
                            MutableList::class.java,
                            DealsLocationFilter::class.java
                        )

                    val list = mapper.readValue(json, typeRef) as MutableList<DealsLocationFilter>

                    return getFullDealsFilters(list)
                }
            }
        } catch (e: IOException) {
            // unreadable asset: fall back to an empty filter list
        }

        return mutableListOf()
    }

    /**
     * The inserts at 0, 1 and 2 give the order Recommended, Near me, Online, followed by the
     * states from the asset; the list passed in is changed in place.
     */
    private fun getFullDealsFilters(dealsFilterList: MutableList<DealsLocationFilter>): MutableList<DealsLocationFilter> {
        dealsFilterList.add(0, getRecommendedFilter())
        dealsFilterList.add(1, getNearMeFilter())
        dealsFilterList.add(2, getOnlineFilter())
        cachedLocationDeals.clear()
        cachedLocationDeals.addAll(dealsFilterList)

        return dealsFilterList
    }

    /**
     * stateId NEG_ONE is the value that isDealFiltered accepts for every deal.
     */
    private fun getRecommendedFilter(): DealsLocationFilter {
        return DealsLocationFilter().apply {
            this.stateId = NEG_ONE
            this.stateName = this@DealsSearchPresenter.context.getString(R.string.recommended)
        }
    }

    /**
     * The label is formatted with pageSize, the same count the near-me branch keeps with
     * take(pageSize).
     */
    private fun getNearMeFilter(): DealsLocationFilter {
        return DealsLocationFilter().apply {
            this.stateId = NEG_TWO
            this.stateName = context.getString(
                R.string.deals_filter_nearestdeals_suffix,
                pageSize
            )
        }
    }

    /**
     * stateId NEG_THREE selects, in isDealFiltered, only deals that have no locations.
     */
    private fun getOnlineFilter(): DealsLocationFilter {
        return DealsLocationFilter().apply {
            this.stateId = NEG_THREE
            this.stateName = onlineStatus

        }
    }

    /**
     * Picks a branch from the ids, stores the selection and the search text, and returns the
     * matching deals; it returns null only when no categories are loaded.
     */
    private fun onFilterDeals(
        id: Int?,
        locationid: Int?,
        currentLocation: ParcelableLocation?,
        searchString: String = ""
    ): List<Deal>? {
        if (categories.isEmpty()) return null
        // The NEG_FOUR category resets the location to the first filter and returns no deals, so
        // the caller shows the no-deals message.
        if (id == NEG_FOUR) {
            currentCategory = categories.firstOrNull { it.id == id }
            this.currentLocation = locations.firstOrNull()
            return emptyList()
        } else if (locationid == NEG_TWO) {

            currentCategory = categories.firstOrNull { it.id == id }
            this.currentLocation = locations.firstOrNull { it.stateId == locationid }
            this.searchString = searchString

            // the sublist is not used; the nearest pageSize deals are taken after sorting below
            if (nonFilteredDealsList.size > pageSize)
                nonFilteredDealsList.subList(0, pageSize)
            // The text test is case-insensitive in the default locale and matches either name or
            // about; an empty searchString matches every deal. Deals without locations are dropped
            // before distances are taken. Example: with pageSize 10 and 25 matches, the 10 deals
            // whose nearest location is closest to currentLocation are returned.
            return nonFilteredDealsList
                .filter { it.categories?.contains(currentCategory?.id) == true }
                .filter { it.locations.isNullOrEmpty().not() }
                .filter {
                    (it.name ?: "").lowercase(Locale.getDefault())
                        .contains(searchString.lowercase(Locale.getDefault())) ||
                            (it.about ?: "").lowercase(Locale.getDefault())
                                .contains(searchString.lowercase(Locale.getDefault()))
                }
                .map { getNearMeLocationForADeal(it, currentLocation) }
                .sortedWith(compareBy {
                    LocationUtils.distanceInMeters(
                        currentLocation,
                        it.nearMeLocation
                    )
                })
                .take(pageSize)
                .toMutableList()
        } else {

            // This branch filters by the selected filter stored in this.currentLocation, not by
            // the device position passed in as currentLocation.
            this.currentCategory = categories.firstOrNull { it.id == id }
            this.currentLocation = locations.firstOrNull { it.stateId == locationid }
            this.searchString = searchString

            return nonFilteredDealsList
                .filter { it.categories?.contains(currentCategory?.id) == true }
                .filter { isDealFiltered(this.currentLocation, it) == true }
                .filter {
                    (it.name ?: "").lowercase(Locale.getDefault())
                        .contains(searchString.lowercase(Locale.getDefault())) ||
                            (it.about ?: "").lowercase(Locale.getDefault())
                                .contains(searchString.lowercase(Locale.getDefault()))
                }
        }
    }

    /**
     * Clears nearMeLocation first, so a nearest location set by an earlier near-me search does not
     * remain on a deal shown under another filter.
     */
    private fun isDealFiltered(filter: DealsLocationFilter?, deal: Deal): Boolean? {
        deal.nearMeLocation = null
        when (filter?.stateId) {
            NEG_ONE -> {
                // recommended
                return true
            }

            NEG_THREE -> {
                // online: deals without any location
                return deal.locations.isNullOrEmpty()

            }

            else -> {
                // Keeps the deal when any of its locations has the filter's stateId; a deal with
                // null locations is excluded.
                return deal.locations?.map { it.stateId }?.contains(filter?.stateId) ?: false
            }
        }

    }

    /**
     * Sets nearMeLocation to the deal's location closest to currentLocation. The near-me caller
     * passes only deals with at least one location, so get(0) has an element.
     */
    private fun getNearMeLocationForADeal(
        deal: Deal,
        currentLocation: ParcelableLocation?
    ): Deal {
        val dealLocations = deal.locations
        dealLocations?.let {
            // A single location needs no sorting and is used directly.
            if (it.isEmpty().not() && it.size == 1) {
                deal.nearMeLocation = it.firstOrNull()
                return deal
            }
        }
        // Sorts the deal's own locations list in place, nearest first, so the order stays changed
        // on the deal after this call.
        java.util.Collections.sort(dealLocations, Comparator { o1, o2 ->
            LocationUtils.distanceInMeters(currentLocation, o1)
                .compareTo(LocationUtils.distanceInMeters(currentLocation, o2))
        })

        deal.nearMeLocation = dealLocations?.get(0)
        return deal
    }

    private val UTF8_CHARSET_SDK19: Charset
        get() = StandardCharsets.UTF_8


}
