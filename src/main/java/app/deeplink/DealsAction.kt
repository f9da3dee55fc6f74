package app.deeplink

import android.net.Uri

/** What a followed deeplink URL asks the app to do (see DeeplinkManager.resolveDeeplink). */
enum class ActionType { APP_UPDATE }

/**
 * A deeplink URL read into its action. The link carries the lowest app version it needs in
 * "\$amv", as Branch link data does; one above 385 (the bound executeDeeplink uses) asks for an
 * app update.
 */
class DealsAction(val type: ActionType, val url: String) {

    class Loader {
        /** The action of [url], or null when the URL asks for none. */
        fun fromUrl(url: String): DealsAction? {
            val minVersion = Uri.parse(url).getQueryParameter("\$amv")?.toIntOrNull() ?: return null
            return if (minVersion > 385) DealsAction(ActionType.APP_UPDATE, url) else null
        }
    }

    companion object {
        val loader = Loader()
    }
}
