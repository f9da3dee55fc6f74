/*
 * Supplies OnRefreshToken hooks for a PTP request with msisdn, account number and expiry.
 * retryRequest calls requestPTP with the same three values. handleError hides loading and passes
 * the original throwable's localized message, which may be null, to onPTPRequestError.
 */
package com.selmezo.mymaxis.ui.home

import com.selmezo.mymaxis.ui.base.BasePresenter

class RequestPTPRefreshCallback(
    private val homePresenter: HomePresenter,
    private val msisdn: String,
    private val accountNo: String,
    private val ptpExpiry: String,
    private val e: Throwable
) : BasePresenter.OnRefreshToken {
    override fun handleError() {
        if (homePresenter.isViewAttached) {
            homePresenter.mvpView.hideLoading()
            homePresenter.mvpView.onPTPRequestError(e.localizedMessage)
        }
    }

    override fun retryRequest() {
        homePresenter.requestPTP(msisdn, accountNo, ptpExpiry)
    }
}
