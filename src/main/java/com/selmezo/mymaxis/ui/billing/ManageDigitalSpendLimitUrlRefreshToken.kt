/*
 * Replays the digital-spend-limit URL request with its stored arguments. On failure it ends the
 * loading state while a view is still attached.
 */
package com.selmezo.mymaxis.ui.billing

import com.selmezo.mymaxis.ui.base.BasePresenter

class ManageDigitalSpendLimitUrlRefreshToken(private val presenter: QuadBillingDetailPresenter,
                                             private val accountNo: String,
                                             private val msisdn: String,
                                             private val isBrandHotlink: Boolean): BasePresenter.OnRefreshToken {

    override fun handleError() {
        // A detached view is left untouched.
        if (presenter.isViewAttached()) {
            presenter.mvpView.stopLoading()
        }
    }

    override fun retryRequest() {
        presenter.getManageDigitalSpendLimitUrl(accountNo, msisdn, isBrandHotlink)
    }
}
