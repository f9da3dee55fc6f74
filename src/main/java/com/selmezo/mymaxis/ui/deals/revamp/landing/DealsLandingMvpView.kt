package com.selmezo.mymaxis.ui.deals.revamp.landing

import com.selmezo.base.ui.MvpView2
import com.selmezo.mymaxis.model.deal.DealsResponse

interface DealsLandingMvpView : MvpView2 {
    fun showProgressDialog()

    /**
     * Redeclared without a body, so every implementer must supply it even if MvpView2 has one.
     */
    override fun hideProgressDialog()

    fun loadDealsBanner(deals: List<DealsResponse.Deal>)

    fun loadDealsCategory(dealsCategory: List<DealsResponse.Category>)

    fun showDealLoading(isDealLoading: Boolean)

    fun showDealsRetrievingDataError()

    fun processDeals(dealsResponse: DealsResponse)

    fun processDealsDeeplinks(deals: DealsResponse)

    fun showDownloadedDealsRedDot(isShowRedDot: Boolean)

    fun stopPullToRefresh()
}
