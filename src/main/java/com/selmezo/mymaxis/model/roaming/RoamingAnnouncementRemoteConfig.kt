/*
 * Reads roaming pass announcements stored as JSON in shared preferences and parses them with Gson
 * into a new list that is never null.
 */
package com.selmezo.mymaxis.model.roaming

import androidx.annotation.Keep
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

object RoamingAnnouncementRemoteConfig {

    @Keep
    data class RoamingAnnouncement(
        @SerializedName("country_code") val countryCode: String,
        val title: Localization? = null,
        val message: Localization? = null
    )

    @Keep
    data class Localization(
        val en: String? = "",
        val ms: String? = ""
    )

    fun roamingPassAnnouncements(sharedPreferencesHelper: SharedPreferencesHelper) = with(sharedPreferencesHelper) {
        val data: ArrayList<RoamingAnnouncement>? = Gson().fromJson(getRoamingPassAnnouncement(), RoamingAnnouncementListType().type)
        /**
         * A null result and an empty list both become a new empty list.
         */
        return@with if (data.isNullOrEmpty()) {
            arrayListOf()
        } else {
            ArrayList<RoamingAnnouncement>(data)
        }
    }

}

/**
 * Subclassing TypeToken keeps the generic ArrayList type at runtime, despite erasure, so Gson can
 * build announcement elements.
 */
class RoamingAnnouncementListType internal constructor() : TypeToken<ArrayList<RoamingAnnouncementRemoteConfig.RoamingAnnouncement?>>()
