/*
 * Callbacks for the manage-services view: loading state, refresh and subscription-detail results,
 * navigation to prepaid service detail, hotlink accounts and URL redirection. Every method has an
 * empty default body, so an implementing view overrides only the callbacks it handles, and any
 * other call does nothing.
 */
package com.selmezo.mymaxis.ui.home.manageservices

import com.selmezo.mymaxis.lib.data.model.api.AccountInfoRevamp.AccountDetailRevamp
import com.selmezo.mymaxis.lib.data.model.api.BaseUrlResponse
import com.selmezo.mymaxis.lib.data.model.api.HomeRevamp.ServicePlan
import com.selmezo.mymaxis.lib.data.model.digitalid.TokenAccount
import com.selmezo.mymaxis.lib.data.model.digitalid.TokenAccountSubscription
import com.selmezo.mymaxis.lib.rest.bffobject.CreditBalance
import com.selmezo.mymaxis.lib.rest.bffobject.DataBalance
import com.selmezo.mymaxis.ui.base.MvpView
import java.util.ArrayList

interface ManageServicesMvpView : MvpView {
    fun showLoading() {}
    fun stopLoading() {}
    /**
     * updateHome defaults to false, so a call that passes only isRefresh never asks for a home
     * update.
     */
    fun onServicesRefreshComplete(isRefresh: Boolean, updateHome: Boolean = false) {}
    fun onSubscriptionDetailComplete(accountDetail: AccountDetailRevamp, servicePlan: ServicePlan? = null, channel: String? = null) {}
    fun onSubscriptionDetailError() {}
    /**
     * dataBalance is nullable while creditBalance is not, so implementers must handle a missing
     * data balance.
     */
    fun navigateToPrepaidServiceDetail(account: TokenAccount, subscription: TokenAccountSubscription, creditBalance: CreditBalance, dataBalance: DataBalance?) {}
    fun onGetHotlinkServicesComplete(accounts: ArrayList<TokenAccount>) {}
    fun urlRedirection(baseUrlResponse: BaseUrlResponse, title: Int, error: Boolean) {}
}
