/*
 * Supplies OnRefreshToken hooks for the What's Hot load. retryRequest repeats getWhatsHot with the
 * cache flag. handleError shows a server error and still completes the card at the nullable
 * cardPosition.
 */
package com.selmezo.mymaxis.ui.home

import com.selmezo.mymaxis.ui.base.BasePresenter

class GetWhatsHotRefreshCallback(
    private val homePresenter: HomePresenter,
    private val resetCache: Boolean?,
    private val cardPosition: Int?
) : BasePresenter.OnRefreshToken {
    override fun handleError() {
        if (homePresenter.isViewAttached) {
            homePresenter.mvpView.showErrorMessageServer(null)
            homePresenter.mvpView.onWhatsHotCompleted(cardPosition = cardPosition)
        }
    }

    override fun retryRequest() {
        homePresenter.getWhatsHot(resetCache)
    }
}
