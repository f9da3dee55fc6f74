package com.selmezo.mymaxis.ui.support

import com.selmezo.base.ui.MvpView2
import com.selmezo.mymaxis.lib.data.model.api.BaseMXLResponseObject
import com.selmezo.mymaxis.lib.rest.ErrorObject

interface SupportMvpView : MvpView2 {
    /**
     * Redeclared without a body, so this and hideProgressDialog are abstract here. Every
     * implementer must supply them even if MvpView2 gives a default.
     */
    override fun showProgressDialog()

    override fun hideProgressDialog()

    /**
     * This and the overrides below only forward to MvpView2's defaults, so they change no behaviour.
     * Implementers may still override any of them.
     */
    override fun showErrorMessageDialog(error: ErrorObject?, isCancelable: Boolean) {
        super.showErrorMessageDialog(error, isCancelable)
    }

    override fun showDefaultErrorMessage(isCancelable: Boolean) {
        super.showDefaultErrorMessage(isCancelable)
    }

    override fun showErrorMessageServer(message: String?, isCancelable: Boolean) {
        super.showErrorMessageServer(message, isCancelable)
    }

    override fun showScheduleDowntime() {
        super.showScheduleDowntime()
    }

    override fun kickOutUser(errorMessage: String?, errorTitle: String?) {
        super.kickOutUser(errorMessage, errorTitle)
    }

    override fun showNetworkErrorPopup() {
        super.showNetworkErrorPopup()
    }

    override fun hideNetworkErrorPopup() {
        super.hideNetworkErrorPopup()
    }

    override fun showErrorServerMessageDialog(headerMessage: String?, response: BaseMXLResponseObject) {
        super.showErrorServerMessageDialog(headerMessage, response)
    }

    override fun showDefaultErrorMessageWithRequestId(requestId: String?, isCancelable: Boolean) {
        super.showDefaultErrorMessageWithRequestId(requestId, isCancelable)
    }
}
