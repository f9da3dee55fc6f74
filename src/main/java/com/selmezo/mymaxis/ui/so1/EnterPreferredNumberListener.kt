/*
 * On click, logs an Enter Preferred Number analytics event carrying the offer's coID via
 * PreferredNumberParams, and does nothing else.
 */
package com.selmezo.mymaxis.ui.so1

import android.view.View

internal class EnterPreferredNumberListener(internal val activity: SO1AddShareLineQuadActivity) :
    View.OnClickListener {
    override fun onClick(view: View) {
        activity.analyticsTracker.trackEvent(
            "SO1 - Add a Share Line", "SO1",
            "Enter Preferred Number",
            "New Number", PreferredNumberParams(this)
        )

    }
}
