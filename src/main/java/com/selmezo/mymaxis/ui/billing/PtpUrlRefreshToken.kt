/*
 * Replays the PTP URL request for the stored account number and msisdn. On failure an attached
 * view just stops loading.
 */
package com.selmezo.mymaxis.ui.billing

import com.selmezo.mymaxis.ui.base.BasePresenter

class PtpUrlRefreshToken(private val presenter: QuadBillingDetailPresenter,
                         private val accountNo: String,
                         private val msisdn: String): BasePresenter.OnRefreshToken {

    override fun handleError() {
        if (presenter.isViewAttached()) {
            presenter.mvpView.stopLoading()
        }
    }

    override fun retryRequest() {
        presenter.getPTPUrl(accountNo, msisdn)
    }
}
