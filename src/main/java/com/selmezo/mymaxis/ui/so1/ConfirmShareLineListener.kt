/*
 * Handles a click by advancing the activity and then logging a Confirm Share Line analytics event.
 */
package com.selmezo.mymaxis.ui.so1

import android.view.View

internal class ConfirmShareLineListener(internal val activity: SO1AddShareLineQuadActivity) :
    View.OnClickListener {
    override fun onClick(view: View) {
        // This runs first, so the offer ID in the event is read after the continue step.
        activity.handleContinue()
        activity.analyticsTracker.trackEvent(
            "SO1 - Add a Share Line", "SO1",
            "Continue",
            "Confirm Share Line", ConfirmShareLineParams(this)
        )

    }

}
