/*
 * On click, logs an Enter Existing Number analytics event carrying the offer's coID via
 * ExistingNumberParams, and does nothing else.
 */
package com.selmezo.mymaxis.ui.so1

import android.view.View

internal class EnterExistingNumberListener(internal val activity: SO1AddShareLineQuadActivity) :
    View.OnClickListener {
    override fun onClick(view: View) {
        activity.analyticsTracker.trackEvent(
            "SO1 - Add a Share Line", "SO1",
            "Enter Existing Number",
            "Existing Number", ExistingNumberParams(this)
        )

    }
}
