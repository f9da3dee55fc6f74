/*
 * Opens two private SharedPreferences files named after the package, one ordinary and one
 * permanent, and serializes values with Gson for its subclasses.
 */
package esim

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper

internal open class SharedPrefsStore(private val context: Context) {

    protected fun prefs(): SharedPreferences =
        context.getSharedPreferences("${context.packageName}_preferences", Context.MODE_PRIVATE)

    /**
     * This is a separate file, so clearing the ordinary preferences file leaves these entries in
     * place.
     */
    protected fun permanentPrefs(): SharedPreferences =
        context.getSharedPreferences("${context.packageName}_preferences_permenent", Context.MODE_PRIVATE)

    protected fun editor(): SharedPreferences.Editor = prefs().edit()

    protected fun permanentEditor(): SharedPreferences.Editor = permanentPrefs().edit()

    /**
     * Computed once at construction, so a language change made after this store exists is not
     * reflected.
     */
    protected val languageFlag: String =
        if (SharedPreferencesHelper(context).getLanguage() == "en") "1" else "0"

    protected fun <T> toJson(data: T): String = Gson().toJson(data)
}
