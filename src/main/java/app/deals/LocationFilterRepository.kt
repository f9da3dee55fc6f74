/*
 * Loads deal state filters from the DealStates.json asset with Jackson and puts three synthetic
 * entries in front: all states, more states and online. readFilterFile reads the whole asset as
 * UTF-8, parses it into a list and passes it to prependDefaultFilters, which also keeps a copy in
 * cachedFilters. Read failures and Jackson parse failures, which extend IOException, are logged
 * and return an empty list.
 */
package app.deals


import com.selmezo.mymaxis.R
import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import com.fasterxml.jackson.databind.ObjectMapper
import java.io.DataInputStream
import java.io.IOException
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import logging.Logger2
import my.com.selmezo.deals.data.model.DealsLocationFilter

class LocationFilterRepository(private val context: Context,
                               private val mapper: ObjectMapper) {

    private val fileName = "DealStates.json"
    private val charsetName = "UTF-8"
    private val cachedFilters = mutableListOf<DealsLocationFilter>()

    /**
     * Negative ids mark the synthetic entries. maxItems is used here only as the format argument
     * of the more-states label.
     */
    companion object {
        val allStatesId = -1
        val moreStatesId = -2
        val onlineStatesId = -3
        val unknownStatesId = -4
        val maxItems = 50
    }

    fun loadFilters(): List<DealsLocationFilter?> {
        return readFilterFile()
    }

    private fun readFilterFile(): List<DealsLocationFilter?> {

        try {
            context.assets.open(fileName).use { inputStream ->
                val buffer = ByteArray(inputStream.available())
                val dataInputStream = DataInputStream(inputStream)
                dataInputStream.readFully(buffer)

                val json = String(buffer, getCharset())
                // An empty asset gives an empty list with no default entries, and cachedFilters
                // keeps its earlier contents.
                if (json.isEmpty()) return mutableListOf() //empty list
                // The cast relies on Jackson building a mutable ArrayList for List, because
                // prependDefaultFilters inserts into it.
                val listDealsFilter = mapper.readValue(json, mapper.typeFactory.constructCollectionType(List::class.java, DealsLocationFilter::class.java)) as MutableList<DealsLocationFilter>
                return prependDefaultFilters(listDealsFilter)
            }

        } catch (e: IOException) {
            Logger2.forest.logError(null, "unable to read file or parsing data")
        }
        return mutableListOf()
    }

    private fun prependDefaultFilters(dealsFilterList: MutableList<DealsLocationFilter>): MutableList<DealsLocationFilter> {
        // The fixed indices put All, More and Online ahead of the asset entries, so an asset with
        // 13 states yields 16 items.
        dealsFilterList.add(0, createAllFilter())      //Add 'All States' as first list item
        dealsFilterList.add(1, createMoreStatesFilter())
        dealsFilterList.add(2, createOnlineFilter())

        // cachedFilters is replaced rather than appended, so repeated loads do not pile up
        // entries.
        cachedFilters.clear()
        cachedFilters.addAll(dealsFilterList)

        return dealsFilterList
    }

    fun createAllFilter(): DealsLocationFilter {
        return DealsLocationFilter().apply {
            stateId = allStatesId
            stateName = context.getString(R.string.all_states_label)
        }
    }

    private fun createMoreStatesFilter(): DealsLocationFilter {
        return DealsLocationFilter().apply {
            stateId = moreStatesId
            stateName = context.getString(R.string.more_states_label, maxItems)
        }
    }

    private fun createOnlineFilter(): DealsLocationFilter {
        return DealsLocationFilter().apply {
            stateName = "Online"
            stateId = onlineStatesId
        }
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private fun getUTF8Charset(): Charset {
        return StandardCharsets.UTF_8
    }

    fun getCharset(): Charset {
        return getUTF8Charset()
    }
}
