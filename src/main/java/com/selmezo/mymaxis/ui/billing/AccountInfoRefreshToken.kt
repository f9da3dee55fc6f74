/*
 * Captures a year so that the account-info request for that same year can be sent again through
 * the presenter.
 */
package com.selmezo.mymaxis.ui.billing

import com.selmezo.mymaxis.ui.base.BasePresenter

class AccountInfoRefreshToken(private val presenter: QuadBillingDetailPresenter, private val year: String) : BasePresenter.OnRefreshToken {

    override fun handleError() {
        if (presenter.isViewAttached()) {
        }
    }

    /**
     * Re-sends the request with the year given at construction.
     */
    override fun retryRequest() {
        presenter.getAccountInfo(year)
    }
}
