/*
 * Gives other code an intent that opens Chucker's MainActivity and a shared ChuckerLogger that
 * forwards warnings and errors to Logcat under the tag "Chucker".
 */
package app.chucker

import android.content.Context
import android.content.Intent
import android.util.Log
import com.chuckerteam.chucker.internal.ui.MainActivity
import kotlin.jvm.JvmStatic
import com.chuckerteam.chucker.internal.support.Logger as ChuckerLogger

object ChuckerHelper {

    @JvmStatic
    fun createIntent(context: Context): Intent {
        // FLAG_ACTIVITY_NEW_TASK lets the intent be started from a non-Activity context, such as
        // an application context.
        return Intent(context, MainActivity::class.java)
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    private val logger = object : ChuckerLogger {
        private val tag = "Chucker"

        override fun warn(message: String, exception: Throwable?) {
            Log.w(tag, message, exception)
        }

        override fun error(message: String, exception: Throwable?) {
            Log.e(tag, message, exception)
        }
    }

    private val enabled: Boolean = true

    fun getLogger(): ChuckerLogger = logger
}
