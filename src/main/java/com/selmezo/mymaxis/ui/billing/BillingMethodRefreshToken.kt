/*
 * Stores a billing-method request's arguments so retryRequest can replay them. On failure it hides
 * the billing-method section, step for step like BillingMethodQuadRefreshToken.
 */
package com.selmezo.mymaxis.ui.billing

import com.selmezo.mymaxis.ui.base.BasePresenter

class BillingMethodRefreshToken(private val presenter: QuadBillingDetailPresenter,
                                private val isMigrated: Boolean,
                                private val accountNo: String,
                                private val isApplyingAnnualBillSummary: Boolean,
                                private val msisdn: String,
                                private val isBrandHotlink: Boolean) : BasePresenter.OnRefreshToken {

    override fun handleError() {
        if (presenter.isViewAttached()) {
            presenter.mvpView.hideBillMethodForError()
        }
    }

    /**
     * The arguments are passed in the same order as the constructor, which matches
     * getBillingMethod's parameter order.
     */
    override fun retryRequest() {
        presenter.getBillingMethod(isMigrated, accountNo, isApplyingAnnualBillSummary, msisdn, isBrandHotlink)
    }
}
