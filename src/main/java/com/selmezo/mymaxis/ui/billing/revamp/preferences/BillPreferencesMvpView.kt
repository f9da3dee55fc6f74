/*
 * Defines the callbacks that deliver bill-preference results to a view: the current bill method,
 * order outcomes, method updates and account info.
 */
package com.selmezo.mymaxis.ui.billing.revamp.preferences

import com.selmezo.base.ui.MvpView2
import com.selmezo.mymaxis.lib.data.model.api.AccountInfoRevamp.AccountInfoResponseData
import com.selmezo.mymaxis.model.bill.SubmitOrderResponseData

interface BillPreferencesMvpView : MvpView2 {
    /**
     * Its body is empty, as are those of the other result callbacks, so a view overrides only the
     * ones it needs.
     */
    fun onBillMethod(
        method: String?,
        email: String?,
        isEmailVerified: Boolean,
        pendingEmail: String?,
        isRefreshing: Boolean
    ) {
    }

    fun onBillOptionsOrderCreatedError() {}
    fun onBillOptionsOrderSubmitted(response: SubmitOrderResponseData) {}
    fun onBillMethodUpdated(method: String?, email: String?, isEmailVerified: Boolean) {}
    fun accountInfo(response: AccountInfoResponseData) {}
    fun showProgressDialog()
    /**
     * Declared here without a body, so each implementer must supply it alongside
     * showProgressDialog.
     */
    override fun hideProgressDialog()
}
