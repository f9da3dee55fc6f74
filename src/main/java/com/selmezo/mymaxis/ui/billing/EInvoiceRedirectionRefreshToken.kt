/*
 * Replays the e-invoice redirection request with the stored account number, msisdn and brand flag.
 * On failure it ends the loading state and shows the default error message.
 */
package com.selmezo.mymaxis.ui.billing

import com.selmezo.mymaxis.ui.base.BasePresenter

class EInvoiceRedirectionRefreshToken(private val presenter: QuadBillingDetailPresenter,
                                      private val accountNo: String,
                                      private val msisdn: String,
                                      private val isHotlink: Boolean)
    : BasePresenter.OnRefreshToken {

    override fun handleError() {
        // Both view calls are skipped when no view is attached, so nothing is drawn on a detached
        // screen.
        if (presenter.isViewAttached()) {
            presenter.mvpView.stopLoading()
            presenter.mvpView.showDefaultErrorMessage()
        }
    }

    override fun retryRequest() {
        presenter.getEInvoiceRedirection(accountNo, msisdn, isHotlink)
    }
}
