package com.selmezo.mymaxis.ui.deals.revamp.dealsearch

import com.selmezo.base.ui.MvpView2
import com.selmezo.mymaxis.lib.data.model.api.BaseMXLResponseObject
import com.selmezo.mymaxis.lib.rest.ErrorObject
import com.selmezo.mymaxis.model.deal.DealsLocationFilter
import com.selmezo.mymaxis.model.deal.DealsResponse

/**
 * Besides the progress-dialog pair, the search view must implement the loading, results,
 * error-message and filter callbacks.
 */
interface DealsSearchMvpView : MvpView2 {

    fun dealsLoading(isLoading: Boolean)

    fun savedDealsComplete(dealList: List<DealsResponse.Deal>?)

    fun showProgressDialog()

    /**
     * Abstract again, so any body in MvpView2 is not inherited.
     */
    override fun hideProgressDialog()

    /**
     * Forwards to MvpView2 unchanged, as do the overrides that follow.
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

    /**
     * Separate from the MvpView2 dialogs; it takes a non-null plain message.
     */
    fun showErrorMessage(errorMessage: String)

    /**
     * Both setters accept null, which the screen treats as nothing selected.
     */
    fun setCurrentCategory(currentCategory: DealsResponse.Category?)

    fun setCurrentLocation(currentLocation: DealsLocationFilter?)

}
