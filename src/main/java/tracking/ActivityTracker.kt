package tracking

import android.app.Activity
import app.ui.CrashLogger

/**
 * Notes the screen a user has reached in the crash log, so a later crash report shows which
 * activity was last opened.
 */
object ActivityTracker {

    @JvmStatic
    fun trackActivity(activity: Activity) {
        CrashLogger.setCustomKey("last_activity", activity.javaClass.simpleName)
    }
}
