/*
 * Replays the direct-debit status request with the stored account number, msisdn and brand flag.
 * On failure it hides the direct-debit status section of an attached view.
 */
package com.selmezo.mymaxis.ui.billing

import com.selmezo.mymaxis.ui.base.BasePresenter

class ManageDirectDebitStatusRefreshToken(private val presenter: QuadBillingDetailPresenter,
                                          private val accountNo: String,
                                          private val msisdn: String,
                                          private val isBrandHotlink: Boolean): BasePresenter.OnRefreshToken {

    override fun handleError() {
        if (presenter.isViewAttached()) {
            // Hides the section rather than showing an error message.
            presenter.mvpView.hideManageDirectDebitStatusForError()
        }
    }

    override fun retryRequest() {
        presenter.getManageDirectDebitStatus(accountNo, msisdn, isBrandHotlink)
    }
}
