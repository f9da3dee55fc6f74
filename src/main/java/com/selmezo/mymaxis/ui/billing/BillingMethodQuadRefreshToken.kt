/*
 * Stores the five billing-method arguments so the same request can be sent again through the
 * presenter. When that path fails, it hides the billing-method section.
 */
package com.selmezo.mymaxis.ui.billing

import com.selmezo.mymaxis.ui.base.BasePresenter

class BillingMethodQuadRefreshToken(private val presenter: QuadBillingDetailPresenter,
                                    private val isMigrated: Boolean,
                                    private val accountNo: String,
                                    private val isApplyingAnnualBillSummary: Boolean,
                                    private val msisdn: String,
                                    private val isBrandHotlink: Boolean) : BasePresenter.OnRefreshToken {

    override fun handleError() {
        // The view may be gone by the time this runs, so it is only touched while it is still
        // attached.
        if (presenter.isViewAttached()) {
            presenter.mvpView.hideBillMethodForError()
        }
    }

    override fun retryRequest() {
        presenter.getBillingMethod(isMigrated, accountNo, isApplyingAnnualBillSummary, msisdn, isBrandHotlink)
    }
}
