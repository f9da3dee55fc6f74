/*
 * Defines a view contract for prepaid screens: one callback delivers a subscription together with
 * its credit and data balances, plus loading toggles, all defaulting to no-ops.
 */
package com.selmezo.mymaxis.ui.base

import com.selmezo.mymaxis.lib.data.model.digitalid.TokenAccountSubscription
import com.selmezo.mymaxis.lib.rest.bffobject.CreditBalance
import com.selmezo.mymaxis.lib.rest.bffobject.DataBalance

interface BaseHotlinkPrepaidMvp: MvpView{
    fun prepaidCreditDataCompleted(subscription: TokenAccountSubscription, creditBalance: CreditBalance, dataBalance: DataBalance){}
    fun showLoading(){}
    fun stopLoading(){}
}
