/*
 * Replays the manage-credit-limit URL request with the stored account number, msisdn and brand
 * flag. On failure it only ends the loading state of an attached view.
 */
package com.selmezo.mymaxis.ui.billing

import com.selmezo.mymaxis.ui.base.BasePresenter

class ManageCreditLimitUrlRefreshToken(private val presenter: QuadBillingDetailPresenter,
                                       private val accountNo: String,
                                       private val msisdn: String,
                                       private val isBrandHotlink: Boolean)
    : BasePresenter.OnRefreshToken {

    override fun handleError() {
        if (presenter.isViewAttached()) {
            presenter.mvpView.stopLoading()
        }
    }

    override fun retryRequest() {
        // Uses the same three stored values as the original call, so the retry asks for the same
        // account and line.
        presenter.getManageCreditLimitUrl(accountNo, msisdn, isBrandHotlink)
    }

}
