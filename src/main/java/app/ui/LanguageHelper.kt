/*
 * Switches the app's language at runtime by changing the JVM default locale and the locale in the
 * given context's resources.
 */
package app.ui

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

object LanguageHelper {

    fun getLangEn() = "en"

    fun getLangMs() = "ms"

    fun applyLanguage(context: Context, overrideLanguage: String) {
        val resources = context.resources
        val locale = Locale(overrideLanguage)
        Locale.setDefault(locale)
        val configuration = Configuration(resources.configuration)
        configuration.setLocale(locale)

        // Its returned context is not kept; updateConfiguration is what changes the existing
        // resources.
        context.createConfigurationContext(configuration)
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }
}
