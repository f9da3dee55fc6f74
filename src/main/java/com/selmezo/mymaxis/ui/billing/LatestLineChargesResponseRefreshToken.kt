/*
 * Stores the migrated flag, account number and msisdn so that retryRequest can send the
 * latest-line-charges request again. handleError takes no action.
 */
package com.selmezo.mymaxis.ui.billing

import com.selmezo.mymaxis.ui.base.BasePresenter

class LatestLineChargesResponseRefreshToken(private val presenter: QuadBillingDetailPresenter,
                                            private val isMigrated: Boolean,
                                            private val accountNo: String,
                                            private val msisdn: String) : BasePresenter.OnRefreshToken {
    override fun handleError() {
    }

    override fun retryRequest() {
        // The arguments are passed in the same order as the constructor.
        presenter.getLatestLineCharges(isMigrated, accountNo, msisdn)
    }
}
