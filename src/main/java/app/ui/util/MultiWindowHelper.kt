package app.ui.util

import android.app.Activity

object MultiWindowHelper {

    /**
     * Check if the activity is within multi-window mode.
     *
     * @param activity: An Activity instance.
     * @return true if the activity is in multi-window mode.
     */
    fun isInMultiWindow(activity: Activity): Boolean {
        // Requires API 24 or later, where this property exists.
        return activity.isInMultiWindowMode
    }

}
