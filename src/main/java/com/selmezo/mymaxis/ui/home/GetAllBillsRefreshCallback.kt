/*
 * Supplies OnRefreshToken hooks for loading all bills. retryRequest calls getAllBills again with
 * the stored cache flag. handleError completes the bills view with an empty list instead of
 * raising an error callback.
 */
package com.selmezo.mymaxis.ui.home

import com.selmezo.mymaxis.ui.base.BasePresenter

class GetAllBillsRefreshCallback(
    private val homePresenter: HomePresenter,
    private val isResetCache: Boolean?
) : BasePresenter.OnRefreshToken {
    override fun handleError() {
        if (homePresenter.isViewAttached) {
            homePresenter.mvpView.onBillsAllCompleted(emptyList())
        }
    }

    override fun retryRequest() {
        homePresenter.getAllBills(isResetCache)
    }
}
