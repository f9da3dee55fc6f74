/*
 * Sends the last-three-payments request again with its stored arguments. On failure it fills the
 * payments list with nothing.
 */
package com.selmezo.mymaxis.ui.billing

import com.selmezo.mymaxis.ui.base.BasePresenter
import java.util.ArrayList

class Last3PaymentsRefreshToken(private val presenter: QuadBillingDetailPresenter,
                                private val isMigrated: Boolean,
                                private val accountNo: String,
                                private val msisdn: String,
                                private val isBrandHotlink: Boolean): BasePresenter.OnRefreshToken {

    /**
     * Gives the view an empty list in place of results. mvpView is cast to
     * QuadBillingDetailMvpView to reach populateLast3Payments.
     */
    override fun handleError() {
        (presenter.mvpView as QuadBillingDetailMvpView).populateLast3Payments(ArrayList())
    }

    override fun retryRequest() {
        presenter.getLast3Payments(isMigrated, accountNo, msisdn, isBrandHotlink)
    }
}
