/*
 * Supplies OnRefreshToken hooks for quick links. retryRequest repeats getQuickLinks with the same
 * non-null account details and the same nullable cache flag.
 */
package com.selmezo.mymaxis.ui.home

import com.selmezo.mymaxis.lib.data.model.api.AccountInfoRevamp.AccountDetailRevamp
import com.selmezo.mymaxis.ui.base.BasePresenter

class GetQuickLinksRefreshCallback(
    private val homePresenter: HomePresenter,
    private val accountDetails: AccountDetailRevamp,
    private val isResetCache: Boolean?
) : BasePresenter.OnRefreshToken {

    override fun handleError() {
        if (homePresenter.isViewAttached) {
        }
    }

    override fun retryRequest() {
        homePresenter.getQuickLinks(accountDetails, isResetCache)
    }
}
