/*
 * Handles taps on the preferred date field: logs an edit-field event, then opens the calendar for
 * a result with the current selection and holidays.
 */
package com.selmezo.mymaxis.ui.so1

import android.view.View

/**
 * Click listener to track metrics and start activity to edit preferred install date
 */
class PreferredDateClickListener(internal val activity: SO1FiberOfferStatusActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.analytics.trackEvent("SO1 - Offer Review", "SO1",
                "Edit Field",
                "Preferred installation date", InstallationDateEventParams (this))
        var selected = SO1FiberOfferStatusActivity.getSelectedDateTime (activity)
        // Request code 1001 keeps calendar results apart from the address screen's 1000.
        activity.startActivityForResult(
                SO1FiberCalendarActivity.Companion.newIntent(activity,
                        selected, SO1FiberOfferStatusActivity.getHolidays(activity)), 1001)
    }
}
