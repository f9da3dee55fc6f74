/*
 * Holds the process-wide current locale, which starts as English taken from the en-US entry. It
 * also keeps lookup tables from language tags to Locale objects and from document keys to display
 * labels.
 */
package valvono

import java.util.Locale

object LocaleSettings {

    val shortLocales = mapOf(
        "en-US" to Locale.ENGLISH,
        "ms-MY" to Locale("ms"),
        "zh-CN" to Locale.SIMPLIFIED_CHINESE
    )

    val fullTagLocales = mapOf(
        "en" to Locale.ENGLISH,
        "ms" to Locale("ms"),
        "zh" to Locale.SIMPLIFIED_CHINESE
    )

    val documentLabels = mapOf(
        "passport" to "Passport",
        "mykad" to "MyKad"
    )

    private var currentLocale: Locale? = shortLocales["en-US"]

    fun getCurrentLocale(): Locale? {
        return currentLocale
    }

    fun setCurrentLocale(locale: Locale?) {
        currentLocale = locale
    }
}
