/*
 * Channels, each tied to the id string used to match it.
 */
package com.albelio.maxis.faceid.model.enums

import androidx.annotation.Keep

@Keep
enum class Channel(val channelId: String) {
    COMMERCE(channelId = "COMR"),
    TELESALES(channelId = "TSP"),
    DAFTAR(channelId = "DAFTAR"),
    WIFI_IN_THE_BOX(channelId = "CARE"),
    HIA(channelId = "HIA"),
    MSELL(channelId = "MSEL"),
    SMART(channelId = "SMART"),
    DEALERNET_CART(channelId = "DECC"),
    DMSK(channelId = "DMSK");

    companion object {
        fun isDigitalChannelId(id: String): Boolean {
            // Matches ignoring case, so "msel" finds MSELL and returns true. An id that matches no
            // entry gives null and so false. Only HIA, MSELL, SMART and DEALERNET_CART count as
            // digital.
            return when(values().firstOrNull { it.channelId.equals(id, ignoreCase = true) }) {
                HIA, MSELL, SMART, DEALERNET_CART -> true
                else -> false
            }
        }
    }
}
