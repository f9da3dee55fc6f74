package com.selmezo.mymaxis.ui.so1

import android.content.DialogInterface

/**
 * Close confirmation listener: tracks the event, dismisses the dialog and calls back into the activity
 */
class CloseConfirmListener(internal val activity: SO1FiberOfferStatusActivity) : DialogInterface.OnClickListener {
    /**
     * The params read the activity's offer and rate plan before the dialog is dismissed and the
     * activity goes home.
     */
    override fun onClick(di: DialogInterface, which: Int) {
        activity.analytics.trackEvent("SO1 - Exit Offer Popup",
                "SO1", "Close Confirmation",
                "Fibre SO1", CloseConfirmEventParams (this))
        di.dismiss()
        SO1FiberOfferStatusActivity.runBackToHomeScreen(activity)
    }
}
