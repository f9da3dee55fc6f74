/*
 * Holds the pre-login quick-link model and its per-language URL and title entries, and returns two
 * hand-written JSON arrays used as default content. The quick-link JSON uses the exact property
 * names of PreLoginItem as keys. The jump-start JSON uses the keys named by @SerializedName in
 * PreLoginJumpStartSlideshowItem. Every text and URL is a list of entries tagged with languageId.
 * In these defaults, 1 holds the English text and 0 the Malay text.
 */
package com.selmezo.mymaxis.lib.data.model

import androidx.annotation.Keep
import java.util.ArrayList

object PreLogin {
    @Keep
    data class PreLoginItem(
        var id: Int,
        var featureUrl: ArrayList<FeatureUrl>,
        var imageUrl: String,
        var title: ArrayList<Title>,
        var inAppType: String,
        var gaEventAction: String,
    ) {
        /**
         * Known values for id. The default quick-link JSON's first entry has id 6, which equals
         * HOME_WIFI_ACTIVATION. No default entry uses 25.
         */
        companion object {
            const val HOME_WIFI_ACTIVATION = 6
            const val ACTIVATE_ESIM = 25
        }
    }

    /**
     * One URL for one language. A quick link may have an empty list, as id 6 does in the defaults,
     * or only a languageId 1 entry, so a lookup for another language can find nothing.
     */
    @Keep
    data class FeatureUrl(var languageId: Int, var value: String)

    /**
     * One text for one language. The slideshow models also use this type for their titles and
     * descriptions.
     */
    @Keep
    data class Title(var languageId: Int, var value: String)

    // Built-in JSON used for the jump-start slides before remote content is available.
    fun defaultPreLoginJumpStartItem(): String {
        /**
         * A one-element array. The lottie filename is empty and the frame count is 0, so nothing
         * here names an animation to play.
         */
        return "[\n" +
                "  {\n" +
                "    \"id\": 1,\n" +
                "    \"jumpstart_lottie_filename\": \"\",\n" +
                "    \"jumpstart_lottie_totalFrames\": 0,\n" +
                "    \"jumpstart_title\": [\n" +
                "      {\n" +
                "        \"languageId\": 1,\n" +
                "        \"value\": \"Welcome\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"languageId\": 0,\n" +
                "        \"value\": \"Selamat datang\"\n" +
                "      }\n" +
                "    ],\n" +
                "    \"jumpstart_description\": [\n" +
                "      {\n" +
                "        \"languageId\": 1,\n" +
                "        \"value\": \"Enjoy seamless connectivity, real-time usage tracking, and full control of your mobile and broadband services. All in one app.\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"languageId\": 0,\n" +
                "        \"value\": \"Nikmati kesalinghubungan yang lancar dan kawalan penuh ke atas servis anda. Semua dalam satu aplikasi.\"\n" +
                "      }\n" +
                "    ]\n" +
                "  }]"
    }

    // Built-in JSON for the quick links shown before login.
    fun defaultPreLoginQuickLinkItems(): String {
        // Five entries in the order 6, 14, 8, 7, 99, and callers that keep array order show them
        // that way. imageUrl holds the text of a drawable name, not a resolved resource id, so it
        // has to be mapped before use. Entry 14 has only a languageId 1 title and URL, so a
        // languageId 0 lookup on it finds nothing. The inAppType values used are "specific",
        // "custom" and "native".
        return "[\n" +
                "  {\n" +
                "    \"id\": 6,\n" +
                "    \"featureUrl\": [],\n" +
                "    \"imageUrl\": \"R.drawable.ic_squiggle_green_small\",\n" +
                "    \"title\": [\n" +
                "      {\n" +
                "        \"languageId\": 1,\n" +
                "        \"value\": \"Home 4G Wifi Activation\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"languageId\": 0,\n" +
                "        \"value\": \"Pengaktifan Home 4G WiFi\"\n" +
                "      }\n" +
                "    ],\n" +
                "    \"inAppType\": \"specific\",\n" +
                "    \"gaEventAction\": \"Wifi in a box activation\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"id\": 14,\n" +
                "    \"featureUrl\": [\n" +
                "      {\n" +
                "        \"languageId\": 1,\n" +
                "        \"value\": \"https://store.carrier.example/ordertracking\"\n" +
                "      }\n" +
                "    ],\n" +
                "    \"imageUrl\": \"R.drawable.ic_squiggle_green_small\",\n" +
                "    \"title\": [\n" +
                "      {\n" +
                "        \"languageId\": 1,\n" +
                "        \"value\": \"Delivery Tracker\"\n" +
                "      }\n" +
                "    ],\n" +
                "    \"inAppType\": \"custom\",\n" +
                "    \"gaEventAction\": \"Delivery Tracker\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"id\": 8,\n" +
                "    \"featureUrl\": [\n" +
                "      {\n" +
                "        \"languageId\": 1,\n" +
                "        \"value\": \"https://www.carrier.example/support/?source=app&fromapp=carrierapp\"\n" +
                "      }\n" +
                "    ],\n" +
                "    \"imageUrl\": \"R.drawable.ic_squiggle_green_small\",\n" +
                "    \"title\": [\n" +
                "      {\n" +
                "        \"languageId\": 1,\n" +
                "        \"value\": \"FAQ\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"languageId\": 0,\n" +
                "        \"value\": \"Soalan Lazim\"\n" +
                "      }\n" +
                "    ],\n" +
                "    \"inAppType\": \"native\",\n" +
                "    \"gaEventAction\": \"FAQ\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"id\": 7,\n" +
                "    \"featureUrl\": [\n" +
                "      {\n" +
                "        \"languageId\": 1,\n" +
                "        \"value\": \"https://www.carrier.example/centre/store-locator/?source=app&fromapp=carrierapp\"\n" +
                "      }\n" +
                "    ],\n" +
                "    \"imageUrl\": \"R.drawable.ic_squiggle_green_small\",\n" +
                "    \"title\": [\n" +
                "      {\n" +
                "        \"languageId\": 1,\n" +
                "        \"value\": \"Locate Us\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"languageId\": 0,\n" +
                "        \"value\": \"Kunjungi Kami\"\n" +
                "      }\n" +
                "    ],\n" +
                "    \"inAppType\": \"custom\",\n" +
                "    \"gaEventAction\": \"Locate Us\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"id\": 99,\n" +
                "    \"featureUrl\": [\n" +
                "      {\n" +
                "        \"languageId\": 1,\n" +
                "        \"value\": \"https://www.carrier.example\"\n" +
                "      }\n" +
                "    ],\n" +
                "    \"imageUrl\": \"R.drawable.ic_squiggle_green_small\",\n" +
                "    \"title\": [\n" +
                "      {\n" +
                "        \"languageId\": 1,\n" +
                "        \"value\": \"Testing EN\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"languageId\": 0,\n" +
                "        \"value\": \"Testing BM\"\n" +
                "      }\n" +
                "    ],\n" +
                "    \"inAppType\": \"custom\",\n" +
                "    \"gaEventAction\": \"\"\n" +
                "  }\n" +
                "]"
    }
}
