/*
 * Stores the migrated flag, account number and msisdn so that retryRequest can send the
 * latest-line-charges request again. handleError takes no action.
 */
package com.selmezo.mymaxis.ui.billing

import com.selmezo.mymaxis.ui.base.BasePresenter

class LatestLineChargesResponseQuadRefreshToken(private val presenter: QuadBillingDetailPresenter,
                                            private val isMigrated: Boolean,
                                            private val accountNo: String,
                                            private val msisdn: String) : BasePresenter.OnRefreshToken {
    override fun handleError() {
    }

    override fun retryRequest() {
        // Calls the same presenter method as LatestLineChargesResponseRefreshToken, with the same
        // arguments.
        presenter.getLatestLineCharges(isMigrated, accountNo, msisdn)
    }
}
