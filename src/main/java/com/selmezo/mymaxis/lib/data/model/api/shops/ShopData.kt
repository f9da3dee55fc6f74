/*
 * Parses shop text stored as JSON in shared preferences into two language blocks, en and ms, and
 * returns the block chosen by the caller's locale.
 */
package com.selmezo.mymaxis.lib.data.model.api.shops

import androidx.annotation.Keep
import com.google.gson.GsonBuilder
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper
import com.google.gson.annotations.SerializedName

object ShopData {

    fun localizableString(sharedPreferencesHelper: SharedPreferencesHelper, locale: String): RemoteConfigItem {
        // A default Gson is built on every call and maps the JSON's top-level en and ms objects
        // onto RemoteConfigString.
        val localizableString = GsonBuilder().create().fromJson(
            sharedPreferencesHelper.getLocalizableString(),
            RemoteConfigString::class.java
        )
        // Only the exact string "ms" picks the ms block; "ms-MY" or "en" falls through to en.
        if (locale == "ms") {
            return localizableString.ms
        }
        return localizableString.en
    }

    @Keep
    data class RemoteConfigString(
        var en: RemoteConfigItem,
        var ms: RemoteConfigItem
    )

    /**
     * Gson fills each field from its SerializedName key, e.g. "ptp_popup_title" fills
     * ptpPopupTitle.
     */
    @Keep
    data class RemoteConfigItem(
        @field:SerializedName("shop_personalized_title")

        var shopPersonalizedTitle: String,

        @field:SerializedName("ptp_popup_title")
        var ptpPopupTitle: String,

        @field:SerializedName("ptp_popup_wifi_message")
        var ptpPopupWifiMessage: String,

        @field:SerializedName("ptp_popup_wifi_message_not_eligible")
        var ptpPopupWifiNotEligibleMessage: String,

        @field:SerializedName("ptp_popup_wifi_message_error")
        var ptpPopupWifiErrorMessage: String,

        @field:SerializedName("ptp_popup_data_message")
        var ptpPopupDataMessage: String
    )
}
