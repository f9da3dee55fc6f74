package com.selmezo.mymaxis.ui.roaming

import com.selmezo.mymaxis.lib.data.model.roaming.Country

/**
 * Custom map containing country information for roaming analytics
 * @param	country	country model to read properties from
 *
 */
class CountryAnalyticsMap(country: Country) : HashMap<String, String>() {
    init {
        // The only entry: the country's display name under "roaming_country".
        put("roaming_country", country.displayName)
    }
}
