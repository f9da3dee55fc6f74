/*
 * Describes one checklist entry: its type, whether it is shown, optional properties and a
 * string-to-string description map.
 */
package com.selmezo.mymaxis.model.esim

import androidx.annotation.Keep

@Keep
data class ESimCheckItem(
    val type: String,
    val isShow: Boolean,
    val properties: Map<String, Any>?,
    val description: Map<String, String>
) {
    /**
     * Known values for type; because type is a plain String, values other than these four are
     * still accepted.
     */
    companion object {
        const val TYPE_OS_VERSION = "osVersion"
        const val TYPE_DEVICE_NON_JAILBREAK = "deviceNonJailbreak"
        const val TYPE_NETWORK_WIFI = "networkWifi"
        const val TYPE_DEVICE_ESIM_COMPATIBLE = "deviceESimCompatible"
    }
}
