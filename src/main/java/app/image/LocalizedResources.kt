package app.image

import android.content.Context
import android.content.res.Resources
import android.util.Log
import valvono.LocaleSettings

/**
 * Wraps an existing Resources so that the four overridden text lookups return strings in the
 * locale from LocaleSettings.getCurrentLocale() rather than this object's configuration. It reuses
 * the wrapped instance's assets, metrics and configuration, resolves each string through the
 * context's localized-string helpers, and logs it under LOCALIZED_STRING.
 */
class LocalizedResources(private val context: Context, private val resources: Resources) : Resources(resources.assets, resources.displayMetrics, resources.configuration){

    override fun getText(id: Int): CharSequence {
        val localizedString = context.getLocalizedString(LocaleSettings.getCurrentLocale(), id)
        Log.d("LOCALIZED_STRING",localizedString)
        return localizedString
    }

    override fun getString(id: Int): String {
        val localizedString = context.getLocalizedString(LocaleSettings.getCurrentLocale(), id)
        Log.d("LOCALIZED_STRING",localizedString)
        return localizedString
    }

    override fun getString(id: Int, vararg args: Any?): String {
        // The format arguments are spread back out so each reaches the formatter as a separate
        // argument.
        val localizedString = context.getLocalizedFormattedString(LocaleSettings.getCurrentLocale(), id, *args)
        Log.d("LOCALIZED_STRING",localizedString)
        return localizedString
    }

    override fun getText(id: Int, def: CharSequence): CharSequence {
        val localizedString = context.getLocalizedString(LocaleSettings.getCurrentLocale(), id)
        Log.d("LOCALIZED_STRING",localizedString)
        return localizedString
    }

}
