package com.selmezo.mymaxis.ui.deals.revamp.dealscontainer.downloadeddeals

import com.selmezo.base.ui.MvpView2
import com.selmezo.mymaxis.lib.data.model.api.BaseMXLResponseObject
import com.selmezo.mymaxis.lib.rest.ErrorObject
import com.selmezo.mymaxis.lib.util.FormatUtil
import com.selmezo.mymaxis.model.deal.DealsResponse

/**
 * Implementations must define every member without a body; the error and network overrides keep
 * MvpView2's behaviour unchanged.
 */
interface DownloadedDealsMvpView : MvpView2 {

    fun downloadedDealsLoading(isLoading: Boolean)

    fun downloadedDealsComplete(downloadedDeal: List<DealsResponse.Deal>, formatUtil: FormatUtil)

    fun downloadedDealsFailed()

    fun showNoDownloadedDeal(message: String)

    fun swipeRefreshLayoutRefreshing(isRefreshing: Boolean)

    /**
     * Not marked override, so this is new to this interface rather than taken from MvpView2.
     */
    fun showProgressDialog()

    /**
     * Made abstract again, so each implementation supplies its own body instead of inheriting one.
     */
    override fun hideProgressDialog()

    /**
     * Calls straight through to MvpView2; each one-line override below does the same.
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
