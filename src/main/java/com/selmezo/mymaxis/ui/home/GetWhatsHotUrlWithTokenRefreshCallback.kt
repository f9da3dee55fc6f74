/*
 * Supplies OnRefreshToken hooks for getWhatsHotUrlWithToken on one campaign. handleError logs the
 * original throwable e through HomePresenter.LOG even when no view is attached, then hides loading
 * and shows the default error. retryRequest repeats the call for the same campaign.
 */
package com.selmezo.mymaxis.ui.home

import com.selmezo.mymaxis.lib.data.model.notification.Campaign
import com.selmezo.mymaxis.ui.base.BasePresenter

class GetWhatsHotUrlWithTokenRefreshCallback(
    private val homePresenter: HomePresenter,
    private val campaign: Campaign,
    private val e: Throwable
) : BasePresenter.OnRefreshToken {
    override fun handleError() {
        HomePresenter.LOG.error("getWhatsHotUrlWithToken onError:", e)

        if (homePresenter.isViewAttached) {
            homePresenter.mvpView.hideLoading()
            homePresenter.mvpView.showDefaultErrorMessage()
        }
    }

    override fun retryRequest() {
        homePresenter.getWhatsHotUrlWithToken(campaign)
    }
}
