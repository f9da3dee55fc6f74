/*
 * Declares the callbacks used to report roaming pass purchase results, roaming status, progress
 * and redirect URLs back to the confirmation screen. Instant and scheduled purchases that succeed
 * each get their own callback with the number and the batch response.
 */
package com.selmezo.mymaxis.ui.roaming.purchaseconfirmation

import com.selmezo.mymaxis.lib.data.model.api.orderdatapassbatch.OrderDataPassBatch.OrderDataPassBatchResponse
import com.selmezo.mymaxis.ui.base.MvpView

interface RoamingPurchaseConfirmationMvpView : MvpView {
    fun onRoamingPassInstantPurchaseSuccess(msisdn: String?, response: OrderDataPassBatchResponse)
    fun onRoamingPassSchedulePurchaseSuccess(msisdn: String?, response: OrderDataPassBatchResponse)
    fun onRoamingStatus(msisdn: String?, response: OrderDataPassBatchResponse)
    fun showRoamingNotActiveDialog()
    fun startProgressDialog()
    fun stopProgressDialog()
    fun onRoamingAiaUrl(url: String)
    fun redirectValueAddedServices(url: String?, error: Boolean)
}
