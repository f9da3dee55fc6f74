/*
 * Reacts to the terms-and-conditions checkbox: logs analytics only when checked, and revalidates
 * the offer on every toggle.
 */
package com.selmezo.mymaxis.ui.so1

import android.widget.CompoundButton

/**
 * Toggling of TnC to accept or not
 */
class TncCheckedListener(internal val activity: SO1FiberOfferStatusActivity) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            activity.analytics.trackEvent("SO1 - Offer Review", "SO1",
                    "Accept TnC",
                    "Terms and Conditions", TncEventParams (this))
        }
        // Called after tracking so the event is logged before validation runs.
        SO1FiberOfferStatusActivity.runValidateOffer(activity)
    }
}
