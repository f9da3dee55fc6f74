/*
 * Supplies OnRefreshToken hooks for the PTP eligibility check on an msisdn and account number.
 * retryRequest repeats getPTPEligibility with both values. handleError hides loading and shows the
 * localized message of the original throwable e, which may be null.
 */
package com.selmezo.mymaxis.ui.home

import com.selmezo.mymaxis.ui.base.BasePresenter

class GetPTPEligibilityRefreshCallback(
    private val homePresenter: HomePresenter,
    private val msisdn: String,
    private val accountNo: String,
    private val e: Throwable
) : BasePresenter.OnRefreshToken {
    override fun handleError() {
        if (homePresenter.isViewAttached) {
            homePresenter.mvpView.hideLoading()
            homePresenter.mvpView.onPTPEligibilityError(e.localizedMessage)
        }
    }

    override fun retryRequest() {
        homePresenter.getPTPEligibility(msisdn, accountNo)
    }
}
