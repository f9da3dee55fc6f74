/*
 * Supplies OnRefreshToken hooks for a service card's roaming bookings. Both paths carry the same
 * subscription (nullable), account details, card position, cache flag and ring-hiding flag. This
 * lets the retry or the fallback rebuild exactly that card.
 */
package com.selmezo.mymaxis.ui.home

import com.selmezo.mymaxis.lib.data.model.api.AccountInfoRevamp.AccountDetailRevamp
import com.selmezo.mymaxis.lib.data.model.api.HomeRevamp.ServicePlan
import com.selmezo.mymaxis.ui.base.BasePresenter

class GetRoamingBookingsRefreshCallback(
        private val homePresenter: HomePresenter,
        private val serviceSubscription: ServicePlan?,
        private val accountDetails: AccountDetailRevamp,
        private val cardPosition: Int,
        private val isResetCache: Boolean?,
        private val isHideRings: Boolean
) : BasePresenter.OnRefreshToken {
    override fun handleError() {
        if (homePresenter.isViewAttached) {
            // On failure the card is rendered through the normal onRoamingBookings path with an
            // empty bookings list, not through a separate error callback.
            homePresenter.mvpView.onRoamingBookings(
                serviceSubscription,
                accountDetails,
                emptyList(),
                cardPosition,
                isResetCache,
                isHideRings
            )
        }
    }

    override fun retryRequest() {
        homePresenter.getRoamingBookings(
            serviceSubscription,
            accountDetails,
            cardPosition,
            isResetCache,
            isHideRings
        )
    }
}
