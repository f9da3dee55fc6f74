package com.selmezo.mymaxis.ui.billing.revamp.directdebit

import com.selmezo.base.ui.F_2
import com.selmezo.mymaxis.lib.data.model.api.ManageDirectDebit.GetManageDirectDebitStatusResponseData

/**
 * Callbacks with empty default bodies are optional; only the progress dialog pair must be
 * implemented.
 */
interface DirectDebitMvpView : F_2 {
    fun manageDirectDebitStatus(response: GetManageDirectDebitStatusResponseData) {}
    fun deleteDirectDebitSubscriptionComplete(response: GetManageDirectDebitStatusResponseData) {}
    fun showProgressDialog()
    fun hideProgressDialog()
}
