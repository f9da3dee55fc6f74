/*
 * Supplies HomePresenter's OnRefreshToken hooks for an account-details load. retryRequest reissues
 * getAccountDetails with the same card position and cache flag. handleError, only while a view is
 * attached, reports a card error with null account details.
 */
package com.selmezo.mymaxis.ui.home

import com.selmezo.mymaxis.ui.base.BasePresenter

class GetAccountDetailsRefreshCallback(
    private val homePresenter: HomePresenter,
    private val cardPosition: Int,
    private val isResetCache: Boolean?
) : BasePresenter.OnRefreshToken {
    override fun handleError() {
        if (homePresenter.isViewAttached) {
            homePresenter.mvpView.onServiceCardError(cardPosition, null)
        }
    }

    override fun retryRequest() {
        homePresenter.getAccountDetails(cardPosition, isResetCache)
    }
}
