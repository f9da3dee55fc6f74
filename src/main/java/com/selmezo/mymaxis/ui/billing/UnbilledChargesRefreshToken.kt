/*
 * Stores the arguments of an unbilled-charges request so that retryRequest can send it again,
 * unchanged, through the presenter.
 */
package com.selmezo.mymaxis.ui.billing

import com.selmezo.mymaxis.ui.base.BasePresenter

class UnbilledChargesRefreshToken(private val presenter: QuadBillingDetailPresenter,
                                  private val isMigrated: Boolean,
                                  private val accountNo: String,
                                  private val msisdn: String) : BasePresenter.OnRefreshToken {

    override fun handleError() {

    }

    override fun retryRequest() {
        // The migrated flag is passed first, matching getUnbilledCharges's parameter order.
        presenter.getUnbilledCharges(isMigrated, accountNo, msisdn)
    }
}
