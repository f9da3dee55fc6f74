/*
 * Defines the callbacks that deliver direct debit status results to a view. Their bodies are
 * empty, so a view overrides only the ones it handles.
 */
package com.selmezo.mymaxis.ui.billing.revamp.directdebit

import com.selmezo.base.ui.MvpView2
import com.selmezo.mymaxis.lib.data.model.api.ManageDirectDebit.GetManageDirectDebitStatusResponseData

interface DirectDebitMvpView : MvpView2 {
    fun manageDirectDebitStatus(response: GetManageDirectDebitStatusResponseData) {}
    /**
     * Receives the same response type as manageDirectDebitStatus.
     */
    fun deleteDirectDebitSubscriptionComplete(response: GetManageDirectDebitStatusResponseData) {}
    fun showProgressDialog()
    /**
     * Declared here without a body, so each implementer must supply it alongside
     * showProgressDialog.
     */
    override fun hideProgressDialog()
}
