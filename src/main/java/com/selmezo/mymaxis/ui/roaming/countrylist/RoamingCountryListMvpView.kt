/*
 * Callbacks through which the roaming country presenter reports switch-line and country-list
 * results back to its screen.
 */
package com.selmezo.mymaxis.ui.roaming.countrylist

import com.selmezo.mymaxis.lib.data.model.api.AccountInfoRevamp.AccountDetailRevamp
import com.selmezo.mymaxis.ui.base.MvpView

interface RoamingCountryListMvpView : MvpView {
    fun switchLineFailed()
    fun switchLineSuccessful(accountDetail: AccountDetailRevamp)
    fun onRoamingCountryFailed()
    fun onRoamingCountryComplete()

}
