/*
 * Supplies OnRefreshToken hooks for a postpaid balance card. On failure the view receives the card
 * position and any account details already loaded, which may be null.
 */
package com.selmezo.mymaxis.ui.home

import com.selmezo.mymaxis.lib.data.model.api.AccountInfoRevamp.AccountDetailRevamp
import com.selmezo.mymaxis.ui.base.BasePresenter

class GetBalancePostpaidRefreshCallback(
    private val homePresenter: HomePresenter,
    private val cardPosition: Int,
    private val isResetCache: Boolean?,
    private val accountDetails: AccountDetailRevamp?
) : BasePresenter.OnRefreshToken {
    override fun handleError() {
        if (homePresenter.isViewAttached) {
            homePresenter.mvpView.onBalancePostpaidError(cardPosition, accountDetails)
        }
    }

    override fun retryRequest() {
        // The retry repeats getAccountDetails rather than a balance-only call, so the whole card
        // load runs again with the same position and cache flag.
        homePresenter.getAccountDetails(cardPosition, isResetCache)
    }
}
