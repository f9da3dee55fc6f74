/*
 * Fulfils QualtricsLauncher by broadcasting a PaymentEvent tagged "afterDownloadBill" on the
 * default EventBus, leaving any subscriber to react to it.
 */
package com.selmezo.mymaxis.ui.deals

import android.content.Context
import app.event.PaymentEvent
import org.greenrobot.eventbus.EventBus
import analytics.QualtricsLauncher

class LaunchQualtricsServeyImpl(private val context: Context) : QualtricsLauncher {
    override fun launchQualtrics(
        downloadedDeal: String,
        accountNo: String
    ) {
        EventBus.getDefault().post(PaymentEvent("afterDownloadBill", null))
    }


}
