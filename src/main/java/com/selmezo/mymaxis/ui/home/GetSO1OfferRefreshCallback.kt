/*
 * Supplies OnRefreshToken hooks for the SO1 offer load. retryRequest uses only the msisdn and
 * shareline flag. On failure only the nullable cardPosition is passed, leaving the callback's
 * other parameters at their defaults.
 */
package com.selmezo.mymaxis.ui.home

import com.selmezo.mymaxis.ui.base.BasePresenter

class GetSO1OfferRefreshCallback(
    private val homePresenter: HomePresenter,
    private val msisdn: String,
    private val isShareline: Boolean,
    private val cardPosition: Int?
) : BasePresenter.OnRefreshToken {
    override fun handleError() {
        if (homePresenter.isViewAttached) {
            homePresenter.mvpView.onSO1OfferCompleted(cardPosition = cardPosition)
        }
    }

    override fun retryRequest() {
        homePresenter.getSO1Offer(msisdn, isShareline)
    }
}
