/*
 * Supplies OnRefreshToken hooks for loading roaming countries for an account's existing bookings.
 * retryRequest passes the same account details, bookings list (possibly null) and card position
 * back to getRoamingCountries.
 */
package com.selmezo.mymaxis.ui.home

import com.selmezo.mymaxis.lib.data.model.api.AccountInfoRevamp.AccountDetailRevamp
import com.selmezo.mymaxis.lib.data.model.api.roaming.RoamingBookingData
import com.selmezo.mymaxis.ui.base.BasePresenter

class GetRoamingCountriesRefreshCallback(
    private val homePresenter: HomePresenter,
    private val accountDetails: AccountDetailRevamp,
    private val roamingBookings: List<RoamingBookingData.RoamingBooking>?,
    private val cardPosition: Int
) : BasePresenter.OnRefreshToken {
    override fun handleError() {
        // Failure marks the whole service card as errored. The bookings callback instead falls
        // back to an empty list.
        if (homePresenter.isViewAttached) {
            // The card error receives the account details here.
            homePresenter.mvpView.onServiceCardError(cardPosition, accountDetails)
        }
    }

    override fun retryRequest() {
        homePresenter.getRoamingCountries(accountDetails, roamingBookings, cardPosition)
    }
}
