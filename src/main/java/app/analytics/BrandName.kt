/*
 * Maps a channel code to a brand label, writes it into the event parameters as brand_name and
 * returns it for logging.
 */
package app.analytics

import eventparams.EventParamsBuilder

fun applyBrandName(builder: EventParamsBuilder, channel: String?): String {
    return when (channel) {
        "HRA", "hra" -> {
            builder.put("brand_name", "Hotlink Prepaid")
            "Hotlink Prepaid"
        }
        "HFA", "hfa" -> {
            builder.put("brand_name", "Hotlink Postpaid")
            "Hotlink Postpaid"
        }
        else -> {
            builder.put("brand_name", "Maxis Postpaid")
            "Maxis Postpaid"
        }
    }
}
