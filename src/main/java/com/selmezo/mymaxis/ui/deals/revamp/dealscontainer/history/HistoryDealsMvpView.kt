package com.selmezo.mymaxis.ui.deals.revamp.dealscontainer.history

import com.selmezo.base.ui.MvpView2
import com.selmezo.mymaxis.lib.data.model.api.BaseMXLResponseObject
import com.selmezo.mymaxis.lib.rest.ErrorObject
import com.selmezo.mymaxis.lib.util.FormatUtil
import com.selmezo.mymaxis.model.deal.DealsResponse

/**
 * Members without a body must be implemented; the error and network overrides only delegate to
 * MvpView2.
 */
interface HistoryDealsMvpView : MvpView2 {

    fun historyDealsLoading(isLoading: Boolean)

    fun historyDealsComplete(historyDeals: List<DealsResponse.Deal>, formatUtil: FormatUtil)

    fun historyDealsFailed()

    /**
     * Takes a non-null message, so callers must resolve the text before calling.
     */
    fun showNoHistoryDeal(message: String)

    fun swipeRefreshLayoutRefreshing(isRefreshing: Boolean)

    /**
     * Declared without override, so MvpView2 has no method with this signature.
     */
    fun showProgressDialog()

    /**
     * Abstract again here, so no MvpView2 body is inherited.
     */
    override fun hideProgressDialog()

    /**
     * Delegates to MvpView2; the overrides below follow the same pattern.
     */

    override fun showDefaultErrorMessageWithRequestId(requestId: String?, shouldFinish: Boolean) {
        super.showDefaultErrorMessageWithRequestId(requestId, shouldFinish)
    }


    override fun showErrorServerMessageDialog(requestId: String?, response: BaseMXLResponseObject) {
        super.showErrorServerMessageDialog(requestId, response)
    }

    override fun showErrorMessageServer(error: String?, shouldFinish: Boolean) {
        super.showErrorMessageServer(error, shouldFinish)
    }



    override fun hideNetworkErrorPopup() {
        super.hideNetworkErrorPopup()
    }

    override fun showNetworkErrorPopup() {
        super.showNetworkErrorPopup()
    }

}
