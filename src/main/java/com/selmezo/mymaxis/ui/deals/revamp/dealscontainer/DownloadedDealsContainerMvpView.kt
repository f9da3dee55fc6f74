package com.selmezo.mymaxis.ui.deals.revamp.dealscontainer

import com.selmezo.base.ui.MvpView2
import com.selmezo.mymaxis.lib.data.model.api.BaseMXLResponseObject
import com.selmezo.mymaxis.lib.rest.ErrorObject

/**
 * Implementations must define both progress-dialog methods; every other member here passes
 * straight to MvpView2.
 */
interface DownloadedDealsContainerMvpView :
    MvpView2 {
    /**
     * Declared without override, so MvpView2 has no member with this signature.
     */
    fun showProgressDialog()
    /**
     * Abstract again here, so implementations cannot rely on any body from MvpView2.
     */
    override fun hideProgressDialog()
    override fun showDefaultErrorMessageWithRequestId(requestId: String?, shouldFinish: Boolean) { super.showDefaultErrorMessageWithRequestId(requestId, shouldFinish) }
    override fun showErrorServerMessageDialog(requestId: String?, response: BaseMXLResponseObject) { super.showErrorServerMessageDialog(requestId, response) }
    override fun showErrorMessageServer(error: String?, shouldFinish: Boolean) { super.showErrorMessageServer(error, shouldFinish) }
    override fun hideNetworkErrorPopup() { super.hideNetworkErrorPopup() }
    override fun showNetworkErrorPopup() { super.showNetworkErrorPopup() }
}
