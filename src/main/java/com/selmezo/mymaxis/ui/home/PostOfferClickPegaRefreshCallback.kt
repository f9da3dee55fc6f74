/*
 * Supplies OnRefreshToken hooks for postOfferClickPega on one SO1 offer and its position string.
 * retryRequest repeats the call with both values.
 */
package com.selmezo.mymaxis.ui.home

import com.selmezo.mymaxis.lib.data.model.api.so1.SO1Offer
import com.selmezo.mymaxis.ui.base.BasePresenter

class PostOfferClickPegaRefreshCallback(
    private val homePresenter: HomePresenter,
    private val offer: SO1Offer,
    private val position: String
) : BasePresenter.OnRefreshToken {
    override fun handleError() {
        if (homePresenter.isViewAttached) {
            // Failure still invokes the success callback with this offer and position, so the view
            // handles the click the same way either way.
            homePresenter.mvpView.onOfferPegaInteractionSuccess(offer, position)
        }
    }

    override fun retryRequest() {
        homePresenter.postOfferClickPega(offer, position)
    }
}
