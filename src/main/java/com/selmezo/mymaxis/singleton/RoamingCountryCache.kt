package com.selmezo.mymaxis.singleton

import com.selmezo.mymaxis.lib.data.model.roaming.AllRoamingCountries
import com.selmezo.mymaxis.lib.data.model.roaming.Country

/*
* - Stores roaming countries list
* */
object RoamingCountryCache {

    private var topCountryCodes: ArrayList<String>? = null
    private var countries: ArrayList<Country>? = null

    /**
     * Replaces both lists. If the countries list in data is null or empty, the cache reports no
     * countries.
     */
    fun cacheRoamingCountries(data: AllRoamingCountries) {
        topCountryCodes = data.topCountries
        countries = data.countries
    }

    /*
    * - Get roaming countries for top destinations
    * - Have to get them from the countries list since
    * the top destinations only has the country code
    * */
    fun getTopCountries(): ArrayList<Country> {
        // The result follows the order of topCountryCodes. A code with no match is dropped, and a
        // repeated code adds its country twice. For example, codes [A, B] with only A cached give
        // [A].
        if (hasCachedCountries()) {
            val countries = ArrayList<Country>()

            topCountryCodes?.forEach { code ->
                val country = this.countries?.find {
                    it.code == code
                }

                country?.let { countries.add(it) }
            }

            return countries
        }

        return arrayListOf()
    }

    /*
    * - Get all cached roaming countries
    * */
    fun getCountries(): ArrayList<Country> {
        return if (hasCachedCountries()) {
            // Returns the cached list itself, so changes a caller makes show up in later reads.
            countries ?: arrayListOf()
        } else {
            arrayListOf()
        }
    }

    fun getCountryByCode(countryCode: String): Country? {
        return if (hasCachedCountries()) {
            countries?.find {
                it.code == countryCode
            }
        } else {
            null
        }
    }

    /**
     * Only the countries list decides this; top codes without any countries still count as empty.
     */
    fun hasCachedCountries(): Boolean {
        return !countries.isNullOrEmpty()
    }
}
